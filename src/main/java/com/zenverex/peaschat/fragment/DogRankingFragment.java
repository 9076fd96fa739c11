/*
 * Shows three ranking pages in a ViewPager kept in step with a CommonTabLayout: an
 * ExperienceFragment, then a DogMoneyRankFragment of type 1, then one of type 0. loadLayout fills
 * the page list, and init sets the title bar for the status bar and builds the pager adapter, the
 * tabs and the two listeners. The tab listener moves the pager and the page listener moves the
 * tabs, each only when the positions differ. The back button posts a ToInviteDogEvent with 0 and a
 * null position.
 */
package com.zenverex.peaschat.fragment;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseTopFragment;
import com.zenverex.peaschat.event.ToInviteDogEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DogRankingFragment extends BaseTopFragment {

    @BindView(R.id.ft_ranking_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_ranking_tab_tl)
    CommonTabLayout mTabTl;
    @BindView(R.id.ft_ranking_pager_vp)
    ViewPager mPagerVp;

    /**
     * Tab titles and pager titles are both read by index from this array, so its order must match
     * the order of the fragments list.
     */
    private static final String[] TITLES={"经验排名","今日收益","累计收益"};
    private ArrayList<CustomTabEntity> mTabEntities=new ArrayList<>();
    private ArrayList<Fragment> fragments;


    @Override
    protected int loadLayout() {
        // The fragments list is filled here, and the adapter built in initView reads it through
        // getItem and getCount.
        initFragment();
        return R.layout.fragment_dog_ranking;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.transparent)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void init() {
        super.init();
        // ImmersionBar.setTitleBar lets mTopLl sit below the status bar drawn over the page.
        ImmersionBar.setTitleBar(mActivity, mTopLl);
        initView();
    }

    @OnClick(R.id.ft_ranking_back_iv)
    public void onViewClicked() {
        EventBus.getDefault().post(new ToInviteDogEvent(0,null));
    }

    private void initFragment() {
        fragments=new ArrayList<>();
        fragments.add(new ExperienceFragment());
        fragments.add(DogMoneyRankFragment.newInstance(1));
        fragments.add(DogMoneyRankFragment.newInstance(0));
    }

    private void initView() {
        mPagerVp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        for (int i = 0; i < TITLES.length; i++) {
            // A final copy of the index is needed because the anonymous tab entry captures it and
            // reads it later in getTabTitle.
            final int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return TITLES[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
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
                // The check stops the two listeners from calling each other back and forth: moving
                // the pager fires onPageSelected, which then finds the tab already on that
                // position.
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
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (mTabTl.getCurrentTab() != i) {
                    mTabTl.setCurrentTab(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // With three pages, a limit of 3 keeps every page alive while the user swipes, so a
        // ranking list is not rebuilt and reloaded on return.
        mPagerVp.setOffscreenPageLimit(TITLES.length);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter{
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // getItem returns the instances built in initFragment rather than new ones.
            return fragments.get(i);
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
