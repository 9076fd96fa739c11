/*
 * Hosts two HelloFragment pages, received and sent greetings, under a tab strip that stays in step
 * with a ViewPager, plus a title-bar action that posts a clear event. loadLayout builds the
 * fragment list, which the pager adapter set in initView reads. Tab taps move the pager and page
 * swipes move the tab, and each listener checks the current index first. The clear action only
 * posts OneClearEvent on the default EventBus; this screen does no clearing itself.
 */
package com.zenverex.peaschat.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zenverex.peaschat.event.OneClearEvent;
import com.zenverex.peaschat.fragment.HelloFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 打招呼
 */
public class SayHiActivity extends BaseActivity {

    /**
     * Tab order matches the fragment order in initFragment: tab 0 is HelloFragment.newInstance(2)
     * and tab 1 is newInstance(1).
     */
    private static final String[] TITLES = {"收到的Hi", "发送的Hi"};

    @BindView(R.id.ay_say_tab_tl)
    CommonTabLayout mTabTl;
    @BindView(R.id.ay_say_center_rl)
    RelativeLayout mCenterRl;
    @BindView(R.id.ay_say_pager_vp)
    ViewPager mPagerVp;

    private ArrayList<Fragment> fragments;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int loadLayout() {
        // MyPagerAdapter reads fragments, so the list has to be filled before initView sets the
        // adapter.
        initFragment();

        return R.layout.activity_say_hi;
    }

    @Override
    protected void initTitleBar(RelativeLayout titleLayout, TextView titleText, ImageView backIco, TextView backText, ImageView rightIco, TextView rightText) {
        rightText.setText("一键清除");
        rightText.setVisibility(View.VISIBLE);
        // An ARGB string: black at about half opacity.
        rightText.setTextColor(Color.parseColor("#80000000"));
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //一键清除
                EventBus.getDefault().post(new OneClearEvent());
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        initTitle("Hi列表");

        initView();
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {

        fragments = new ArrayList<>();

        HelloFragment getHello = HelloFragment.newInstance(2);
        fragments.add(getHello);

        HelloFragment helloFragment = HelloFragment.newInstance(1);
        fragments.add(helloFragment);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        for (int i = 0; i < TITLES.length; i++) {

            // Copied to a final local so each anonymous tab entity keeps its own index for
            // getTabTitle.
            final int index = i;

            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return TITLES[index];
                }

                @Override
                public int getTabSelectedIcon() {
                    // 0 for both icon methods means no icon resource is supplied for either state.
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
                // Skips the call when the pager already shows that page, so a change that started
                // from a swipe does not echo back.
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
                // Same guard in the other direction: the tab is set only when it differs from the
                // selected page.
                if (mTabTl.getCurrentTab() != position) {
                    mTabTl.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A limit equal to the tab count, 2, keeps both pages alive off screen instead of
        // rebuilding them on swipe.
        mPagerVp.setOffscreenPageLimit(TITLES.length);
    }


    /**
     * Viewpager适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so fragments and TITLES must stay the same length for
            // getItem and getPageTitle to agree.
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
