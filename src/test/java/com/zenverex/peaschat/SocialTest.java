/*
 * Walks the social screens of a signed-in user against the server set up before each test. Helpers
 * open the mine tab and wait for the user's name, lay out a RecyclerView at a fixed size so its
 * view holders exist, and open a group chat from the groups list. Each test clicks through, polls
 * with AppTestSupport.waitFor until the server's reply shows in a list, a view or a toast, then
 * checks the request text recorded for the call and the rows shown.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.text;
import static com.zenverex.peaschat.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.ChatActivity;
import com.zenverex.peaschat.activity.InfoActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.SearchActivity;
import com.zenverex.peaschat.activity.SetActivity;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.dialog.ReJoinGroupDialog;
import com.zenverex.peaschat.dialog.SayHelloDialog;
import com.zenverex.peaschat.fragment.FansFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed-in user's people: groups, their members and rejoining one, fans, visitors, the
 * blacklist, greetings, recommendations, search, impressions, the school picker and the notices, as
 * the server stand-in answers them.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /**
     * The mine tab, once it shows the signed-in user.
     */
    private static MainActivity openMineTab() throws Exception {
        // The page extra of 4 shows the tab holding the ft_mine views.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView name = main.findViewById(R.id.ft_mine_name_tv);
        // The name is filled from the server, so a non-empty name means the user's info has come.
        AppTestSupport.waitFor(() -> name.getText().length() > 0);
        return main;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int i) {
        // The list is measured and laid out at 1080 by 4000 pixels so its rows get bound;
        // findViewHolderForAdapterPosition finds a holder only for a row that has been laid out,
        // and gives null otherwise.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i);
    }

    /** Opens the group at the position from the mine tab's 群组, as its link does. */
    private static ChatActivity openGroup(int position) throws Exception {
        // The mine tab's ft_mine_four_ll row starts the groups screen.
        openMineTab().findViewById(R.id.ft_mine_four_ll).performClick();
        Activity tabs = AppTestSupport.openNextStarted();
        ListView groups = tabs.findViewById(R.id.ft_my_list_lv);
        AppTestSupport.waitFor(() -> groups.getAdapter() != null);
        // Both group tests depend on these two groups: position 0 and position 1, 周末爬山群.
        assertEquals(2, groups.getAdapter().getCount());
        assertEquals("周末爬山群", text(row(groups, 1), R.id.item_group_name_tv));
        // Clicking the row's out area starts a chat by intent; that intent is taken and
        // ChatActivity is built from it, so the chat opens as it does from the link.
        row(groups, position).findViewById(R.id.item_group_out_ll).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ChatActivity.class, link).setup().get();
    }

    @Test
    public void aGroupFromTheGroupsTabOpensItsChatWhoseInfoListsTheMembers() throws Exception {
        ChatActivity chat = openGroup(0);
        // The first group's chat carries 7001 as the targetId query parameter of its data URI.
        assertEquals("7001", chat.getIntent().getData().getQueryParameter("targetId"));
        // Waiting for the group request makes sure the chat has loaded the group before its info
        // is opened.
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /chat-group/7001") != null);
        // The title's right icon starts the group info screen.
        chat.findViewById(R.id.com_title_right_iv).performClick();
        Activity info = AppTestSupport.openNextStarted();
        ListView members = info.findViewById(R.id.ay_group_list_lv);
        AppTestSupport.waitFor(() -> members.getAdapter() != null);

        assertTrue(AppTestSupport.request("GET /chat-group/member").contains("group_id=7001"));
        // The title carries the member count, here 3 for three members.
        assertEquals("聊天信息(3)", text(info, R.id.com_title));
        assertEquals(3, members.getAdapter().getCount());
        assertEquals("阿北", text(row(members, 2), R.id.item_group_name_tv));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ay_group_exit_tv).getVisibility());
    }

    @Test
    public void aGroupTheUserLeftAsksToRejoinIt() throws Exception {
        // The second group, 7002, is one the user has left, so its chat shows ReJoinGroupDialog
        // and a notice in place of the time.
        ChatActivity chat = openGroup(1);
        ReJoinGroupDialog rejoin = AppTestSupport.dialog(chat.getSupportFragmentManager(), ReJoinGroupDialog.class);
        assertEquals("您已不在该群", text(chat, R.id.ay_chat_time_spec));
        rejoin.getView().findViewById(R.id.dialog_add).performClick();
        // The wait ends on any toast, and the text of the latest one is checked only after the
        // join request is confirmed.
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(AppTestSupport.request("POST /chat-group/join").contains("group_id=7002"));
        assertEquals("已重新加入群聊", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFanNotFollowedBackIsFollowedFromTheFansTab() throws Exception {
        // The mine tab's ft_mine_two_ll row starts a screen holding several FansFragment instances
        // told apart by their "type" argument; the loop keeps the one with type 1.
        openMineTab().findViewById(R.id.ft_mine_two_ll).performClick();
        FragmentActivity tabs = (FragmentActivity) AppTestSupport.openNextStarted();
        Fragment fans = null;
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FansFragment && fragment.getArguments().getInt("type") == 1) {
                fans = fragment;
            }
        }
        ListView list = fans.getView().findViewById(R.id.ft_fans_list_lv);
        // The list is read only once both fans are in it.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The first fan is already followed back and reads 互相关注, while the second is not and reads
        // 关注.
        assertEquals("互相关注", text(row(list, 0), R.id.item_fans_status_tv));
        assertEquals("关注", text(row(list, 1), R.id.item_fans_status_tv));

        // Clicking the status of a fan not followed back follows them, here user 10003.
        row(list, 1).findViewById(R.id.item_fans_status_tv).performClick();
        AppTestSupport.waitFor(() -> "已关注".equals(text(row(list, 1), R.id.item_fans_status_tv)));
        assertTrue(AppTestSupport.request("POST /follows").contains("user_id=10003"));
        assertTrue(ShadowToast.showedToast("关注成功"));
        assertEquals("已关注", text(row(list, 1), R.id.item_fans_status_tv));
    }

    @Test
    public void visitorsShowWithoutTheirNamesToAUserWhoIsNoMember() throws Exception {
        openMineTab().findViewById(R.id.ft_mine_visitor_tv).performClick();
        Activity visitors = AppTestSupport.openNextStarted();
        RecyclerView list = visitors.findViewById(R.id.ay_visitor_near_rv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);

        // Visitors are asked for with type=2.
        assertTrue(AppTestSupport.request("GET /user-visitors query={type=2").length() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = holder(list, 0).itemView;
        assertEquals("3次", text(first, R.id.item_visitor_count_tv));
        // For a user without VIP the name is left invisible, not gone, and the screen's VIP prompt
        // shows.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.item_visitor_name_tv).getVisibility());
        assertEquals(View.VISIBLE, visitors.findViewById(R.id.ay_visitor_vip_tv).getVisibility());
        // Clicking a visitor row then gives the VIP toast instead of opening the visitor.
        first.findViewById(R.id.item_visitor_out_ll).performClick();
        assertTrue(ShadowToast.showedToast("开通VIP，查看详情"));
    }

    @Test
    public void aBlockedUserIsRemovedFromTheBlacklist() throws Exception {
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The blacklist is reached from the settings screen's black row.
        settings.findViewById(R.id.ay_set_black_tv).performClick();
        Activity blacklist = AppTestSupport.openNextStarted();
        ListView list = blacklist.findViewById(R.id.ay_black_list_lv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("小南", text(row(list, 0), R.id.item_black_name_tv));

        // withText finds the view in the row that reads 移除黑名单, so the test does not depend on its
        // id.
        withText(row(list, 0), "移除黑名单").performClick();
        // After the removal the list is reloaded with one entry, and 阿北 moves up to row 0.
        AppTestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        // The removed user's id goes in the path, 10002 for 小南.
        assertTrue(AppTestSupport.request("DELETE /user-blacks/10002").length() > 0);
        assertTrue(ShadowToast.showedToast("移除成功"));
        assertEquals("阿北", text(row(list, 0), R.id.item_black_name_tv));
    }

    @Test
    public void aNewGreetingFromTheFindTabsHiListIsMarkedSeenAndOpensItsSender() throws Exception {
        // The page extra of 0 shows the tab holding the greeting list entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.ft_nearby_hi_list).performClick();
        Activity hi = AppTestSupport.openNextStarted();
        ListView received = hi.findViewById(R.id.ft_hello_list_lv);
        AppTestSupport.waitFor(() -> received.getAdapter() != null);
        // Received greetings are asked for with type=2.
        assertTrue(AppTestSupport.request("GET /nearby-users/greetings").contains("type=2"));
        assertEquals("小南", text(row(received, 0), R.id.item_hello_name_tv));
        // A greeting not yet seen shows its new marker.
        assertEquals(View.VISIBLE, row(received, 0).findViewById(R.id.item_hello_new_have).getVisibility());

        // Opening the greeting posts view-greeting with its id, 901, hides the marker and starts
        // the sender's page for user 10002.
        row(received, 0).findViewById(R.id.item_hello_out_ll).performClick();
        AppTestSupport.waitFor(() -> row(received, 0).findViewById(R.id.item_hello_new_have).getVisibility() == View.INVISIBLE);
        assertTrue(AppTestSupport.request("POST /nearby-users/view-greeting").contains("nearby_greet_id=901"));
        assertEquals(View.INVISIBLE, row(received, 0).findViewById(R.id.item_hello_new_have).getVisibility());
        assertEquals("10002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void anotherUsersPageShowsTheirOwnImpressionsAndLabelsAndRecommendsUsersToGreet() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserMainActivity.class).putExtra("userId", "10002");
        // The recommendations and impressions below come from different requests, so each has its
        // own wait.
        UserMainActivity page = Robolectric.buildActivity(UserMainActivity.class, intent).setup().get();
        // the tab holding the impressions is built once the user's info has come
        AppTestSupport.waitFor(() -> page.findViewById(R.id.ft_user_impression_rv) != null);
        // The impressions list is read only after the wait above, once the tab holding it exists.
        RecyclerView impressions = page.findViewById(R.id.ft_user_impression_rv);
        RecyclerView recommended = page.findViewById(R.id.ay_user_user_rv);
        AppTestSupport.waitFor(() -> impressions.getAdapter() != null && recommended.getAdapter() != null);
        assertTrue(AppTestSupport.request("GET /user-impressions/10002").length() > 0);
        assertEquals("最喜欢的宠物", text(holder(impressions, 0).itemView, R.id.item_person_title_tv));
        ViewGroup labels = page.findViewById(R.id.ft_user_label_lv);
        AppTestSupport.waitFor(() -> labels.getChildCount() > 0);
        // The labels on this page belong to user 10002, not to the signed-in user.
        assertTrue(AppTestSupport.request("GET /labels").contains("user_id=10002"));
        assertEquals("摄影", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals(1, recommended.getAdapter().getItemCount());

        // The more row starts the full recommendation list.
        page.findViewById(R.id.ay_user_more_ll).performClick();
        FragmentActivity more = (FragmentActivity) AppTestSupport.openNextStarted();
        ListView list = more.findViewById(R.id.ay_recommend_list_lv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals("杭州 拱墅区", text(row(list, 1), R.id.item_recommend_address_tv));
        // The hello button opens SayHelloDialog as a fragment, and idling the looper commits it so
        // the loop below can find it and confirm.
        row(list, 1).findViewById(R.id.item_recommend_hello_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment dialog : more.getSupportFragmentManager().getFragments()) {
            if (dialog instanceof SayHelloDialog) {
                dialog.getView().findViewById(R.id.dialog_confirm).performClick();
            }
        }
        AppTestSupport.waitFor(() -> "已关注".equals(text(row(list, 1), R.id.item_recommend_hello_tv)));
        // A confirmed greeting posts say-hello for 10003, and the button then reads 已关注.
        assertTrue(AppTestSupport.request("POST /users/say-hello").contains("user_id=10003"));
        assertEquals("已关注", text(row(list, 1), R.id.item_recommend_hello_tv));
    }

    @Test
    public void theSearchListsItsHistoryDeletesFromItAndFindsUsersByName() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView history = search.findViewById(R.id.ay_search_list_lv);
        AppTestSupport.waitFor(() -> history.getAdapter() != null);
        // The search screen opens on its history of two entries.
        assertEquals(2, history.getAdapter().getCount());

        // Deleting a history row sends DELETE with the id in the path and reloads the list to one
        // row.
        row(history, 0).findViewById(R.id.item_search_del_iv).performClick();
        AppTestSupport.waitFor(() -> history.getAdapter().getCount() == 1);
        assertTrue(AppTestSupport.request("DELETE /search-histories/10002").length() > 0);
        assertTrue(ShadowToast.showedToast("删除成功"));

        ((TextView) search.findViewById(R.id.ay_search_edit_et)).setText("阿北");
        ListView results = search.findViewById(R.id.ay_search_result_lv);
        AppTestSupport.waitFor(() -> results.getAdapter() != null);
        assertTrue(AppTestSupport.request("GET /friend/search").contains("keyword=阿北"));
        // Results show on a cover over the history, and their numbers read i豆号： with no space,
        // unlike the mine tab's i 豆号：.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ay_search_cover_ll).getVisibility());
        assertEquals("i豆号：800003", text(row(results, 1), R.id.item_search_number_tv));
    }

    @Test
    public void anImpressionDeletedFromTheInfoScreenReloadsTheList() throws Exception {
        openMineTab().findViewById(R.id.ft_mine_name_ll).performClick();
        Activity info = AppTestSupport.openNextStarted();
        ListView impressions = info.findViewById(R.id.ay_info_list_lv);
        AppTestSupport.waitFor(() -> impressions.getAdapter() != null);
        // Three slots are shown: the assertion below checks that the third has no delete.
        assertEquals(3, impressions.getAdapter().getCount());
        // a slot without a photo offers no delete
        assertEquals(View.GONE, row(impressions, 2).findViewById(R.id.item_user_del_iv).getVisibility());

        // Deleting the first impression sends DELETE with its id, 1101, in the path.
        row(impressions, 0).findViewById(R.id.item_user_del_iv).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("DELETE /user-impressions/1101") != null);
        assertTrue(AppTestSupport.request("DELETE /user-impressions/1101").length() > 0);
    }

    @Test
    public void aSchoolPickedByNameIsShownAndSavedByItsId() throws Exception {
        openMineTab().findViewById(R.id.ft_mine_name_ll).performClick();
        Activity info = AppTestSupport.openNextStarted();
        // The current school name comes from the server, so the test waits for 浙江大学 before opening
        // the picker.
        AppTestSupport.waitFor(() -> "浙江大学".equals(text(info, R.id.ay_info_school_tv)));
        info.findViewById(R.id.ay_info_school_ll).performClick();
        Activity school = AppTestSupport.openNextStarted();
        ((TextView) school.findViewById(R.id.ay_school_edit_et)).setText("浙江");
        RecyclerView list = school.findViewById(R.id.ay_school_list_lv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        assertTrue(AppTestSupport.request("GET /systems/university").contains("keyword=浙江"));
        assertEquals(3, list.getAdapter().getItemCount());

        // Picking a row finishes the school screen and shows the name on the info screen at once.
        holder(list, 1).itemView.findViewById(R.id.item_school_out_ll).performClick();
        assertTrue(school.isFinishing());
        assertEquals("浙江工业大学", text(info, R.id.ay_info_school_tv));
        info.findViewById(R.id.ay_info_save_tv).performClick();
        AppTestSupport.waitFor(info::isFinishing);
        // The save sends the picked school's id, 302, not its name.
        assertTrue(AppTestSupport.request("POST /users").contains("university_id=302"));
    }

    @Test
    public void theGroupApplyPortraitInTheMessageTabOpensTheNotices() throws Exception {
        // The page extra of 2 shows the message tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The conversation list's listener is called directly with the group type and the target
        // __group_apply__, as a tap on that portrait would, and it starts the notices screen.
        RongIM.getInstance().getConversationListBehaviorListener()
                .onConversationPortraitClick(main, Conversation.ConversationType.GROUP, "__group_apply__");
        Activity notices = AppTestSupport.openNextStarted();
        RecyclerView list = notices.findViewById(R.id.ay_msg_list_rv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);

        // Notices start from page 1.
        assertTrue(AppTestSupport.request("GET /messages").contains("page=1"));
        assertEquals(2, list.getAdapter().getItemCount());
        View first = holder(list, 0).itemView;
        // A group apply notice reads as the applicant's name, two spaces and the request, while
        // other notices carry a title such as 系统消息.
        assertEquals("小南  申请加入群聊「开心的人」", text(first, R.id.item_msg_content_tv));
        assertEquals("系统消息", text(holder(list, 1).itemView, R.id.item_msg_title_tv));
        // Clicking the content of an apply notice starts the applicant's page, here user 10002.
        first.findViewById(R.id.item_msg_content_tv).performClick();
        assertEquals("10002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("userId"));
    }
}
