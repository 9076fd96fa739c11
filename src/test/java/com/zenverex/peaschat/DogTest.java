/*
 * Drives the dog screen's extras under Robolectric against the server that setUp installs, with a
 * signed-in user. Each test builds DogMainActivity through openDogScreen and clicks through from
 * it. The click leads either to an activity that openNextStarted picks up or to a dialog in the
 * page fragment's child fragment manager. The test then checks rows and texts and reads back, by
 * method and path, the requests the app sent. The server's answers decide every expected text,
 * count and form value asserted here. The test for walk invitations opens the screen twice,
 * because each opening shows the invitations afresh.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.rowText;
import static com.zenverex.peaschat.AppTestSupport.shown;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenverex.peaschat.activity.DogMainActivity;
import com.zenverex.peaschat.dialog.BuyTicketDialog;
import com.zenverex.peaschat.dialog.DogMyInfoDialog;
import com.zenverex.peaschat.dialog.ShieldSpecDialog;
import com.zenverex.peaschat.fragment.DogMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dog game's extras as the user reaches them from the dog screen: the daily exam, the
 * invitation-card records, one's shield, the list of invited friends and the walk invitations to
 * answer.
 */
@RunWith(RobolectricTestRunner.class)
public class DogTest {

    @Before
    public void setUp() throws Exception {
        // The server has to be installed before signIn so that the sign-in, like every later call,
        // goes to it.
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    private static DogMainActivity openDogScreen() throws Exception {
        // Robolectric's setup() takes the activity through create, start and resume, so its
        // fragments and views exist when it returns.
        final DogMainActivity activity = Robolectric.buildActivity(DogMainActivity.class).setup().get();
        // The today field gets its text only after the dog data has loaded, so waiting on it makes
        // later clicks act on a filled screen.
        AppTestSupport.waitFor(() -> text(activity, R.id.ft_dog_my_today).length() > 0);
        return activity;
    }

    /**
     * Picks the given answer of each question in turn and presses next (submit on the last).
     */
    private static void answer(Activity exam, int... picks) throws Exception {
        ListView answers = exam.findViewById(R.id.ay_dog_question_lv);
        // The adapter is set only once the questions have loaded, so picking before then would
        // find no rows.
        AppTestSupport.waitFor(() -> answers.getAdapter() != null);
        for (int pick : picks) {
            // getView builds a fresh row for the picked position instead of looking up a laid-out
            // child, and a click on its outer layout marks that answer; picks 1, 1, 2 choose the
            // second, second and third option of three questions.
            answers.getAdapter().getView(pick, null, answers).findViewById(R.id.item_question_out_ll).performClick();
            exam.findViewById(R.id.ay_dog_next_tv).performClick();
            // lets the click debouncer take the next click
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aWrongExamAnswerShowsTheRightOneAndARetryAllRightEarnsExp() throws Exception {
        // The exam icon starts the exam activity rather than a dialog, so the test takes it from
        // the next started activities.
        openDogScreen().findViewById(R.id.ft_dog_exam_iv).performClick();
        Activity exam = AppTestSupport.openNextStarted();
        AppTestSupport.waitFor(() -> text(exam, R.id.ay_dog_test_title).length() > 0);
        assertEquals("狗狗每天最多可以领取几次经验？", text(exam, R.id.ay_dog_test_title));
        // Row 1 is the second option, and that is the first answer the call below picks.
        assertEquals("5次", rowText(exam.findViewById(R.id.ay_dog_question_lv), 1, R.id.item_question_name_tv));

        // The marking request carries the picks joined by commas, 1,1,2; the passing retry uses
        // 1,0,2, so only the second question differs, which matches the one wrong answer the
        // result page reports.
        answer(exam, 1, 1, 2);
        // The exam screen finishes before the result page is taken, so waiting on isFinishing
        // means the next started activity is the result.
        AppTestSupport.waitFor(() -> exam.isFinishing());
        assertTrue(AppTestSupport.request("POST /exam/mark").contains("answer=1,1,2"));
        Activity fail = AppTestSupport.openNextStarted();
        assertEquals("错了1题", text(fail, R.id.ay_exam_num_tv));
        ListView wrong = fail.findViewById(R.id.ay_exam_list_lv);
        assertEquals("邀请好友一起遛狗需要用到什么道具？", rowText(wrong, 0, R.id.item_wrong_title_tv));
        assertEquals("邀请卡", rowText(wrong, 0, R.id.item_wrong_right_tv));

        // Restarting opens a new exam activity, so the retry answers on that one and not on the
        // finished first exam.
        fail.findViewById(R.id.ay_exam_restart_tv).performClick();
        Activity retry = AppTestSupport.openNextStarted();
        answer(retry, 1, 0, 2);
        AppTestSupport.waitFor(() -> retry.isFinishing());
        Activity success = AppTestSupport.openNextStarted();
        // An all-correct retry leads to the success page, which shows the experience earned.
        assertEquals("30EXP", text(success, R.id.ay_dog_exp_tv));
    }

    @Test
    public void myInfoLeadsToTheInvitationCardRecords() throws Exception {
        DogMainActivity dog = openDogScreen();
        DogMainFragment page = shown(dog.getSupportFragmentManager(), DogMainFragment.class);
        dog.findViewById(R.id.ft_dog_my_info).performClick();
        // The info dialog is shown in the page fragment's child fragment manager, not the
        // activity's, and appears after the click is processed, hence the wait.
        AppTestSupport.waitFor(() -> shown(page.getChildFragmentManager(), DogMyInfoDialog.class) != null);
        shown(page.getChildFragmentManager(), DogMyInfoDialog.class).getView()
                .findViewById(R.id.dialog_card_record).performClick();

        Activity records = AppTestSupport.openNextStarted();
        ListView list = records.findViewById(R.id.ay_card_list_lv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        // The three records come with signed amounts: row 0, a shop purchase, adds 2 cards and row
        // 2 takes 1.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("狗狗商店购买", rowText(list, 0, R.id.item_record_title_tv));
        assertEquals("+2", rowText(list, 0, R.id.item_record_result_tv));
        assertEquals("-1", rowText(list, 2, R.id.item_record_result_tv));
    }

    @Test
    public void myShieldShowsItsDeadlineAndBuyingMoreOpensTheShop() throws Exception {
        DogMainActivity dog = openDogScreen();
        DogMainFragment page = shown(dog.getSupportFragmentManager(), DogMainFragment.class);
        // The shield dialog lives in the page fragment's child fragment manager, the same place
        // the buy dialog opens from it.
        dog.findViewById(R.id.ft_dog_shield_iv).performClick();
        ShieldSpecDialog shield = AppTestSupport.dialog(page.getChildFragmentManager(), ShieldSpecDialog.class);
        assertEquals("截止日期到 2026-12-31 23:59", text(shield.getView(), R.id.dialog_time));
        shield.getView().findViewById(R.id.dialog_money).performClick();
        // Tapping the money field in the shield dialog opens the ticket shop as a second dialog in
        // that same manager.
        assertNotNull(AppTestSupport.dialog(page.getChildFragmentManager(), BuyTicketDialog.class));
    }

    @Test
    public void theMoneyTabListsTheFriendsIInvited() throws Exception {
        DogMainActivity dog = openDogScreen();
        // The tab layout's first child holds the tab views, so child 2 is the third tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) dog.findViewById(R.id.ay_dog_tab_ctl)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // The tab's page is created after the click, so the invite button is looked up only once
        // it exists.
        AppTestSupport.waitFor(() -> dog.findViewById(R.id.ft_dog_invite_tv) != null);
        dog.findViewById(R.id.ft_dog_invite_tv).performClick();

        Activity invites = AppTestSupport.openNextStarted();
        // Both the request and the adapter are awaited, so the assertions below read a list that
        // the server's answer filled.
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /user-invite/friends") != null
                && ((ListView) invites.findViewById(R.id.ft_dog_list_lv)).getAdapter() != null);
        // The friend list is asked for with type 1, from its first page.
        assertTrue(AppTestSupport.request("GET /user-invite/friends").contains("type=1, page=1"));
        ListView friends = invites.findViewById(R.id.ft_dog_list_lv);
        assertEquals(2, friends.getAdapter().getCount());
        assertEquals("小南", rowText(friends, 0, R.id.item_dog_name_tv));
        assertEquals("Lv.2", rowText(friends, 0, R.id.item_dog_level_tv));
        // With two rows the empty notice stays gone.
        assertEquals(View.GONE, invites.findViewById(R.id.ft_dog_empty_tv).getVisibility());
    }

    /** The dog screen's walk invitations once both have come: 小南's under way, 阿北's waiting. */
    private static ListView invitations() throws Exception {
        ListView invites = openDogScreen().findViewById(R.id.ft_invite_list_lv);
        // A set adapter is not enough here; the wait holds out until both invitations are rows.
        AppTestSupport.waitFor(() -> invites.getAdapter() != null && invites.getAdapter().getCount() == 2);
        return invites;
    }

    @Test
    public void aWaitingWalkInvitationIsAcceptedOrRefused() throws Exception {
        ListView invites = invitations();
        // Row 0 is under way and shows its doing label; the waiting row 1 hides it and offers
        // accept and refuse instead.
        assertEquals(View.VISIBLE, AppTestSupport.row(invites, 0).findViewById(R.id.item_info_doing_tv).getVisibility());
        View waiting = AppTestSupport.row(invites, 1);
        assertEquals("阿北", text(waiting, R.id.item_info_name_tv));
        assertEquals(View.GONE, waiting.findViewById(R.id.item_info_doing_tv).getVisibility());
        waiting.findViewById(R.id.item_info_accept_tv).performClick();
        // The result label changes only after the server answers, so the test waits for the new
        // text.
        AppTestSupport.waitFor(() -> "已同意".equals(rowText(invites, 1, R.id.item_info_result_tv)));
        assertEquals("已同意", rowText(invites, 1, R.id.item_info_result_tv));
        // The exact match shows that the form carries only the inviter's id and status 1 for an
        // acceptance.
        assertEquals("POST /rd-user-invites query={} form={inviter_id=10003, status=1}", AppTestSupport.request("POST /rd-user-invites"));

        // the stand-in keeps no state: on the screen opened again the invitation waits again
        ListView again = invitations();
        // Refusing goes through the same request with status 2, as the check below shows.
        AppTestSupport.row(again, 1).findViewById(R.id.item_info_refuse_tv).performClick();
        AppTestSupport.waitFor(() -> "已拒绝".equals(rowText(again, 1, R.id.item_info_result_tv)));
        assertEquals("已拒绝", rowText(again, 1, R.id.item_info_result_tv));
        assertTrue(AppTestSupport.request("POST /rd-user-invites query={} form={inviter_id=10003, status=2}") != null);
    }
}
