/*
 * Checks the ranking screens of the dog game and of the home tab against the server set up before
 * each test, reading ListView rows through AppTestSupport.rowText. The dog game's ranking page is
 * a fragment whose tabs are child fragments. The helpers click a tab, then poll until the child
 * fragment at that index has a view holding the given list with its adapter set, and only then
 * read rows.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zenverex.peaschat.activity.DogMainActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.fragment.DogMoneyRankFragment;
import com.zenverex.peaschat.fragment.DogRankingFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rankings: the dog game's experience and income ranks, and the gold bean rank of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /**
     * The tab layout's first child is taken as the strip holding one view per tab, so tab 0 clicks
     * the first tab.
     */
    private static void clickTab(View tabLayout, int tab) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(tab).performClick();
    }

    /**
     * The list of the ranking page's tab, once the server's rows are in it.
     */
    private static ListView shownList(DogRankingFragment ranking, int tab, int listId) throws Exception {
        // list is called again inside the condition because the child fragment may not exist or
        // may have no view yet; in that case it gives null rather than throwing.
        AppTestSupport.waitFor(() -> list(ranking, tab, listId) != null && list(ranking, tab, listId).getAdapter() != null);
        return list(ranking, tab, listId);
    }

    private static ListView list(DogRankingFragment ranking, int tab, int listId) {
        // Child fragments are taken by index, so the tab number must match the order they were
        // added; a missing fragment or one with no view yields null.
        List<Fragment> pages = ranking.getChildFragmentManager().getFragments();
        return pages.size() > tab && pages.get(tab).getView() != null ? pages.get(tab).getView().findViewById(listId) : null;
    }

    @Test
    public void theDogRanksListExperienceTodaysAndTotalIncome() throws Exception {
        DogMainActivity dog = Robolectric.buildActivity(DogMainActivity.class).setup().get();
        // The dog screen's second tab holds the ranking page.
        clickTab(dog.findViewById(R.id.ay_dog_tab_ctl), 1);
        AppTestSupport.waitFor(() -> dog.findViewById(R.id.ft_ranking_tab_tl) != null);
        DogRankingFragment ranking = null;
        // The last DogRankingFragment found is kept; if none is found, ranking stays null.
        for (Fragment fragment : dog.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DogRankingFragment) {
                ranking = (DogRankingFragment) fragment;
            }
        }

        ListView experience = shownList(ranking, 0, R.id.ft_experience_list_lv);
        assertEquals(2, experience.getAdapter().getCount());
        assertEquals("小南", rowText(experience, 0, R.id.item_rank_name_tv));
        // The level line joins level and experience, here Lv.2 and 420.
        assertEquals("Lv.2  EXP:420", rowText(experience, 0, R.id.item_rank_level_tv));
        assertEquals("已邀请", rowText(experience, 1, R.id.item_rank_invite_result));

        clickTab(dog.findViewById(R.id.ft_ranking_tab_tl), 1);
        // Tabs 1 and 2 use the same list id ft_today_list_lv, so the tab index alone decides which
        // child fragment's list is read.
        ListView today = shownList(ranking, 1, R.id.ft_today_list_lv);
        // type=1 is sent for the today tab and type=0 for the total tab, each starting at page 1.
        assertTrue(AppTestSupport.request("GET /rd-rank/income query={type=1").contains("page=1"));
        assertEquals(3, today.getAdapter().getCount());
        assertEquals("1.20元", rowText(today, 0, R.id.item_money_money_tv));
        assertEquals("豆豆", rowText(today, 2, R.id.item_money_name_tv));

        clickTab(dog.findViewById(R.id.ft_ranking_tab_tl), 2);
        ListView total = shownList(ranking, 2, R.id.ft_today_list_lv);
        assertTrue(AppTestSupport.request("GET /rd-rank/income query={type=0").contains("page=1"));
        assertEquals("30.00元", rowText(total, 0, R.id.item_money_money_tv));
        assertEquals("12.50元", rowText(total, 2, R.id.item_money_money_tv));
    }

    @Test
    public void theHomeTabsRankShowsTodaysGoldBeanEarners() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.ft_index_rank_ll) != null);
        // Activities MainActivity started during setup are cleared, so openNextStarted below
        // returns the screen started by the rank click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.ft_index_rank_ll).performClick();
        Activity ranking = AppTestSupport.openNextStarted();
        AppTestSupport.waitFor(() -> ((ListView) ranking.findViewById(R.id.ft_today_list_lv)).getAdapter() != null);
        // The bean rank asks for day=0, and its rows show counts with the 金豆 suffix, such as 86金豆.
        assertTrue(AppTestSupport.request("GET /bean-rank").contains("day=0"));
        ListView beans = ranking.findViewById(R.id.ft_today_list_lv);
        assertEquals(3, beans.getAdapter().getCount());
        assertEquals("小南", rowText(beans, 0, R.id.item_today_name_tv));
        assertEquals("86金豆", rowText(beans, 0, R.id.item_today_money_tv));
        assertEquals("35金豆", rowText(beans, 2, R.id.item_today_money_tv));
    }
}
