/*
 * Shows one shop's page for the id passed in the intent extras: header details, a blurred
 * background, an image banner, a countdown for its coupon offer and a tabbed pager. The presenter
 * loads a MeetPlaceDetailBean, and getDetailSuc fills the header and then calls initFragment. When
 * the offer has a non-empty coupon list, tab 0 is a coupon fragment and each shop category follows
 * one index later. Otherwise the category tabs start at 0. haveCouponList carries that choice, and
 * the fragment list, the navigator titles and MyPagerAdapter's page titles must all apply the same
 * offset. Clicks share the coupon, open the coupon list or dial the shop.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.CategoriesBean;
import com.zenverex.peaschat.bean.CouponsBean;
import com.zenverex.peaschat.bean.MeetPlaceDetailBean;
import com.zenverex.peaschat.bean.ShopInfoBean;
import com.zenverex.peaschat.fragment.BusinessCouponFragment;
import com.zenverex.peaschat.fragment.ShopGoodsFragment;
import com.zenverex.peaschat.mvp.contract.BusinessMainContract;
import com.zenverex.peaschat.mvp.presenter.BusinessMainPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 商家优惠券详情页面
 */
public class BusinessMainActivity extends BaseMvpActivity<BusinessMainPresenter> implements BusinessMainContract.View, BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {
    @BindView(R.id.ay_business_tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.ay_business_tab_layout)
    MagicIndicator mTabLayout;
    @BindView(R.id.ay_business_view_vp)
    ViewPager mPagerVp;
    @BindView(R.id.ay_business_img_banner)
    BGABanner mImgBanner;
    @BindView(R.id.ay_business_img_bg)
    ImageView mImgBg;
    @BindView(R.id.ay_business_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_business_time_tv)
    TextView mTimeTv;
    @BindView(R.id.ay_business_address_tv)
    TextView mAddressTv;
    @BindView(R.id.ay_business_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.ay_business_time_spec)
    TextView mTimeSpec;
    @BindView(R.id.ay_business_count_tips)
    TextView mCountTips;
    @BindView(R.id.ay_business_count_rl)
    RelativeLayout mCountRl;
    @BindView(R.id.ay_business_count_time)
    CountdownView mCountTime;

    /**
     * Set from the "id" extra, defaulting to "" when the key is missing and staying null when
     * there are no extras at all. It is sent to the presenter and reused as the shared couponId.
     */
    private String id;
    private MeetPlaceDetailBean detailBean;
    private MeetPlaceDetailBean.CouponProvideBean couponProvideBean;
    private ShopInfoBean shopInfoBean;
    private CommonNavigator mCommonNavigator;
    private ArrayList<Fragment> fragments;
    private List<CategoriesBean> categoriesBeans;
    private List<CouponsBean> couponsBeans;
    /**
     * True only when the offer's coupon list is non-empty. It decides whether index 0 is the
     * coupon tab and whether every category index shifts by one.
     */
    private boolean haveCouponList;
    /**
     * Holds the extras built for the share screen; it is replaced on each share click.
     */
    private Bundle bundle;

    @Override
    protected BusinessMainPresenter setPresenter() {
        return new BusinessMainPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_business_main;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
        setFullScreen(mToolBar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            id = bundle.getString("id","");
        }
        // The request is sent even if no id arrived.
        mPresenter.getMeetAddressDetail(id,mContext);
    }

    @Override
    public void getDetailSuc(MeetPlaceDetailBean detailBean) {
        // A null detail leaves the screen and the pager untouched.
        this.detailBean = detailBean;
        if (this.detailBean != null){
            this.shopInfoBean = this.detailBean.getShop_info();
            this.couponProvideBean = this.detailBean.getCoupon_provide();
            if (this.shopInfoBean != null){
                categoriesBeans = this.shopInfoBean.getCategories();
            }
            // With no coupon offer, couponsBeans is null, which later hides the countdown row and
            // drops the coupon tab.
            couponsBeans = this.couponProvideBean != null ? this.couponProvideBean.getCoupons() : null;
            if (couponsBeans != null && couponsBeans.size()>0){
                haveCouponList = true;
                mCountRl.setVisibility(View.VISIBLE);
            }else {
                haveCouponList = false;
                mCountRl.setVisibility(View.GONE);
            }
            mNameTv.setText(this.detailBean.getName());
            if (this.shopInfoBean != null){
                mTimeTv.setText(this.shopInfoBean.getBusiness_hours());
                mAddressTv.setText(this.shopInfoBean.getAddress());
                mPhoneTv.setText(this.shopInfoBean.getTelphone());
                GlideUtils.glideBlur(this.shopInfoBean.getIcon(),mImgBg,30);
            }
            // A positive start time means the offer has not begun, so the timer counts to the
            // start; otherwise it counts to the end. The values are multiplied by 1000L, treating
            // them as seconds, so a start of 90 gives 90000 ms. The long multiply keeps large
            // values from overflowing int.
            if (this.couponProvideBean != null && this.couponProvideBean.getTimes_start()>0){
                mCountTips.setText("距离开始还剩：");
                if (this.couponProvideBean != null){
                    mTimeSpec.setText(this.couponProvideBean.getName());
                    mCountTime.start(this.couponProvideBean.getTimes_start()*1000L);
                }
            }else {
                mCountTips.setText("距离结束还剩：");
                if (this.couponProvideBean != null){
                    mTimeSpec.setText(this.couponProvideBean.getName());
                    mCountTime.start(this.couponProvideBean.getTimes_end()*1000L);
                }
            }
            if (this.shopInfoBean != null){
                initBanner(this.shopInfoBean.getBanners());
            }

            // A null category list becomes empty so initFragment can size it. With no coupons and
            // no categories, the pager gets zero pages.
            if (categoriesBeans == null){
                categoriesBeans = new ArrayList<>();
            }
            initFragment(categoriesBeans);
        }
    }

