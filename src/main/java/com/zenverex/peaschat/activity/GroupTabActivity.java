/*
 * Hosts four tabbed pages in a ViewPager and keeps the pager in step with a CommonTabLayout. Three
 * pages are FansFragment instances with different arguments, and the fourth is a MyGroupFragment.
 * The "page" extra picks the starting position, and the title bar follows whichever page is shown.
 * Tab taps and swipes each update the other widget, the showPage field and the title.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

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
import com.zenverex.peaschat.fragment.FansFragment;
import com.zenverex.peaschat.fragment.MyGroupFragment;

import java.util.ArrayList;

public class GroupTabActivity extends BaseActivity {

    @BindView(R.id.ay_group_tab_tl)
    CommonTabLayout mTabTl;
    @BindView(R.id.ay_group_pager_vp)
    ViewPager mPagerVp;
    @BindView(R.id.ay_group_center_rl)
    RelativeLayout mCenterRl;

    /**
     * Filled once in initView with one text-only entry per title.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Sets the tab order: position i here matches fragments.get(i) and case i in setTitleShow.
     */
    private static final String[] TITLES = {"好友", "关注", "粉丝", "群组"};
    private ArrayList<Fragment> fragments;
    /**
     * Starts as the "page" extra, or 0 when there are no extras, and then tracks the current
     * position.
     */
    private int showPage;

    @Override
    protected int loadLayout() {
        // The fragment list is built here so it exists before initView gives the pager an adapter
        // that reads it.
        initFragment();
        return R.layout.activity_group_tab;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            showPage = bundle.getInt("page", 0);
        }
        setTitleShow(showPage);
        initView();
        mTabTl.setCurrentTab(showPage);
        mPagerVp.setCurrentItem(showPage);
    }

    private void setTitleShow(int page) {
        switch (page) {
            case 1:
                initTitle("关注");
                break;
            case 2:
                initTitle("粉丝");
                break;
            case 3:
                initTitle("群组");
                break;
            // Page 0 and any value outside 1..3 get the first title.
            default:
                initTitle("好友");
                break;
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // Arguments 3, 2 and 1 go to positions 0, 1 and 2, and the group list comes last at
        // position 3.
        fragments.add(FansFragment.newInstance(3));
        fragments.add(FansFragment.newInstance(2));
        fragments.add(FansFragment.newInstance(1));
        fragments.add(new MyGroupFragment());
    }

    private void initView() {
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        for (int i = 0; i < TITLES.length; i++) {
            final int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return TITLES[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    // Returning 0 gives the tab no icon in either state.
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
                // The guard stops the two listeners calling each other: setting the pager fires
                // onPageSelected, which finds the tab already current and does nothing.
                if (mPagerVp.getCurrentItem() != position) {
                    mPagerVp.setCurrentItem(position);
                    showPage = position;
                    setTitleShow(showPage);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mPagerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (mTabTl.getCurrentTab() != i) {
                    mTabTl.setCurrentTab(i);
                    showPage = i;
                    setTitleShow(showPage);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit of 4 pages on each side keeps all four fragments alive while the user switches
        // tabs.
        mPagerVp.setOffscreenPageLimit(TITLES.length);
    }

    /**
     * Serves pages from the fragments list, with the count and titles taken from that list and
     * TITLES.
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
