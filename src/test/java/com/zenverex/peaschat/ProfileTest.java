/*
 * Drives the profile screens under Robolectric against the server set up by
 * AppTestSupport.useServer, with a user signed in before each test. Each test builds an activity
 * and polls with AppTestSupport.waitFor until the server's answer reaches the views. It then
 * clicks through the screens and checks both what they show and the request text that
 * AppTestSupport.request gives back for the call the app made. Screens started by a click are
 * picked up with AppTestSupport.openNextStarted, and dialogs through ShadowDialog or
 * AppTestSupport.dialog.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.request;
import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.ChooseLabelActivity;
import com.zenverex.peaschat.activity.InfoActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.NewLabelActivity;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.dialog.SetUserDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed-in user's profile and labels: the mine tab shows the server's user, edits and label
 * picks reach the server; other users' pages, their dynamics, a follow and an unfollow.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        // useServer comes before signIn here, as in every test class of this document, so each
        // test starts with the server configured and a signed-in user.
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    @Test
    public void aNicknameEditedFromTheMineTabIsSavedToTheServer() throws Exception {
        // The page extra of 4 makes MainActivity show the tab holding the ft_mine views read
        // below, the same extra SocialTest.openMineTab uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView mineName = main.findViewById(R.id.ft_mine_name_tv);
        // The name comes from the server after setup returns, so the test polls for 豆豆 instead of
        // asserting at once.
        AppTestSupport.waitFor(() -> "豆豆".contentEquals(mineName.getText()));
        assertEquals("豆豆", mineName.getText().toString());
        assertEquals("i 豆号：800001", ((TextView) main.findViewById(R.id.ft_mine_number_tv)).getText().toString());

        main.findViewById(R.id.ft_mine_name_ll).performClick();
        // Clicking the name row starts the info screen, and openNextStarted hands back that
        // started activity so its views can be read.
        Activity info = AppTestSupport.openNextStarted();
        TextView infoName = info.findViewById(R.id.ay_info_name_tv);
        AppTestSupport.waitFor(() -> "豆豆".contentEquals(infoName.getText()));

        info.findViewById(R.id.ay_info_name_ll).performClick();
        Activity edit = AppTestSupport.openNextStarted();
        EditText content = edit.findViewById(R.id.ay_edit_content_et);
        // The edit screen opens prefilled with the current nickname passed on from the info
        // screen.
        assertEquals("豆豆", content.getText().toString());
        content.setText("小豆子");
        // The title's right text confirms the edit, and the info screen shows the new name at
        // once, before anything is sent, so no wait is needed for the next assertion.
        edit.findViewById(R.id.com_title_right_tv).performClick();
        assertEquals("小豆子", infoName.getText().toString());

        info.findViewById(R.id.ay_info_save_tv).performClick();
        // The info screen finishes after a save, so waiting on isFinishing is how the test knows
        // the POST has been made.
        AppTestSupport.waitFor(info::isFinishing);
        assertTrue(info.isFinishing());
        assertTrue(ShadowToast.showedToast("资料更新成功"));
        // The trailing space ends the path, so "POST /users " cannot also match a longer path such
        // as POST /users/say-hello.
        String saved = request("POST /users ");
        assertTrue(saved, saved.contains("nickname=小豆子"));
        // The sign was never edited yet still appears in the form, which shows that the save sends
        // the whole profile and not only the changed field.
        assertTrue(saved, saved.contains("sign=周末喜欢去公园散步"));
    }

    @Test
    public void aConstellationPickedOnTheInfoScreenIsSavedToTheServer() throws Exception {
        // The info screen is built without extras, so it loads the signed-in user's own profile.
        Activity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        TextView star = info.findViewById(R.id.ay_info_star_tv);
        ViewGroup labels = info.findViewById(R.id.ay_info_label_lv);
        // The constellation and the label strip are both filled from the server, so the test waits
        // for both before going on.
        AppTestSupport.waitFor(() -> "金牛座".contentEquals(star.getText()) && labels.getChildCount() > 0);
        // the pickers' options come with GET systems, which shows nothing until a picker opens
        Field options = InfoActivity.class.getDeclaredField("systemInfoBean");
        // systemInfoBean is private, so reflection reads it; waiting until it is non-null makes
        // sure the picker opened below has its options.
        options.setAccessible(true);
        AppTestSupport.waitFor(() -> options.get(info) != null);

        info.findViewById(R.id.ay_info_star_ll).performClick();
        // The picker is a plain Dialog, so its views are reached through the latest dialog's decor
        // view.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("星座选择", ((TextView) picker.findViewById(R.id.picker_title_tv)).getText().toString());
        // wheel returns the first NumberPicker in the dialog; value 2 is the entry that finish
        // turns into 双子座, as the next assertion checks.
        wheel(picker).setValue(2);
        picker.findViewById(R.id.picker_finish_tv).performClick();
        assertEquals("双子座", star.getText().toString());

        // the screen takes one tap a frame
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.ay_info_save_tv).performClick();
        AppTestSupport.waitFor(info::isFinishing);
        // request is called twice, once for the failure message and once for the contains check.
        assertTrue(request("POST /users "), request("POST /users ").contains("constellation=双子座"));
    }

    @Test
    public void thePickerRefusesAnEmptySaveAndUndoesASeventhLabel() throws Exception {
        ChooseLabelActivity choose = Robolectric.buildActivity(ChooseLabelActivity.class).setup().get();
        ViewGroup labels = choose.findViewById(R.id.ay_choose_class_lv);
        // Eight label options come from the server; the clicks below depend on there being at
        // least seven.
        AppTestSupport.waitFor(() -> labels.getChildCount() == 8);

        // A save with nothing chosen must be refused, which the toast and the still-open screen
        // confirm.
        choose.findViewById(R.id.ay_choose_save_tv).performClick();
        // the save button takes one tap a frame
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请选择或添加标签"));
        assertFalse(choose.isFinishing());

        // Seven clicks on seven different labels: the first six are taken and the seventh goes
        // past the limit of six.
        for (int i = 0; i < 7; i++) {
            labels.getChildAt(i).performClick();
        }
        assertTrue(ShadowToast.showedToast("最多可选择6个标签"));
        // The refused seventh label is left unselected, so the count stays at six.
        assertFalse(labels.getChildAt(6).isSelected());
        // The counter shows chosen over maximum, here (6/6).
        assertEquals("(6/6)", ((TextView) choose.findViewById(R.id.ay_choose_num_tv)).getText().toString());
        ViewGroup chosen = choose.findViewById(R.id.ay_choose_label_lv);
        // The chosen strip holds one TextView per pick, six in all, and its last child is 健身.
        assertEquals(6, chosen.getChildCount());
        assertEquals("健身", ((TextView) chosen.getChildAt(5)).getText().toString());

        // With six labels chosen the same save button now finishes the screen.
        choose.findViewById(R.id.ay_choose_save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void savedLabelsGoToTheServerAsIdsJoinedByBarsAndNoneIsRefused() throws Exception {
        // Built with no "list" extra, the screen starts with no labels chosen.
        Activity empty = Robolectric.buildActivity(NewLabelActivity.class).setup().get();
        empty.findViewById(R.id.ay_new_save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请至少选择一个标签"));
        // A refused save sends nothing, so no POST /labels request is recorded at all.
        assertNull(request("POST /labels "));

        // The user's current labels are passed in as a parcelable list under "list", the way
        // NewLabelActivity reads them.
        ArrayList<UserLabelBean> mine = new ArrayList<>();
        mine.add(label("21", "旅行"));
        mine.add(label("25", "跑步"));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("list", mine);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLabelActivity.class).putExtras(extras);
        Activity manage = Robolectric.buildActivity(NewLabelActivity.class, intent).setup().get();
        manage.findViewById(R.id.ay_new_save_tv).performClick();
        AppTestSupport.waitFor(manage::isFinishing);

        assertTrue(manage.isFinishing());
        assertTrue(ShadowToast.showedToast("标签保存成功"));
        // The ids go out in list order joined by bars, so 21 and 25 become labelIds=21|25.
        assertTrue(request("POST /labels "), request("POST /labels ").contains("labelIds=21|25"));
    }

    @Test
    public void anotherUsersPageShowsThatUserAndAFollowTurnsItsButtonIntoChatWithThem() throws Exception {
        // userPage waits only for the name, so the GET for the user has already been made when
        // this assert runs.
        UserMainActivity page = userPage("10003");
        assertNotNull(request("GET /users/10003 "));
        assertEquals("阿北", text(page, R.id.ay_user_name_tv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ay_user_follow_ll).getVisibility());
        // The boom count from the server is shown with an "x " prefix, here x 2.
        assertEquals("x 2", ((TextView) page.findViewById(R.id.ay_user_boom_num)).getText().toString());

        page.findViewById(R.id.ay_user_follow_ll).performClick();
        // After a follow the follow button gives way to the chat button; the wait ends once the
        // chat button is visible.
        AppTestSupport.waitFor(() -> page.findViewById(R.id.ay_user_chat_ll).getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.showedToast("关注成功"));
        assertTrue(request("POST /follows ").contains("user_id=10003"));
        assertEquals(View.GONE, page.findViewById(R.id.ay_user_follow_ll).getVisibility());

        page.findViewById(R.id.ay_user_chat_ll).performClick();
        // The chat is opened by an intent whose data URI carries the other user's id as the
        // targetId query parameter.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("10003", chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void aFriendsPageListsOnlyHerDynamicsAndAnUnfollowFromItsMoreMenuBringsBackTheFollowButton() throws Exception {
        // User 10002 is a friend on this server, so the page opens without a follow button.
        UserMainActivity page = userPage("10002");
        TextView relation = page.findViewById(R.id.ft_user_ship_tv);
        // The relation text is filled after the name, so it has its own wait.
        AppTestSupport.waitFor(() -> relation.getText().length() > 0);
        assertEquals("好友", relation.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.ay_user_follow_ll).getVisibility());

        ((ViewGroup) ((ViewGroup) page.findViewById(R.id.ay_user_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // The click above on the tab strip's second tab shows the dynamics list of this page.
        RecyclerView dynamics = page.findViewById(R.id.ft_dynamic_list_rv);
        View only = row(dynamics, 0);
        // The prefix check ties the dynamics request to this user's id and the first page.
        assertNotNull(request("GET /dynamics query={uid=10002, page=1"));
        assertEquals(1, dynamics.getAdapter().getItemCount());
        assertEquals("小南", text(only, R.id.item_dynamic_name_tv));
        assertEquals("今天的晚霞特别好看", text(only, R.id.item_dynamic_content_tv));

        page.findViewById(R.id.ay_user_set_iv).performClick();
        // The more icon opens SetUserDialog as a fragment, which AppTestSupport.dialog finds in
        // the page's fragment manager.
        SetUserDialog more = AppTestSupport.dialog(page.getSupportFragmentManager(), SetUserDialog.class);
        assertEquals("取消关注", text(more.getView(), R.id.dialog_agree_bt));
        more.getView().findViewById(R.id.dialog_agree_bt).performClick();
        AppTestSupport.waitFor(() -> page.findViewById(R.id.ay_user_follow_ll).getVisibility() == View.VISIBLE);
        // An unfollow uses the same POST /follows path as a follow, with type=0 in the form; the
        // whole line is compared so no other field can slip in.
        assertEquals("POST /follows query={} form={type=0, user_id=10002}", request("POST /follows "));
        assertTrue(ShadowToast.showedToast("取消关注成功"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ay_user_follow_ll).getVisibility());
        // After the unfollow the chat button is hidden again and the follow button is back.
        assertEquals(View.GONE, page.findViewById(R.id.ay_user_chat_ll).getVisibility());
    }

    /** The user's page, once it shows their name. */
    private static UserMainActivity userPage(String userId) throws Exception {
        // The user id goes in as a String extra named "userId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserMainActivity.class).putExtra("userId", userId);
        UserMainActivity page = Robolectric.buildActivity(UserMainActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.ay_user_name_tv);
        // Waiting for a non-empty name means the user's info has come, so callers can read the
        // page right away.
        AppTestSupport.waitFor(() -> name.getText().length() > 0);
        return page;
    }

    /**
     * The picker's first wheel.
     */
    private static NumberPicker wheel(View view) {
        // A depth-first search: a NumberPicker returns itself.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The loop condition also checks for a ViewGroup, so a leaf that is not a picker skips the
        // loop and gives null; the first picker found in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker wheel = wheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) {
                return wheel;
            }
        }
        return null;
    }

    private static UserLabelBean label(String id, String name) {
        // Only the id and the name are set, which is all the label save above sends.
        UserLabelBean bean = new UserLabelBean();
        bean.setLabel_id(id);
        bean.setLabel_name(name);
        return bean;
    }
}
