/*
 * Follows AppManager's activity list and current activity while two activities run through
 * Robolectric lifecycles, including the case where the first one stops after the second has
 * resumed.
 */
package com.xg.xroot.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.xg.xroot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    /**
     * The smallest concrete AbstractActivity: it only supplies a layout.
     */
    public static class TitleActivity extends AbstractActivity {
        @Override
        protected int loadLayout() {
            return R.layout.com_title_bar;
        }
    }

    @Test
    public void theStackFollowsActivitiesAsTheyComeAndGo() {
        AppManager manager = AppManager.getAppManager();
        // Sizes are checked against the starting size, since the list may already hold entries.
        int before = manager.getActivityList().size();

        ActivityController<TitleActivity> first = Robolectric.buildActivity(TitleActivity.class).setup();
        assertEquals(before + 1, manager.getActivityList().size());
        assertSame(first.get(), manager.getCurrentActivity());

        // Only created and started here, yet it is already listed when the size is checked below.
        ActivityController<TitleActivity> second = Robolectric.buildActivity(TitleActivity.class).create().start();
        first.pause();
        second.resume();
        first.stop();
        // the first one stopping after the second resumed leaves the second as current
        assertSame(second.get(), manager.getCurrentActivity());
        assertEquals(before + 2, manager.getActivityList().size());

        second.pause().stop().destroy();
        // Destroying the current activity clears it rather than falling back to the first one,
        // which is still listed.
        assertNull(manager.getCurrentActivity());
        assertFalse(manager.getActivityList().contains(second.get()));
        assertTrue(manager.getActivityList().contains(first.get()));
        first.destroy();
        assertEquals(before, manager.getActivityList().size());
    }
}
