/*
 * Shows a three-page pager of gift fragments with a tab strip over it, opening on the page passed
 * in the "page" extra. The fragment list and TITLES share one index order, so position i in the
 * pager, the tabs and the titles all name the same page. Two listeners keep the tab strip and the
 * pager in step: a tab tap moves the pager, and a swipe moves the selected tab.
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
import com.zenverex.peaschat.fragment.HarvestGiftFragment;

import java.util.ArrayList;

/**
 * 我的背包界面
 */
public class MyPackageActivity extends BaseActivity {
    @BindView(R.id.ay_gift_pager_vp)
    ViewPager mPagerVp;
    @BindView(R.id.ay_gift_tab_tl)
    CommonTabLayout mTabTl;


    /**
     * Tab and page titles, one per fragment in the same order; their length also sets the tab
     * count and the offscreen page limit.
     */
    private static final String[] TITLES = {"收获礼物","已购商品","退还礼物"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Built by initFragment; the adapter returns these same instances by position.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Index of the page and tab to select first; it comes from the "page" extra and is 0 when that
     * extra is absent.
     */
    private int showPage = 0;


    @Override
    protected int loadLayout() {
        // The fragment list is built here, as a side effect of supplying the layout.
        initFragment();
        return R.layout.activity_my_package;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("我的背包");
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A missing "page" key falls back to 0, the first tab.
            showPage = bundle.getInt("page",0);
        }
        initView();
        // Both views are set, because the sync listeners only copy a change that differs from the
        // other view's current position.
        mPagerVp.setCurrentItem(showPage);
        mTabTl.setCurrentTab(showPage);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // The argument passed to each instance tells the pages apart; list order must match
        // TITLES.
        fragments.add(HarvestGiftFragment.newInstance(1));
        fragments.add(HarvestGiftFragment.newInstance(2));
        fragments.add(HarvestGiftFragment.newInstance(4));
    }

    private void initView() {
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        for (int i = 0; i < TITLES.length; i++) {
            // A per-iteration copy is needed because the anonymous tab entity can only capture an
            // effectively final local.
            final int finalI = i;
            CustomTabEntity tabEntity = new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return TITLES[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    // 0 means the tab has no selected or unselected icon.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            };
            mTabEntities.add(tabEntity);
        }


        mTabTl.setTabData(mTabEntities);
        mTabTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The guard stops a feedback loop, since moving the pager fires onPageSelected,
                // which would set the tab again.
                if (mPagerVp.getCurrentItem() != position){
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
                // The guard mirrors the tab listener, so a swipe updates the tab only when it
                // differs.
                if (mTabTl.getCurrentTab() != position){
                    mTabTl.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With a limit of 3, every page is kept alive, so switching tabs does not recreate
        // fragments.
        mPagerVp.setOffscreenPageLimit(TITLES.length);
    }


    private class MyPagerAdapter extends FragmentPagerAdapter{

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
