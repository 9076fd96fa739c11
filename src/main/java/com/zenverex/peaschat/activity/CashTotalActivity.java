/*
 * Hosts three withdrawal pages (gold beans, tasks and dog walking) in a ViewPager, kept in step
 * with a tab strip above it. The fragment list is built inside loadLayout, and init then attaches
 * the pager adapter that reads it and opens the page given by the "page" extra. Tab selection and
 * page swipes each update the other, and the header shows balance and bean totals received through
 * PearAndMoneyEvent. Activity results are passed on to the Umeng share SDK.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.socialize.UMShareAPI;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.event.ApplyCashEvent;
import com.zenverex.peaschat.event.PearAndMoneyEvent;
import com.zenverex.peaschat.fragment.GoldCashFragment;
import com.zenverex.peaschat.fragment.TestCashFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 提现总页面
 */
public class CashTotalActivity extends BaseActivity {


    @BindView(R.id.ay_cash_tab_tl)
    CommonTabLayout mTabTl;
    @BindView(R.id.ay_cash_center_rl)
    RelativeLayout mCenterRl;
    @BindView(R.id.ay_cash_pager_vp)
    ViewPager mPagerVp;
    @BindView(R.id.ay_cash_total_balance)
    TextView mTotalBalance;
    @BindView(R.id.ay_cash_total_pear)
    TextView mTotalPear;
    /**
     * The start page index comes from the "page" extra and defaults to 0, the gold-bean page.
     */
    private int page;

    /**
     * The order must match the fragments list, because getPageTitle and the tabs index this array
     * by pager position.
     */
    private static final String[] TITLES = {"金豆提现", "任务提现", "遛狗提现"};
    private ArrayList<Fragment> fragments;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Builds the fragment list as a side effect; the pager adapter reads fields from it, so this
     * must have run before initView.
     */
    @Override
    protected int loadLayout() {
        initFragment();
        return R.layout.activity_cash_total;
    }

    @Override
    protected void init() {
        super.init();
        setFullScreen();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            page = bundle.getInt("page", 0);
        }
        initTitle("提现");
        initView();
        showPage(page);
    }

    //=========申请提现成功
    @Subscribe
    public void onEventMainThread(ApplyCashEvent event) {
        LogCat.e("======提现申请成功 关闭页面=====");
    }

    //=========金豆数  和  总余额数回调
    @Subscribe
    public void onEventMainThread(PearAndMoneyEvent event) {
        // The balance is always updated, but a negative bean count leaves the bean label as it
        // was, so senders can update the balance alone.
        LogCat.e("======金豆数  和  总余额数回调=====");
        mTotalBalance.setText(String.valueOf(event.getTotalMoney()));
        if (event.getPearNum() >= 0) {
            mTotalPear.setText(String.valueOf(event.getPearNum()));
        }
    }

    private void showPage(int position) {
        mTabTl.setCurrentTab(position);
        // The tab and the pager are both set here because the listeners added in initView are what
        // keep them in step.
        mPagerVp.setCurrentItem(position);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        GoldCashFragment goldCashFragment = new GoldCashFragment();
        fragments.add(goldCashFragment);
        // The task and dog-walking pages use the same fragment class, told apart only by the
        // argument passed to newInstance.
        TestCashFragment taskCashFragment = TestCashFragment.newInstance(1);
        fragments.add(taskCashFragment);
        TestCashFragment dogCashFragment = TestCashFragment.newInstance(2);
        fragments.add(dogCashFragment);
    }

    @OnClick(R.id.ay_cash_right_tv)
    public void onViewClicked() {
        //跳转提现记录
        startAnimActivity(CashDetailActivity.class);
    }

    private void initView() {
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        //tab数据
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return TITLES[index];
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
                // Each side updates the other only when the positions differ, which stops the tab
                // and page listeners from calling each other in a loop.
                if (mPagerVp.getCurrentItem() != position) {
                    mPagerVp.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //ViewPager事件监听
        mPagerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mTabTl.getCurrentTab() != position) {
                    mTabTl.setCurrentTab(position);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        mPagerVp.setOffscreenPageLimit(TITLES.length);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to the Umeng share SDK so that a share or login it started from these
        // pages can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serves the fixed fragment list, so getCount is 3 and each position maps directly to
     * fragments and TITLES.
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
