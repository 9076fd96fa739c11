/*
 * Shows a topic page: reads topicId from the intent extras, asks TopicCenterPresenter for the
 * topic detail and builds two HotTopicFragment pages (types 0 and 1) in a ViewPager. A two-tab bar
 * is kept in step with the pager. getDetailSuc fills in the title, banner, description and dynamic
 * count, and onFail shows a toast and closes the screen. The join area opens
 * ReleaseDynamicsActivity only after the detail has arrived. The right icon in the title bar opens
 * a ReportDialog for the topic, and every activity result is also forwarded to UMShareAPI.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.umeng.socialize.UMShareAPI;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.TopicDetailBean;
import com.zenverex.peaschat.dialog.ReportDialog;
import com.zenverex.peaschat.fragment.HotTopicFragment;
import com.zenverex.peaschat.mvp.contract.TopicCenterContract;
import com.zenverex.peaschat.mvp.presenter.TopicCenterPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TopicCenterActivity extends BaseMvpActivity<TopicCenterPresenter> implements TopicCenterContract.View {

    @BindView(R.id.ay_topic_banner_iv)
    ImageView mBannerIv;
    @BindView(R.id.ay_topic_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_topic_number_tv)
    TextView mNumberTv;
    @BindView(R.id.ay_topic_tab_layout)
    CommonTabLayout mTabTl;
    @BindView(R.id.ay_topic_view_vp)
    ViewPager mViewVp;
    @BindView(R.id.ay_topic_tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.ay_topic_coll_toll_layout)
    CollapsingToolbarLayout mCollTollLayout;
    @BindView(R.id.ay_topic_app_barLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.ay_topic_join_ll)
    LinearLayout mJoinLl;

    /**
     * Read once when the activity is constructed; init sets the banner height to a third of it,
     * for example 1080 px wide gives 360 px tall.
     */
    protected  int mScreenWidth = AndroidUtil.getScreenWidth();
    /**
     * Filled by initFragment; initFragment must run before initView, because the pager adapter
     * that initView installs reads this list.
     */
    private  ArrayList<Fragment> fragments;
    /**
     * Stays null when the intent has no extras, and becomes "" when the extras lack "topicId";
     * either value is still passed to the presenter and the fragments.
     */
    private String topicId;

    /**
     * Null until getDetailSuc runs; onViewClicked does nothing while it is null.
     */
    private TopicDetailBean detailBean;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index i gives both the tab title and the page title for fragment i; its length also sets the
     * tab count and the offscreen page limit.
     */
    protected String[] mTitles = {"推荐","最新"};

    @Override
    protected void initTitleBar(RelativeLayout mTitleRl, TextView leftTv, ImageView leftIv, TextView titleTv, ImageView rightIv, TextView rightTv) {
        rightIv.setImageResource(R.mipmap.icon_user_right_set);
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // topicId is read at click time, so the dialog gets the value set in init, and the
                // type passed is 1.
                delDynamicDialog(topicId,1);
            }
        });
    }

    @Override
    protected TopicCenterPresenter setPresenter() {
        return new TopicCenterPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_topic_center;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            topicId = bundle.getString("topicId","");
        }

        // Width matches the parent and height is one third of the screen width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenWidth/3);
        mBannerIv.setLayoutParams(layoutParams);
        // The detail is requested before the pages are built; the reply arrives through
        // getDetailSuc or onFail.
        mPresenter.getTopicDetail(topicId,mContext);
        initFragment(topicId);
        initView();
    }

    @OnClick(R.id.ay_topic_join_ll)
    public void onViewClicked() {
        // Clicks before the detail arrives are ignored, because the topic name comes from
        // detailBean.
        if(detailBean != null){
            Bundle bundle = new Bundle();
            bundle.putString("topicId",topicId);
            bundle.putString("topicName",detailBean.getName());
            startAnimActivity(ReleaseDynamicsActivity.class,bundle);;
        }
    }

    @Override
    public void getDetailSuc(TopicDetailBean detailBean) {
        this.detailBean = detailBean;
        // The name is wrapped in '#' marks; for example, a name "abc" gives the title "#abc#".
        initTitle("#"+this.detailBean.getName()+"#");
        // An empty or null banner URL hides the image view instead of loading it.
        if(!TextUtils.isEmpty(this.detailBean.getBanner())){
            GlideUtils.glide(this.detailBean.getBanner(),mBannerIv);
            mBannerIv.setVisibility(View.VISIBLE);
        }else {
            mBannerIv.setVisibility(View.GONE);
        }

        mSpecTv.setText(this.detailBean.getDesc());
        // The count is joined with a fixed text suffix.
        mNumberTv.setText(this.detailBean.getContent_num()+"条动态");

    }

    /**
     * Moves the pager and the tab bar to the same index together.
     */
    private void setCurrentShow(int position) {
        mViewVp.setCurrentItem(position);
        mTabTl.setCurrentTab(position);
    }

    private void initFragment(String topicId){
        fragments = new ArrayList<>();
        // Fragment order must match mTitles: index 0 uses type 0 and index 1 uses type 1.
        fragments.add(HotTopicFragment.newInstance(topicId,0));
        fragments.add(HotTopicFragment.newInstance(topicId,1));
    }

    /**
     * 界面初始化
     */
    private void initView() {

        mViewVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        for (int i = 0;i<mTitles.length;i++){
            // A final copy of i is needed because the anonymous tab entity reads it after the loop
            // has moved on.
            final int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    // Both icon methods return 0 for every tab.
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
                // The pager only moves when its page differs from the tab; onPageSelected then
                // sees the tab already on that position, so the two listeners do not keep calling
                // each other.
                if(mViewVp.getCurrentItem() != position){
                    mViewVp.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same guard in the other direction: a swipe updates the tab only when the tab is
                // still on another position.
                if(mTabTl.getCurrentTab() != position){
                    mTabTl.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The limit equals the number of titles, so with two tabs both pages stay attached while
        // the user switches between them.
        mViewVp.setOffscreenPageLimit(mTitles.length);

    }

    @Override
    public void onFail(int code, String msg) {
        // Any failure reported by the presenter shows its message and then closes the screen.
        ToastUtil.toastSystemInfo(msg);
        animFinish();
    }

    /**
     * Positions index straight into fragments and mTitles, so the two must have the same length
     * and order.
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
            return mTitles[position];
        }

    }


    private void delDynamicDialog(String topicId, final int type) {
        // The dialog can be dismissed by touching outside it, and it is shown at the bottom.
        ReportDialog.newInstance(topicId,type).setOutCancel(true).setShowBottom(true).show(getSupportFragmentManager());
    }
}
