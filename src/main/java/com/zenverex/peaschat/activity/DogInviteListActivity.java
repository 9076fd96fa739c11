/*
 * Shows invite records on two pages, each a DogInviteListFragment created with its own type
 * argument, inside a ViewPager with a two-segment tab bar on top. Tab taps move the pager and page
 * swipes move the tab selection, so both show the same index.
 */
package com.zenverex.peaschat.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.fragment.DogInviteListFragment;

import java.util.ArrayList;

public class DogInviteListActivity extends BaseActivity {


    @BindView(R.id.ay_dog_index_tl)
    SegmentTabLayout mIndexTl;
    @BindView(R.id.ay_dog_pager_vp)
    ViewPager mPagerVp;
    private ArrayList<Fragment> fragments;
    /**
     * Tab labels, index-aligned with fragments: position 0 holds newInstance(1) and position 1
     * holds newInstance(2).
     */
    private String[] number = new String[]{"直邀好友", "扩散好友"};

    @Override
    protected void init() {
        super.init();
        initTitle("邀请记录");
        initLayoutShow();
    }

    @Override
    protected int loadLayout() {
        // Fills fragments here; the pager adapter reads this list for its count and pages, so it
        // must exist before initLayoutShow sets the adapter.
        initFragment();
        return R.layout.activity_dog_invite;
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(DogInviteListFragment.newInstance(1));
        fragments.add(DogInviteListFragment.newInstance(2));
    }

    private void initLayoutShow() {
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // mIndexTl绑定mPagerVp
        mIndexTl.setTabData(number);
        mIndexTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab-to-pager half of the two-way sync.
                mPagerVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // mPagerVp绑定mIndexTl
        mPagerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager-to-tab half; without it, a swipe would leave the old tab highlighted.
                mIndexTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 跳转到第一页
        mPagerVp.setCurrentItem(0);
    }

    // 适配器声明
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows the fragment list, so the labels and fragments must keep the same
            // length or getPageTitle indexes past the end of number.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return number[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
