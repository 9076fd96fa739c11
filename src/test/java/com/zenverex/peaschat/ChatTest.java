/*
 * Robolectric tests that drive the chat screens against the server that useServer points the app
 * at, with user 10001 signed in before each test. A chat is opened from a user card's chat button,
 * from RongIM start calls made on a bare activity, or from the mood questions MainActivity raises
 * on entry. openStartedChat resolves the launched intent through the manifest and builds the
 * ChatActivity it names. The other helpers dig through views and fragment managers: the
 * conversation fragment by its tag, the gift dialog among that fragment's children, and the first
 * ListView under a view. Server answers arrive asynchronously, so every check on loaded data first
 * polls with AppTestSupport.waitFor.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenverex.peaschat.activity.ChatActivity;
import com.zenverex.peaschat.activity.GiftActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.ModelActivity;
import com.zenverex.peaschat.dialog.GiveGiftDialog;
import com.zenverex.peaschat.dialog.JoinGroupDialog;
import com.zenverex.peaschat.dialog.MoodReasonDialog;
import com.zenverex.peaschat.fragment.MessageFragment;
import com.zenverex.peaschat.fragment.MyChatFragment;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user opens a private chat and gives a gift from the chat's input bar; the gift shows
 * in the conversation and the message tab lists the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * The running Application, set in setUp; its shadow holds the queue of started activities and
     * its package manager resolves chat links.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before signIn, so the token and user id saved there belong to this test and not to
        // an earlier one.
        AppTestSupport.useServer();
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn();
    }

    /**
     * Opens the screen the app asked for with its rong:// link, as the system resolves it from
     * the manifest.
     */
    private ChatActivity openStartedChat() {
        // This takes the oldest started intent off the queue, so each call consumes one; a test
        // that opens two chats gets them in the order they were started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The chat intent is resolved through the manifest, as the system would, and the assertion
        // stops the test before building if the link lands on any other activity.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ChatActivity.class.getName(), info.activityInfo.name);
        // Built with the very intent that was started, so the screen receives the link data
        // exactly as a device would hand it over.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * A screen to start the chat from, as the app's screens call RongIM with themselves.
     */
    private static Activity anyScreen() {
        // A plain android.app.Activity, set up so that RongIM has a live context to start from;
        // the chat it starts is read back from the application's queue in openStartedChat.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Finds the conversation fragment by the tag equal to MyChatFragment's canonical class name;
     * null if no fragment carries that tag.
     */
    private static MyChatFragment chatFragment(ChatActivity chat) {
        return (MyChatFragment) chat.getSupportFragmentManager().findFragmentByTag(MyChatFragment.class.getCanonicalName());
    }

    /**
     * Collects the direct children of the rc_extension bar in order; each child must be a
     * TextView, and nested views are not visited.
     */
    private static List<TextView> plugins(ChatActivity chat) {
        ViewGroup extension = chat.findViewById(R.id.rc_extension);
        List<TextView> plugins = new ArrayList<>();
        for (int i = 0; i < extension.getChildCount(); i++) {
            plugins.add((TextView) extension.getChildAt(i));
        }
        return plugins;
    }

    /**
     * Taps the gift plugin and waits for the dialog's gift grid to fill.
     */
    private GridView openGifts(ChatActivity chat) throws Exception {
        // Taps only the first plugin titled 礼物; if there is none, the wait below runs out and the
        // lookup at the return fails the test.
        for (TextView plugin : plugins(chat)) {
            if (plugin.getText().toString().equals("礼物")) {
                plugin.performClick();
                break;
            }
        }
        // The gift dialog is a child of the conversation fragment, not of the activity, so it is
        // searched for in this fragment's child manager.
        final MyChatFragment fragment = chatFragment(chat);
        // Three stages must all hold: the dialog is added, its view exists, and the grid has an
        // adapter; checking them in this order avoids dereferencing a view that is not there yet.
        AppTestSupport.waitFor(() -> giftDialog(fragment) != null && giftDialog(fragment).getView() != null
                && ((GridView) giftDialog(fragment).getView().findViewById(R.id.dialog_grid_gv)).getAdapter() != null);
        return giftDialog(fragment).getView().findViewById(R.id.dialog_grid_gv);
    }

    /**
     * Looks one level deep in the fragment's child manager and returns the first GiveGiftDialog
     * whether or not its view exists; null once the dialog has been removed, which the tests use
     * to check that it closed.
     */
    private static GiveGiftDialog giftDialog(Fragment fragment) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof GiveGiftDialog) {
                return (GiveGiftDialog) child;
            }
        }
        return null;
    }

    /**
     * Depth-first, the view itself first, then each child in order; the first ListView found wins,
     * and a null view gives null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void aGiftGivenInAPrivateChatShowsThereAndInTheMessageList() throws Exception {
        // Opens user 10002's card directly by the userId extra, as the app's lists would.
        Intent card = new Intent(app, ModelActivity.class).putExtra("userId", "10002");
        final ModelActivity model = Robolectric.buildActivity(ModelActivity.class, card).setup().get();
        // relation 2: the card offers chat instead of follow once it has loaded
        final View follow = model.findViewById(R.id.ay_model_follow_ll);
        AppTestSupport.waitFor(() -> follow.getVisibility() == View.GONE);
        // The chat button starts the conversation; the started intent is read back in
        // openStartedChat.
        model.findViewById(R.id.ay_model_chat_ll).performClick();

        ChatActivity chat = openStartedChat();
        // The title comes from the server's answer for user 10002.
        assertEquals("小南", ((TextView) chat.findViewById(R.id.com_title)).getText().toString());
        // user-ban answers status 1: the muted banner is hidden
        assertEquals(View.GONE, chat.findViewById(R.id.ay_chat_top_ll).getVisibility());
        final ListView messages = listIn(chatFragment(chat).getView());
        // Counted before giving, so the check below is relative to whatever the conversation
        // already held.
        final int before = messages.getAdapter().getCount();
        GridView gifts = openGifts(chat);
        // A fresh row for the first gift, drawn with no recycled view; the adapter's click
        // listeners still fire even though the row is not attached.
        View rose = gifts.getAdapter().getView(0, null, gifts);
        assertEquals("赠送", ((TextView) rose.findViewById(R.id.item_seed_put_tv)).getText().toString());
        rose.findViewById(R.id.item_seed_put_tv).performClick();

        // waitFor returns silently after 5 s, so the assertion after it is what fails the test if
        // no message arrived.
        AppTestSupport.waitFor(() -> messages.getAdapter().getCount() == before + 1);
        assertEquals(before + 1, messages.getAdapter().getCount());
        // Position before is the one appended row, the gift message.
        View bubble = messages.getAdapter().getView(before, null, messages);
        assertEquals("礼物", ((TextView) bubble.findViewById(R.id.gift_title)).getText().toString());
        // Giving closes the gift dialog.
        assertNull(giftDialog(chatFragment(chat)));

        // Page 2 opens the main screen on its message tab.
        Intent messageTab = new Intent(app, MainActivity.class).putExtra("page", 2);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, messageTab).setup().get();
        // The list exists only once the message fragment is shown with a view.
        AppTestSupport.waitFor(() -> messageList(main) != null);
        ListView conversations = messageList(main);
        // the row is titled with the name base-users answers for 10002
        AppTestSupport.waitFor(() -> listed(conversations, "小南\n礼物:玫瑰"));
        assertTrue(listed(conversations, "小南\n礼物:玫瑰"));
    }

    /**
     * Treats each row as a TextView and compares its whole text exactly; an empty adapter gives
     * false.
     */
    private static boolean listed(ListView conversations, String text) {
        for (int i = 0; i < conversations.getAdapter().getCount(); i++) {
            if (text.contentEquals(((TextView) conversations.getAdapter().getView(i, null, conversations)).getText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Other tabs' fragments sit in the same manager, so only a MessageFragment that is not hidden
     * and has a view counts; null until then.
     */
    private static ListView messageList(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment && !fragment.isHidden() && fragment.getView() != null) {
                return listIn(fragment.getView());
            }
        }
        return null;
    }

    @Test
    public void aGiftOutOfStockOffersTheShopAndSendsNothing() throws Exception {
        // Opens a private chat with user 10003 directly through RongIM, skipping the user card.
        RongIM.getInstance().startPrivateChat(anyScreen(), "10003", "阿青");
        ChatActivity chat = openStartedChat();
        GridView gifts = openGifts(chat);
        // The second gift offers 购买 (buy) instead of the 赠送 (give) shown on the first gift in the
        // other test.
        View cake = gifts.getAdapter().getView(1, null, gifts);
        assertEquals("购买", ((TextView) cake.findViewById(R.id.item_seed_put_tv)).getText().toString());

        // Buying starts the gift shop instead of sending anything.
        cake.findViewById(R.id.item_seed_put_tv).performClick();

        // The shop intent is explicit, so its component names the class without resolving it.
        Intent shop = shadowOf(app).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), shop.getComponent().getClassName());
        // 0 is the default when the extra is missing, so 1 shows that the app set it.
        assertEquals(1, shop.getIntExtra("type", 0));
        AppTestSupport.waitFor(() -> giftDialog(chatFragment(chat)) == null);
        assertNull(giftDialog(chatFragment(chat)));
        // Zero rows: the conversation held nothing before and the tap sent nothing.
        assertEquals(0, listIn(chatFragment(chat).getView()).getAdapter().getCount());
    }

    @Test
    public void systemAndGroupChatsOfferNoGifts() throws Exception {
        // Passed an empty title; the 官方助手 title asserted below is set by the app for this system
        // user id.
        RongIM.getInstance().startPrivateChat(anyScreen(), "idou_sys_user_waiter", "");
        ChatActivity system = openStartedChat();
        assertEquals("官方助手", ((TextView) system.findViewById(R.id.com_title)).getText().toString());
        // The input extension is hidden, so there is no plugin bar at all, and the title's right
        // icon is hidden too.
        assertEquals(View.GONE, system.findViewById(R.id.rc_extension).getVisibility());
        assertEquals(View.GONE, system.findViewById(R.id.com_title_right_iv).getVisibility());

        // Group 7001 started the same way; its bar is shown but its plugins differ.
        RongIM.getInstance().startGroupChat(anyScreen(), "7001", "开心的人");
        ChatActivity group = openStartedChat();
        assertEquals(View.VISIBLE, group.findViewById(R.id.rc_extension).getVisibility());
        List<String> titles = new ArrayList<>();
        for (TextView plugin : plugins(group)) {
            titles.add(plugin.getText().toString());
        }
        // Checked first so that a missing 礼物 is not merely the result of an empty bar.
        assertFalse(titles.isEmpty());
        assertFalse(titles.contains("礼物"));
    }

    @Test
    public void theMoodQuestionsOnEntryLeadThroughAReasonToTheGroupChat() throws Exception {
        // Without a page extra the main screen starts the mood question screen on entry; the peek
        // leaves that intent queued for openNextStarted to consume.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity question = AppTestSupport.openNextStarted();
        // The question screen's first ListView holds the moods.
        ListView moods = listIn(question.getWindow().getDecorView());
        moods.getAdapter().getView(0, null, moods).findViewById(R.id.item_mood_out_ll).performClick();

        // The reason dialog is shown by the main screen's fragment manager, not by the question
        // screen.
        AppTestSupport.waitFor(() -> shown(main.getSupportFragmentManager(), MoodReasonDialog.class) != null);
        ListView reasons = shown(main.getSupportFragmentManager(), MoodReasonDialog.class).getView().findViewById(R.id.dialog_reason_lv);
        assertEquals(2, reasons.getAdapter().getCount());
        // Picks the first of the two reasons.
        reasons.getAdapter().getView(0, null, reasons).findViewById(R.id.item_reason_name_tv).performClick();

        AppTestSupport.waitFor(() -> shown(main.getSupportFragmentManager(), JoinGroupDialog.class) != null);
        View join = shown(main.getSupportFragmentManager(), JoinGroupDialog.class).getView();
        // The join dialog names the group the server found.
        assertEquals("已为你找到开心的人", ((TextView) join.findViewById(R.id.dialog_name)).getText().toString());
        join.findViewById(R.id.dialog_add).performClick();
        // Joining starts the group chat; waiting on the queue lets the enter request be recorded
        // before it is checked.
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // request returns null if no enter request was made, so the test fails here in that case.
        assertTrue(AppTestSupport.request("POST /chat-group-question/enter").contains("question_id=111"));
        ChatActivity group = openStartedChat();
        assertEquals("开心的人", ((TextView) group.findViewById(R.id.com_title)).getText().toString());
    }
}