    /**
     * setData gets null tip texts. This activity acts as both the item adapter and the click
     * delegate.
     */
    private void initBanner(List<String> images) {
        mImgBanner.setData(images, null);
        mImgBanner.setAdapter(this);
        mImgBanner.setDelegate(this);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Each banner model is an image URL string loaded into its item view.
        GlideUtils.glide(model,itemView);
    }

    @OnClick({R.id.ay_business_share_ll, R.id.ay_business_back_ll, R.id.ay_business_phone_tv})
    public void onViewClicked(View view) {
        // The three bound views share this handler, which dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.ay_business_share_ll:
                // Before the detail has loaded, a share click does nothing.
                if (detailBean == null){

                }else {
                    // Extras for SendCouponUserActivity: type 1, this page's id as couponId, the
                    // detail name as shopName, the detail description as name, and the shop icon
                    // as image, or null without shop info.
                    bundle = new Bundle();
                    bundle.putInt("type",1);
                    bundle.putString("couponId",id);
                    bundle.putString("shopName",detailBean.getName());
                    bundle.putString("name",detailBean.getDesc());
                    bundle.putString("image",shopInfoBean != null ? shopInfoBean.getIcon() : null);
                    startAnimActivity(SendCouponUserActivity.class,bundle);
                }
                break;
                /**
                 * 返回
                 */
            case R.id.ay_business_back_ll:
                // Opens MyCouponActivity; this activity is not finished here.
                startAnimActivity(MyCouponActivity.class);
                break;
                /**
                 * 打电话
                 */
            case R.id.ay_business_phone_tv:
                // Dialling waits until shop info has loaded.
                if (shopInfoBean != null)
                    callPhone(shopInfoBean.getTelphone());
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     * The number is appended to "tel:" unchanged.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 初始化fragment
     */
    private void initFragment(List<CategoriesBean> contentBeans) {
        fragments = new ArrayList<>();
        if (haveCouponList){
            for (int i = 0; i < contentBeans.size()+1; i++) {
                if (i == 0){
                    // couponProvideBean is non-null here because haveCouponList can only be true
                    // when its coupon list was found.
                    fragments.add(BusinessCouponFragment.newInstance(detailBean.isIs_vip(),couponProvideBean.getId(),(ArrayList) couponsBeans));
                }else {
                    fragments.add(ShopGoodsFragment.newInstance((ArrayList) contentBeans.get(i-1).getContents()));
                }
            }
        }else {
            for (int i = 0; i < contentBeans.size(); i++) {
                fragments.add(ShopGoodsFragment.newInstance((ArrayList) contentBeans.get(i).getContents()));
            }
        }
        // The adapter reads the fragments field, so a later getDetailSuc rebuilds the list and
        // installs a fresh adapter.
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must equal fragments.size(), or titles and pages fall out of step.
                if (haveCouponList){
                    return contentBeans.size()+1;
                }else {
                    return contentBeans.size();
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                if (haveCouponList){
                    if (index == 0){
                        simplePagerTitleView.setText("优惠券");
                    }else {
                        // Shifted by one, because index 0 is the coupon tab.
                        simplePagerTitleView.setText(contentBeans.get(index -1).getName());
                    }
                }else {
                    simplePagerTitleView.setText(contentBeans.get(index).getName());
                }
                simplePagerTitleView.setNormalColor(Color.parseColor("#555555"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF0100"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index.
                        mPagerVp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text and 2 dp tall, in the selected title
                // colour.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#FF0100"));
                return indicator;
            }
        });
        mTabLayout.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection to the indicator, so the tabs follow swipes.
        ViewPagerHelper.bind(mTabLayout, mPagerVp);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        mPagerVp.setOffscreenPageLimit(3);
    }

    /**
     * Serves the fragments list built by initFragment. Page titles use the same haveCouponList
     * offset as the navigator, reading the categoriesBeans field.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter{

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (haveCouponList){
                if (position == 0){
                    return "优惠券";
                }else {
                    return categoriesBeans.get(position -1).getName();
                }
            }else {
                return categoriesBeans.get(position).getName();
            }
        }
    }
}
