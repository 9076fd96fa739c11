/*
 * Drives the dynamics feed under Robolectric against the server that setUp installs, for a
 * signed-in user whose stored preferences are cleared around each test. Most tests build
 * MainActivity and call openFeedPage, which waits for the nearby page inside the index tab and
 * then selects it. They then read rows from that page's list through nearbyFeed and texts. The
 * release and topic tests start their own screens directly instead. Assertions check the shown
 * texts and then the requests sent, read back by method, path, query and form. The release test
 * also checks the ReleaseSucEvent the feeds listen for, through a watcher registered for that test
 * only.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.xroot.utils.SharedPreferencesUtil;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.ReleaseDynamicsActivity;
import com.zenverex.peaschat.activity.TopicCenterActivity;
import com.zenverex.peaschat.activity.TopicUsedActivity;
import com.zenverex.peaschat.dialog.DelOrReportDialog;
import com.zenverex.peaschat.event.ReleaseSucEvent;
import com.zenverex.peaschat.fragment.IndexFragment;
import com.zenverex.peaschat.fragment.NearbyDynamicFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The dynamics feed for a signed-in user: the nearby list on the first page of the main screen,
 * praising a dynamic there, deleting one's own, posting a new one, and a topic's page of dynamics.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        // a fresh install: nothing kept from an earlier run, no location known
        SharedPreferencesUtil.Function.clearData();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() {
        // Clearing again after the test keeps its location or other saved values from leaking into
        // the next test.
        SharedPreferencesUtil.Function.clearData();
    }

    /**
     * The home tab opens on its middle page; the user taps the first title, 动态, to see the feed.
     */
    private static void openFeedPage(MainActivity main) throws Exception {
        // The nearby page must have a view before its title can be tapped, so the test waits for
        // nearbyFeed to find it.
        AppTestSupport.waitFor(() -> nearbyFeed(main) != null);
        View titles = main.findViewById(R.id.ft_index_top_mi);
        // The title is found by its text, 动态, inside the index tab's top bar.
        withText(titles, "动态").performClick();
        // Idling runs the page switch that the click queued on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NearbyDynamicFragment nearbyFeed(MainActivity main) {
        // The nearby page is a child of the index tab, so the search looks in each IndexFragment's
        // child manager and not in the activity's own.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof IndexFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    // A page without a view is passed over, so null means the page is not yet
                    // created and callers wait on it.
                    if (page instanceof NearbyDynamicFragment && page.getView() != null) {
                        return (NearbyDynamicFragment) page;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects the texts of shown TextViews, depth first; a hidden TextView is skipped, so a check
     * on the result sees only what the user could see.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theNearbyFeedShowsTheServersDynamicsAndAPraiseUpdatesTheCount() throws Exception {
        AppTestSupport.knownLocation("杭州 西湖");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFeedPage(main);
        // The list is read only after openFeedPage, so it belongs to the page now showing.
        final RecyclerView list = nearbyFeed(main).getView().findViewById(R.id.ft_dynamic_list_rv);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);

        // the screen holds one row; the list holds the server's three dynamics
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 0 is the dynamic with id 3001, the one the praise request names below.
        assertTrue(texts(list.getChildAt(0)).contains("今天的晚霞特别好看"));
        TextView praiseNum = list.getChildAt(0).findViewById(R.id.item_dynamic_zan_num);
        assertEquals("5", praiseNum.getText().toString());

        // The count is read again from the list after the click, since the row is rebound once the
        // praise succeeds and 5 becomes 6.
        list.getChildAt(0).findViewById(R.id.item_dynamic_zan_ll).performClick();
        AppTestSupport.waitFor(() -> "6".equals(
                ((TextView) list.getChildAt(0).findViewById(R.id.item_dynamic_zan_num)).getText().toString()));

        assertEquals("6", ((TextView) list.getChildAt(0).findViewById(R.id.item_dynamic_zan_num)).getText().toString());
        // A dynamic is praised with type 1 and the dynamic's id.
        assertNotNull(AppTestSupport.request("POST /praises query={} form={type=1, relationId=3001}"));
    }

    @Test
    public void aRowsTopicOpensThatTopicsPage() throws Exception {
        AppTestSupport.knownLocation("杭州 西湖");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFeedPage(main);
        final RecyclerView list = nearbyFeed(main).getView().findViewById(R.id.ft_dynamic_list_rv);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);

        withText(list.getChildAt(0).findViewById(R.id.item_dynamic_label_lv), "#晚霞#").performClick();
        // Only the start intent is checked; the topic page is not built, and the topic id 401
        // travels as a string extra.
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicCenterActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("401", topic.getStringExtra("topicId"));
    }

    @Test
    public void theUsersOwnDynamicOffersDeletionAndADeletionReachesTheServer() throws Exception {
        AppTestSupport.knownLocation("杭州 西湖");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFeedPage(main);
        final RecyclerView list = nearbyFeed(main).getView().findViewById(R.id.ft_dynamic_list_rv);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        // The screen holds one row, so the list scrolls to position 2 and waits until that row is
        // laid out.
        list.scrollToPosition(2);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        View mine = list.findViewHolderForAdapterPosition(2).itemView;
        // Row 2 carries the signed-in user's name and is the user's own dynamic.
        assertTrue(texts(mine).contains("豆豆"));

        mine.findViewById(R.id.item_dynamic_set_iv).performClick();
        // Idling lets the tapped menu show its dialog before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = null;
        for (Fragment shown : nearbyFeed(main).getChildFragmentManager().getFragments()) {
            // The loop keeps the last DelOrReportDialog among the page's child fragments; with
            // none, dialog stays null.
            dialog = shown instanceof DelOrReportDialog ? shown.getView() : dialog;
        }
        // The report button is hidden for the user's own dynamic, leaving deletion as the choice.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_report_bt).getVisibility());
        dialog.findViewById(R.id.dialog_del_bt).performClick();
        // The feed reloads after the deletion, so a second GET /dynamics marks the end of the
        // delete step.
        AppTestSupport.waitFor(() -> AppTestSupport.requestCount("GET /dynamics") > 1);

        assertNotNull(AppTestSupport.request("DELETE /dynamics/3003"));
        // the feed loads once more after the deletion
        assertEquals(2, AppTestSupport.requestCount("GET /dynamics"));
    }

    @Test
    public void withoutALocationAndWithPermissionRefusedTheFeedShowsWhyAndLoadsNothing() throws Exception {
        // No location is set in this test, so the feed has to ask for the location permission.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFeedPage(main);
        // Refusing the permission leaves the feed with no location, so it shows the error and an
        // open-permission prompt.
        AppTestSupport.answerPermissions(main, false);
        AppTestSupport.waitFor(() -> texts(nearbyFeed(main).getView())
                .contains(main.getString(R.string.address_power_error)));

        List<String> shown = texts(nearbyFeed(main).getView());
        assertTrue(shown.contains(main.getString(R.string.address_power_error)));
        assertTrue(shown.contains(main.getString(R.string.open_power)));
        // No dynamics request is sent at all when there is no location.
        assertNull(AppTestSupport.request("GET /dynamics"));
    }

    /** Catches ReleaseSucEvent as the feeds would. */
    public static class ReleaseWatcher {
        int posted;

        @Subscribe
        public void onEventMainThread(ReleaseSucEvent event) {
            posted++;
        }
    }

    @Test
    public void aTextPostReachesTheServerAndTellsTheFeedsButAnEmptyOneIsRefused() throws Exception {
        AppTestSupport.knownLocation("杭州 西湖");
        ReleaseWatcher watcher = new ReleaseWatcher();
        EventBus.getDefault().register(watcher);
        // The finally block unregisters the watcher even when an assertion fails, since the
        // default EventBus outlives the test.
        try {
            final Activity release = Robolectric.buildActivity(ReleaseDynamicsActivity.class).setup().get();
            // The release screen loads the prove missions first, so the sends wait until that
            // request has gone out.
            AppTestSupport.waitFor(() -> AppTestSupport.request("GET /mission/prove-missions") != null);

            // Sending with no text and no image is refused at once with a toast and no request.
            release.findViewById(R.id.ay_release_send_tv).performClick();
            assertTrue(ShadowToast.showedToast("请输入内容或选择图片"));
            assertNull(AppTestSupport.request("POST /dynamics"));
            // Idling clears the refused click's work before the real send.
            shadowOf(Looper.getMainLooper()).idle();

            ((EditText) release.findViewById(R.id.ay_release_content_et)).setText("西湖边散步");
            release.findViewById(R.id.ay_release_send_tv).performClick();
            // The event arrives after the server accepts the post, so waiting on posted marks the
            // send as done.
            AppTestSupport.waitFor(() -> watcher.posted > 0);

            assertEquals(1, watcher.posted);
            assertTrue(ShadowToast.showedToast("发布成功"));
            // The form carries the known location's coordinates and address, with empty topic and
            // mission fields because none was chosen.
            assertNotNull(AppTestSupport.request("POST /dynamics query={} form={long=120.15, lat=30.28, content=西湖边散步, "
                    + "add_address=杭州 西湖, topicId=, topicName=, user_mission_log_id=}"));
            // The release screen closes itself after a successful post.
            assertTrue(release.isFinishing());
        } finally {
            EventBus.getDefault().unregister(watcher);
        }
    }

    @Test
    public void aTopicsPageListsTheTopicsDynamics() throws Exception {
        // The topic page is started directly with topic id 401 as a string extra, as a topic row's
        // tap would start it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicUsedActivity.class).putExtra("topicId", "401");
        final Activity topic = Robolectric.buildActivity(TopicUsedActivity.class, intent).setup().get();
        final RecyclerView list = topic.findViewById(R.id.ay_topic_list_rv);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);

        // The page asks for the first page of 20 dynamics of topic 401 with sort 0.
        assertNotNull(AppTestSupport.request("GET /topic-dynamics query={topic_id=401, sort=0, page=1, pageSize=20}"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).contains("今天的晚霞特别好看"));
    }
}
