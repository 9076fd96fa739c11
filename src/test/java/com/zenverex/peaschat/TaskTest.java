/*
 * Robolectric tests that drive the task screens from start to finish. Each test builds an activity
 * and polls with AppTestSupport.waitFor until the asynchronously loaded views or the request log
 * show the expected state. It then clicks through and checks the shown text, the toasts and the
 * requests recorded by AppTestSupport. A screen opened by a click is picked up with
 * openNextStarted. Between clicks the main looper is idled so that work posted by one step has run
 * before the next step begins.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.shown;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenverex.peaschat.activity.CalculatorActivity;
import com.zenverex.peaschat.activity.InvitationActivity;
import com.zenverex.peaschat.activity.ReleaseDynamicsActivity;
import com.zenverex.peaschat.activity.TestCenterActivity;
import com.zenverex.peaschat.dialog.DogSharedDialog;
import com.zenverex.peaschat.dialog.SharedDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Tasks and what they lead to: the task centre and its income, the wealth calculator, the tasks a
 * post proves, the invitation page.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * Before each test, the server is selected and the user is signed in, so every screen loads as
     * a signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    @Test
    public void aTaskIsStartedFromTheCentreWhichLeadsToItsIncome() throws Exception {
        Activity centre = Robolectric.buildActivity(TestCenterActivity.class).setup().get();
        AdapterView<?> missions = centre.findViewById(R.id.ay_test_list_lv);
        // The list gets its adapter only once the missions have loaded, so reading rows or the
        // balance before that point would find nothing.
        AppTestSupport.waitFor(() -> missions.getAdapter() != null);
        assertEquals("15.30 元", text(centre.getWindow().getDecorView(), R.id.ay_test_money_tv));
        // Row 0 is the novice mission. Its nested list holds the steps, and each step shows a name
        // and its progress as (done/total), here (0/1).
        View novice = row(missions, 0);
        assertEquals("新手任务", text(novice, R.id.item_out_title_tv));
        AdapterView<?> steps = novice.findViewById(R.id.item_out_list_lv);
        assertEquals("发布动态", text(row(steps, 0), R.id.item_in_name_tv));
        assertEquals("(0/1)", text(row(steps, 0), R.id.item_in_speed_tv));

        // Row 1's mission only answers with the 任务已完成 toast. The novice button then posts
        // start-mission, which is sent asynchronously, so the test waits for it before checking
        // that it carries main_mission_id=51.
        row(missions, 1).findViewById(R.id.item_out_but_tv).performClick();
        assertTrue(ShadowToast.showedToast("任务已完成"));
        novice.findViewById(R.id.item_out_but_tv).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /mission/start-mission") != null);
        assertTrue(AppTestSupport.request("POST /mission/start-mission").contains("main_mission_id=51"));

        // Runs the work that the start click posted before the money area is clicked to open the
        // income screen.
        shadowOf(Looper.getMainLooper()).idle();
        centre.findViewById(R.id.ay_test_money_ll).performClick();
        Activity income = AppTestSupport.openNextStarted();
        View screen = income.getWindow().getDecorView();
        // The total stays empty until the income data arrives, so non-empty text marks the end of
        // loading. The all-money field then shows 15.30, the same figure as the centre's 15.30 元,
        // beside a total of 12.80.
        AppTestSupport.waitFor(() -> text(screen, R.id.ay_test_total_money).length() > 0);
        assertEquals("12.80", text(screen, R.id.ay_test_total_money));
        assertEquals("15.30", text(screen, R.id.ay_test_all_money));
        AdapterView<?> flow = income.findViewById(R.id.ay_test_list_lv);
        // The income flow holds two entries, and the first shows +0.50.
        assertEquals(2, flow.getAdapter().getCount());
        assertEquals("+0.50", text(row(flow, 0), R.id.item_test_money_tv));
    }

    @Test
    public void theWealthCalculatorSendsTheAnswersAndShowsItsResult() throws Exception {
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        View screen = calculator.getWindow().getDecorView();
        AdapterView<?> questions = calculator.findViewById(R.id.ay_calculator_subject_lv);
        AppTestSupport.waitFor(() -> questions.getAdapter() != null);
        assertEquals("回答两道小题，测一测你的财富运势", text(screen, R.id.ay_calculator_title_tv));
        assertEquals("豆豆", text(screen, R.id.ay_calculator_name_et));
        assertEquals("2000-05-20", text(screen, R.id.ay_calculator_birthday_tv));

        // Submitting before any option is chosen is refused with a toast that names question 1.
        calculator.findViewById(R.id.ay_calculator_update_iv).performClick();
        assertTrue(ShadowToast.showedToast("请选择第1题答案"));
        // Each pair is {question row, option index}. Question 0 takes option 1 and question 1
        // takes option 0, which is why the request later carries options=1,0.
        for (int[] answer : new int[][] {{0, 1}, {1, 0}}) {
            AdapterView<?> options = row(questions, answer[0]).findViewById(R.id.item_subject_grid_gv);
            row(options, answer[1]).performClick();
        }
        // Runs the work posted by the option clicks before submitting again.
        shadowOf(Looper.getMainLooper()).idle();
        calculator.findViewById(R.id.ay_calculator_update_iv).performClick();
        // The result screen starts only after the server answers, so the test waits for a started
        // activity before it reads the request. The request also carries the prefilled nickname
        // and birthday.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(AppTestSupport.request("POST /activity/wealth-questions")
                .contains("options=1,0, nickname=豆豆, birthday=2000-05-20"));

        // Sharing from the result screen must open SharedDialog without producing a 数据错误 toast.
        FragmentActivity result = (FragmentActivity) AppTestSupport.openNextStarted();
        result.findViewById(R.id.ay_subject_share_tv).performClick();
        AppTestSupport.waitFor(() -> shown(result.getSupportFragmentManager(), SharedDialog.class) != null);
        assertFalse(ShadowToast.showedToast("数据错误"));
    }

    @Test
    public void aPostChoosesTheTaskItProves() throws Exception {
        Activity release = Robolectric.buildActivity(ReleaseDynamicsActivity.class).setup().get();
        TextView prove = release.findViewById(R.id.ay_release_prove_tv);
        // The label shows the prompt only once the post screen has loaded, so the click waits for
        // it.
        AppTestSupport.waitFor(() -> "选择要证明的任务".contentEquals(prove.getText()));
        prove.performClick();
        Activity choose = AppTestSupport.openNextStarted();
        AdapterView<?> tasks = choose.findViewById(R.id.ay_choose_list_lv);
        AppTestSupport.waitFor(() -> tasks.getAdapter() != null);
        assertEquals(2, tasks.getAdapter().getCount());
        // Picking position 1 with id 1 selects the second task. The chooser then finishes, and its
        // choice, 种植礼物, replaces the prompt on the post screen.
        tasks.performItemClick(row(tasks, 1), 1, 1);
        assertTrue(choose.isFinishing());
        assertEquals("种植礼物", prove.getText().toString());
    }

    @Test
    public void theInvitationPageSharesTheServersPicture() throws Exception {
        InvitationActivity invitation = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        // The share button is clicked only after GET /share/invite has been sent and the looper
        // has idled, so that answer has been handled by the time the dialog opens.
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /share/invite") != null);
        shadowOf(Looper.getMainLooper()).idle();
        invitation.findViewById(R.id.ay_invitation_share_tv).performClick();
        AppTestSupport.waitFor(() -> shown(invitation.getSupportFragmentManager(), DogSharedDialog.class) != null);
        // The WeChat button inside the shown dialog yields a toast that begins with a space, and
        // the assertion has to match that space exactly.
        shown(invitation.getSupportFragmentManager(), DogSharedDialog.class).getView()
                .findViewById(R.id.dialog_share_wx).performClick();
        assertTrue(ShadowToast.showedToast(" 分享成功"));
        assertFalse(ShadowToast.showedToast("数据错误"));
    }
}
