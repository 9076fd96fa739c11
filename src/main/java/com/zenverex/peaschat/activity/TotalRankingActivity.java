/*
 * Shows a two-tab ranking screen in which each tab is a fragment in a ViewPager and a
 * CommonTabLayout is kept in step with the pager. loadLayout fills the fragment list that
 * MyPagerAdapter serves. init sets the title, reads the starting tab from the "page" extra, wires
 * the pager and tabs, and then shows that tab. A tab selection moves the pager and a page change
 * moves the tab, each only when the two differ.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.fragment.TodayPeasRankFragment;
import com.zenverex.peaschat.fragment.TotalDogRankFragment;

import java.util.ArrayList;

public class TotalRankingActivity extends BaseActivity {

    @BindView(R.id.ay_total_tab_tl)
    CommonTabLayout mTabTl;
    @BindView(R.id.ay_total_pager_vp)
    ViewPager mPagerVp;

    /**
     * Tab titles, also the source of the tab count and the offscreen limit; their order must match
     * the fragments list.
     */
    private static final String[] TITLES = {
             "当日金豆收益", "遛狗累计收益"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    /**
     * Index of the first tab shown, taken from the "page" extra and 0 by default.
     */
    private int page;

    @Override
    protected int loadLayout() {
        // The fragment list is filled here, and initView's adapter depends on it.
        initFragment();

        return R.layout.activity_total_ranking;
    }

    @Override
    protected void init() {
        super.init();

        initTitle("排行榜");

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            page = bundle.getInt("page", 0);
        }

        initView();
        showPage(page);
    }

    /**
     * Sets both widgets directly; the equality checks in the two listeners stop each change from
     * bouncing back to the other.
     */
    private void showPage(int position) {
        mTabTl.setCurrentTab(position);
        mPagerVp.setCurrentItem(position);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // Order matches TITLES, so index 0 is the first title's fragment.
        fragments.add(TodayPeasRankFragment.newInstance(0));
        fragments.add(TotalDogRankFragment.newInstance(0));
    }

    private void initView() {

        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        for (int i = 0; i < TITLES.length; i++) {
            // Copied into an effectively final local so that the anonymous tab entity can capture
            // it.
            int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return TITLES[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    // Tabs are text-only: both icon getters return 0.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        mTabTl.setTabData(mTabEntities);
        mTabTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The check skips re-setting the pager when it already shows this page, for
                // example when the change started in the pager.
                if (mPagerVp.getCurrentItem() != position) {
                    mPagerVp.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mPagerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mTabTl.getCurrentTab() != position) {
                    mTabTl.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the tab count keeps both fragments alive while switching tabs, so
        // neither is rebuilt.
        mPagerVp.setOffscreenPageLimit(TITLES.length);
    }

    /**
     * Serves the prebuilt fragments by index, with the count taken from the list and the titles
     * from TITLES.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
