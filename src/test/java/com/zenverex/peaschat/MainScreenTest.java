/*
 * Checks that MainActivity's "page" extra picks the bottom tab, both at launch and when a new
 * intent arrives. A launch with no extra must show IndexFragment.
 */
package com.zenverex.peaschat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.fragment.IndexFragment;
import com.zenverex.peaschat.fragment.MineFragment;
import com.zenverex.peaschat.fragment.SquareFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
    }

    /**
     * Returns the first fragment that is not hidden and has a view, or null while none is
     * attached. It relies on every other tab being hidden.
     */
    private static Fragment shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden() && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void thePageExtraChoosesTheTab() throws Exception {
        // Page 3 must give tab index 3 in the tab layout and a shown SquareFragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        final MainActivity main = controller.get();
        AppTestSupport.waitFor(() -> shownTab(main) != null);
        assertEquals(3, ((CommonTabLayout) main.findViewById(R.id.ay_main_tab_ctl)).getCurrentTab());
        assertTrue(shownTab(main) instanceof SquareFragment);

        // newIntent hands page 4 to the same running activity, which must switch to MineFragment.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("page", 4));
        AppTestSupport.waitFor(() -> shownTab(main) instanceof MineFragment);
        assertTrue(shownTab(main) instanceof MineFragment);

        // A separate launch without the extra shows IndexFragment.
        final MainActivity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> shownTab(plain) != null);
        assertTrue(shownTab(plain) instanceof IndexFragment);
    }
}
