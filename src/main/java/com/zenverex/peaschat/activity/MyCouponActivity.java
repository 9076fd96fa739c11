/*
 * Shows three coupon pages in a ViewPager with a tab strip above it, keeping the selected tab and
 * page in step. loadLayout also fills the fragment list that the pager adapter reads, while init
 * sets up the pager and the tabs. Tab titles come from TITLES, index for index with the fragments.
 */
package com.zenverex.peaschat.activity;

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
import com.zenverex.peaschat.fragment.CouponFragment;
import com.zenverex.peaschat.fragment.UsedCouponFragment;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity {

    /**
     * Indexes match fragments: 0 is CouponFragment, 1 and 2 are UsedCouponFragment built with
     * arguments 1 and 2.
     */
    private static final String[] TITLES = {"i豆劵", "已使用", "已过期"};
    @BindView(R.id.ay_my_tab_tl)
    CommonTabLayout mTabTl;
    @BindView(R.id.ay_my_center_rl)
    RelativeLayout mCenterRl;
    @BindView(R.id.ay_my_pager_vp)
    ViewPager mPagerVp;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private ArrayList<Fragment> fragments;

    @Override
    protected int loadLayout() {
        // Fills fragments before returning the layout id; MyPagerAdapter reads this list for its
        // items and count.
        initFragment();
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("劵中心");
        initView();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new CouponFragment());
        fragments.add(UsedCouponFragment.newInstance(1));
        fragments.add(UsedCouponFragment.newInstance(2));
    }

    private void initView() {
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        for (int i = 0; i < TITLES.length; i++) {
            // Effectively final copy of the loop index so the anonymous tab entity can capture it.
            int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return TITLES[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    // Both icons are 0, so the tabs carry titles only.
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
                // The guard stops the loop between the two listeners: a tab tap moves the page,
                // the page listener sees the tab already matches, and nothing fires again.
                if (mPagerVp.getCurrentItem() != position) {
                    mPagerVp.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        /** 和viewPager关联, 设置切换监听 */
        mPagerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Same guard in the other direction, for swipes that move the page first.
                if (mTabTl.getCurrentTab() != position) {
                    mTabTl.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // The limit of 3 with three pages keeps every page alive once created, so switching tabs
        // does not rebuild their views.
        mPagerVp.setOffscreenPageLimit(TITLES.length);

    }

    /**
     * Count and items come from fragments, titles from TITLES; both hold three entries, or
     * getPageTitle would index past TITLES.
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
