/*
 * Walks a signed-in user under Robolectric from the mine tab and the square to dynamics and their
 * extras, with a known location set before each test. friendCircle and firstDetail build the way
 * in: they open the main screen, tap to the friend circle and open its first dynamic. Most tests
 * start from that detail and go on to its comments, replies, topic page or proof sharing. The
 * square tests reach their list through square() and vote or open voters from it. Each test checks
 * the rows and texts shown, then reads back the requests sent, by method and path, to confirm what
 * reached the server. Toasts from Robolectric's ShadowToast and RongIM's stored messages confirm
 * results that no request shows.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.opened;
import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.ChooseFriendActivity;
import com.zenverex.peaschat.activity.CommentDetailActivity;
import com.zenverex.peaschat.activity.DynamicDetailActivity;
import com.zenverex.peaschat.activity.FriendCircleActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.ProveUserActivity;
import com.zenverex.peaschat.activity.ReleaseDynamicsActivity;
import com.zenverex.peaschat.activity.TopicCenterActivity;
import com.zenverex.peaschat.dialog.ProveHelpDialog;
import com.zenverex.peaschat.dialog.ShareHelpDialog;
import com.zenverex.peaschat.fragment.SquareFragment;
import com.zenverex.peaschat.im.message.ProveMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The friend circle from the mine tab, a dynamic's detail with its comments and their replies, a
 * topic's page, and a dynamic proving a task: shared from its detail to a friend, voted on in the
 * square, its voters listed from the square, as a signed-in user reaches them against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
        // The detail and release screens may read the user's location, so one is set up front and
        // no location prompt appears.
        AppTestSupport.knownLocation("杭州 西湖");
    }

    /** 我的 → 动态. */
    private static Activity friendCircle() {
        // The page extra 4 makes MainActivity open on the mine tab, where the friend circle entry
        // is.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        // setup() runs the activity through create, start and resume, so the mine tab's views
        // exist before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.ft_mine_friend_circle).performClick();
        // opened picks up the started FriendCircleActivity so the test can read its list.
        return opened(FriendCircleActivity.class);
    }

    /** The friend circle's first dynamic, opened. */
    private static Activity firstDetail() throws Exception {
        Activity circle = friendCircle();
        // Row 0 of the circle is the dynamic with id 3001, which every test built on firstDetail
        // expects in its requests.
        row((RecyclerView) circle.findViewById(R.id.ay_friend_list_rv), 0).performClick();
        return opened(DynamicDetailActivity.class);
    }

    @Test
    public void theFriendCircleListsTheDynamicsOfFollowedUsers() throws Exception {
        Activity circle = friendCircle();
        RecyclerView list = circle.findViewById(R.id.ay_friend_list_rv);
        View first = row(list, 0);
        // The circle holds both of the server's followed dynamics.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("关注动态", text(circle, R.id.ay_friend_title_tv));
        assertEquals("小南", text(first, R.id.item_dynamic_name_tv));
        assertEquals("今天的晚霞特别好看", text(first, R.id.item_dynamic_content_tv));
        // The circle asks for its first page on opening.
        assertTrue(AppTestSupport.request("GET /follow-dynamics").contains("page=1"));
    }

    @Test
    public void aDetailListsItsCommentsTakesOneAndAPraiseAndDeletesTheUsersOwn() throws Exception {
        Activity detail = firstDetail();
        RecyclerView comments = detail.findViewById(R.id.ay_dynamic_list_rv);
        // Row 0 is another user's comment and row 1 the signed-in user's own; only the own one
        // shows a delete button.
        View theirs = row(comments, 0);
        View mine = row(comments, 1);
        assertEquals("今天的晚霞特别好看", text(detail, R.id.ay_dynamic_content_tv));
        assertEquals("小南", text(detail, R.id.ay_dynamic_name_tv));
        assertTrue(AppTestSupport.request("GET /comments").contains("dynamic_id=3001"));
        assertEquals("这是在哪拍的呀", text(theirs, R.id.item_comment_content_tv));
        assertEquals(View.GONE, theirs.findViewById(R.id.item_comment_del_tv).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_comment_del_tv).getVisibility());

        theirs.findViewById(R.id.item_comment_zan_tv).performClick();
        // The count goes from the server's value to 6 only after the praise succeeds, so the test
        // waits for it.
        AppTestSupport.waitFor(() -> "6".equals(text(row(comments, 0), R.id.item_comment_zan_tv)));
        assertEquals("6", text(row(comments, 0), R.id.item_comment_zan_tv));
        // A comment is praised with type 2 and the comment's id 5001, while FeedTest praises a
        // dynamic with type 1 and the dynamic's id.
        assertTrue(AppTestSupport.request("POST /praises").contains("type=2, relationId=5001"));

        ((EditText) detail.findViewById(R.id.ay_dynamic_content_et)).setText("真美");
        detail.findViewById(R.id.ay_dynamic_apply_tv).performClick();
        // The comment is sent asynchronously, so the test waits for the request before checking
        // its form.
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /comments") != null);
        assertTrue(AppTestSupport.request("POST /comments").contains("dynamic_id=3001, content=真美"));

        row(comments, 1).findViewById(R.id.item_comment_del_tv).performClick();
        // Idling runs the queued click so that the confirm dialog is attached before confirm looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        confirm((FragmentActivity) detail);
        // The deletion's success toast is awaited, since DELETE /comments/5002 is checked only
        // after it is shown.
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("删除成功"));
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertTrue(AppTestSupport.request("DELETE /comments/5002") != null);
    }

    /** Taps 确定 in the dialog the screen shows. */
    static void confirm(FragmentActivity screen) {
        // Every fragment of the screen's manager is searched, and each one whose view holds a
        // confirm button gets it tapped; with none, nothing is clicked and the caller's wait for a
        // result runs out.
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
            if (shown.getView() != null && shown.getView().findViewById(R.id.dialog_confirm) != null) {
                shown.getView().findViewById(R.id.dialog_confirm).performClick();
            }
        }
        // Idling afterwards lets the click's work, such as sending the request, run before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCommentsRepliesTakeAReplyAndDeleteTheUsersOwn() throws Exception {
        Activity detail = firstDetail();
        // Tapping a comment's child area opens the reply screen for that comment, here the one at
        // row 0.
        row((RecyclerView) detail.findViewById(R.id.ay_dynamic_list_rv), 0).findViewById(R.id.item_comment_child_ll).performClick();
        Activity replies = opened(CommentDetailActivity.class);
        RecyclerView list = replies.findViewById(R.id.ay_comment_list_rv);
        View theirs = row(list, 0);
        assertEquals("阿北", text(replies, R.id.ay_comment_name_tv));
        assertEquals("这是在哪拍的呀", text(replies, R.id.ay_comment_content_tv));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("小南", text(theirs, R.id.item_child_name_tv));
        // Row 1 is the user's own reply, so its delete button shows; that row is deleted at the
        // end.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.item_child_del_tv).getVisibility());

        theirs.findViewById(R.id.item_child_eva_ll).performClick();
        // Tapping a reply's area addresses the next reply to its author, shown in the hint.
        assertEquals("回复：小南", ((EditText) replies.findViewById(R.id.ay_comment_content_et)).getHint().toString());
        ((EditText) replies.findViewById(R.id.ay_comment_content_et)).setText("好的");
        replies.findViewById(R.id.ay_comment_apply_tv).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /comments") != null);
        // The reply is posted as a comment on the same dynamic 3001, with up_comment_id 5003
        // linking it to the tapped reply.
        assertTrue(AppTestSupport.request("POST /comments").contains("dynamic_id=3001, content=好的, up_comment_id=5003"));

        row(list, 1).findViewById(R.id.item_child_del_tv).performClick();
        // Idling attaches the delete dialog before confirm searches the fragments for it.
        shadowOf(Looper.getMainLooper()).idle();
        confirm((FragmentActivity) replies);
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("删除成功"));
        // The deleted reply is row 1, with id 5004.
        assertTrue(AppTestSupport.request("DELETE /comments/5004") != null);
    }

    @Test
    public void aTopicsPageListsItsDynamicsAndJoiningPostsADynamicWithTheTopic() throws Exception {
        Activity detail = firstDetail();
        ViewGroup labels = detail.findViewById(R.id.ay_dynamic_label_lv);
        // The topic labels are added once the detail has loaded, so the test waits for a child.
        AppTestSupport.waitFor(() -> labels.getChildCount() > 0);
        assertEquals("#晚霞#", ((TextView) labels.getChildAt(0)).getText().toString());
        labels.getChildAt(0).performClick();
        Activity topic = opened(TopicCenterActivity.class);
        TextView count = topic.findViewById(R.id.ay_topic_number_tv);
        // The count text fills once the topic has loaded; the dynamics list is a separate request,
        // awaited below.
        AppTestSupport.waitFor(() -> count.getText().length() > 0);
        assertEquals("36条动态", count.getText().toString());
        assertEquals("拍下你看到的晚霞", text(topic, R.id.ay_topic_spec_tv));
        // The topic page fetches the topic by id 401 and then its dynamics with topic_id 401.
        assertTrue(AppTestSupport.request("GET /topics/401") != null);
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /topic-dynamics") != null);
        assertTrue(AppTestSupport.request("GET /topic-dynamics").contains("topic_id=401"));

        topic.findViewById(R.id.ay_topic_join_ll).performClick();
        // Joining opens the release screen with the topic already chosen.
        Activity release = opened(ReleaseDynamicsActivity.class);
        assertEquals("#晚霞#", text(release, R.id.ay_release_topic_tv));
        ((EditText) release.findViewById(R.id.ay_release_content_et)).setText("今天也有晚霞");
        release.findViewById(R.id.ay_release_send_tv).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("发布成功"));
        assertTrue(ShadowToast.showedToast("发布成功"));
        // The post carries the topic's id and its name without the # marks shown on screen.
        assertTrue(AppTestSupport.request("POST /dynamics").contains("topicId=401, topicName=晚霞"));
    }

    @Test
    public void aProofIsSharedFromItsDetailToAFriendChosenFromTheList() throws Exception {
        FragmentActivity detail = (FragmentActivity) firstDetail();
        TextView task = detail.findViewById(R.id.ay_dynamic_prove_tv);
        // The proof task line appears only after the detail has loaded, so the wait guards the
        // assertions on it.
        AppTestSupport.waitFor(() -> task.getVisibility() == View.VISIBLE);
        assertEquals("发布一条带图片的动态 - 发布动态", task.getText().toString());
        // The real-number line shows the proof's vote count, 2 people.
        assertEquals("2人", text(detail, R.id.ay_dynamic_real_number));

        detail.findViewById(R.id.ay_dynamic_share_ll).performClick();
        // Sharing shows a bottom dialog in the detail's own fragment manager; its send-to-friend
        // entry is found by its text.
        ProveHelpDialog sheet = AppTestSupport.dialog(detail.getSupportFragmentManager(), ProveHelpDialog.class);
        AppTestSupport.withText(sheet.getView(), "发送给好友").performClick();
        FragmentActivity choose = (FragmentActivity) opened(ChooseFriendActivity.class);
        ListView friends = choose.findViewById(R.id.ay_choose_list_lv);
        AppTestSupport.waitFor(() -> friends.getAdapter() != null);
        assertEquals(2, friends.getAdapter().getCount());
        // performItemClick on position 1 with id 1 stands for the user tapping the second friend,
        // 阿北.
        friends.performItemClick(row(friends, 1), 1, 1);
        ShareHelpDialog send = AppTestSupport.dialog(choose.getSupportFragmentManager(), ShareHelpDialog.class);
        assertEquals("阿北", text(send.getView(), R.id.dialog_name_tv));
        // The message text ends with a space, and assertEquals compares it exactly.
        assertEquals("发布动态(发布一条带图片的动态)就差你的一票啦~快来助我一臂之力 ", text(send.getView(), R.id.dialog_msg));

        send.getView().findViewById(R.id.dialog_send).performClick();
        // The success toast shows right after the send click, with no wait, since the test checks
        // it at once.
        assertTrue(ShadowToast.showedToast("发送成功"));
        // The last message in the private conversation with user 10003 is the one just sent; its
        // ProveMessage carries the proved dynamic's id, 3001.
        List<Message> sent = RongIM.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "10003");
        assertEquals("3001", ((ProveMessage) sent.get(sent.size() - 1).getContent()).getProveId());
    }

    /** The square's list of dynamics, from the main screen's tab bar. */
    private static RecyclerView square() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.ay_main_tab_ctl)).getChildAt(0)).getChildAt(3).performClick();
        // The square fragment appears after the click is processed, so the test waits before
        // reading its list.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(main.getSupportFragmentManager(), SquareFragment.class) != null);
        return AppTestSupport.shown(main.getSupportFragmentManager(), SquareFragment.class)
                .getView().findViewById(R.id.ft_square_list_rv);
    }

    @Test
    public void aVoteForAProofInTheSquareReachesTheServerAndReloadsTheSquare() throws Exception {
        RecyclerView list = square();
        View proof = row(list, 0);
        // A hidden vote area in row 0 marks a proof the user has not voted on yet.
        assertEquals(View.GONE, proof.findViewById(R.id.item_dynamic_vote_ll).getVisibility());
        assertEquals("发布一条带图片的动态 - 发布动态", text(proof, R.id.item_dynamic_prove_tv));
        ProgressBar votes = proof.findViewById(R.id.item_dynamic_real_pb);
        // The bar shows votes against the number needed: 2 of 5.
        assertEquals(5, votes.getMax());
        assertEquals(2, votes.getProgress());

        // Tapping the bar area votes for the proof.
        proof.findViewById(R.id.item_dynamic_real_ll).performClick();
        // The square loads its list through GET /topic-dynamics; a count of 2, one load at opening
        // and one after the vote, shows that the vote reloaded it.
        AppTestSupport.waitFor(() -> AppTestSupport.requestCount("GET /topic-dynamics") == 2);
        // The vote names the dynamic 3001 and its mission log 6201, with opinion 1.
        assertEquals("POST /mission/vote query={} form={dynamic_id=3001, user_mission_log_id=6201, opinion=1}",
                AppTestSupport.request("POST /mission/vote"));
        assertEquals(2, AppTestSupport.requestCount("GET /topic-dynamics"));
    }

    @Test
    public void theVoterHeadsOfAProofVotedOnInTheSquareListItsVotersWhoseRowsOpenTheirPages() throws Exception {
        // Row 2 is a proof the user has already voted on, so its vote area with the voters' heads
        // shows.
        View voted = row(square(), 2);
        assertEquals("在好友的花园种下3颗种子 - 种植礼物", text(voted, R.id.item_dynamic_prove_tv));
        assertEquals(View.VISIBLE, voted.findViewById(R.id.item_dynamic_vote_ll).getVisibility());

        voted.findViewById(R.id.item_dynamic_head_av).performClick();
        Activity voters = opened(ProveUserActivity.class);
        ListView list = voters.findViewById(R.id.ay_prove_list_lv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        // The voters screen asks for the vote logs of dynamic 3004, the voted proof in row 2.
        assertTrue(AppTestSupport.request("GET /vote-logs/3004") != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("小南", text(row(list, 1), R.id.item_prove_name_tv));
        list.performItemClick(row(list, 1), 1, 1);
        // Tapping voter row 1, 小南, starts that user's page with user id 10002, read from the next
        // started activity's intent.
        assertEquals("10002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("userId"));
    }
}
