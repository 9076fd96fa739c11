/*
 * Shows every coupon of one provider as a page, with a tab strip of coupon names above it, and
 * opens on the coupon that was tapped. init reads provideId and couponId and asks the presenter
 * for the provider's coupons. getCouponSuc builds one CouponDetailFragment per coupon, passing
 * whether it can be received and the VIP flag from the response. The ViewPager and the
 * MagicIndicator are then bound, so swipes move the tab and taps on a tab move the page.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BusinessAllCouponBean;
import com.zenverex.peaschat.bean.TotalCouponBean;
import com.zenverex.peaschat.fragment.CouponDetailFragment;
import com.zenverex.peaschat.mvp.contract.CouponDetailContract;
import com.zenverex.peaschat.mvp.presenter.CouponDetailPresenter;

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
 * 优惠券详情：商家的全部优惠券各占一页，打开时停在被点击的那张
 */
public class CouponDetailActivity extends BaseMvpActivity<CouponDetailPresenter> implements CouponDetailContract.View {

    @BindView(R.id.ay_coupon_tab_layout)
    MagicIndicator mTabLayout;
    @BindView(R.id.ay_coupon_view_vp)
    ViewPager mPagerVp;

    private String provideId;
    private String couponId;
    /**
     * Source of the tab titles and the tab count; it must stay in step with fragments, which are
     * built from it in the same order.
     */
    private List<BusinessAllCouponBean> couponBeans;
    /**
     * Pages in tab order, served directly by MyPagerAdapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int loadLayout() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected CouponDetailPresenter setPresenter() {
        return new CouponDetailPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        initTitle("优惠券详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            provideId = bundle.getString("provideId", "");
            couponId = bundle.getString("couponId", "");
        }
        mPresenter.getCoupons(provideId, couponId, mContext);
    }

    @Override
    public void getCouponSuc(TotalCouponBean result) {
        couponBeans = result.getCoupons();
        if (couponBeans == null) {
            // A missing list becomes empty, which gives zero pages and zero tabs.
            couponBeans = new ArrayList<>();
        }
        // Index of the first page to show; it stays 0 when couponId matches nothing, and the last
        // match wins if several match, so ids [a, b, c] with couponId b give 1.
        int current = 0;
        for (int i = 0; i < couponBeans.size(); i++) {
            BusinessAllCouponBean bean = couponBeans.get(i);
            fragments.add(CouponDetailFragment.newInstance(provideId, bean.getCoupon().getCoupon_id(),
                    bean.getCoupon(), bean.isCan_receive(), result.isIs_vip()));
            if (TextUtils.equals(couponId, bean.getCoupon().getCoupon_id())) {
                current = i;
            }
        }
        // The adapter is set before setCurrentItem below so the jump has pages to select.
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return couponBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(couponBeans.get(index).getCoupon().getName());
                titleView.setNormalColor(Color.parseColor("#555555"));
                titleView.setSelectedColor(Color.parseColor("#FF0100"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPagerVp.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line spans the title's content width, is 2dp high and uses the same red as
                // the selected title.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#FF0100"));
                return indicator;
            }
        });
        mTabLayout.setNavigator(commonNavigator);
        // ViewPagerHelper forwards page scroll events to the indicator so the tab follows swipes.
        ViewPagerHelper.bind(mTabLayout, mPagerVp);
        // Done last so the already bound indicator also moves to the tapped coupon.
        mPagerVp.setCurrentItem(current);
    }

    /**
     * Hands out the prebuilt fragments by position instead of creating them in getItem.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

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
    }
}
