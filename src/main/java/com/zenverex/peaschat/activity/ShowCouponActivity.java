/*
 * Shows a coupon and its shop, using details the presenter fetches for the "id" extra. init
 * requests the detail, and getCouponSuc stores the coupon and shop info and then fills the text
 * and icon views. The phone view dials the shop's number, and the shop row opens
 * BusinessMainActivity with the shop id. Both clicks do nothing until the detail has arrived and
 * set the stored beans.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.CouponBean;
import com.zenverex.peaschat.mvp.contract.ShowCouponContract;
import com.zenverex.peaschat.mvp.presenter.ShowCouponPresenter;

import io.reactivex.disposables.Disposable;

public class ShowCouponActivity extends BaseMvpActivity<ShowCouponPresenter> implements ShowCouponContract.View {
    private String couponId;
    @BindView(R.id.ay_coupon_shop_name)
    TextView mShopName;
    @BindView(R.id.ay_coupon_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_coupon_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_coupon_desc_tv)
    TextView mDescTv;
    @BindView(R.id.ay_coupon_business_image)
    ImageView mBusinessImage;
    @BindView(R.id.ay_coupon_business_name)
    TextView mBusinessName;
    @BindView(R.id.ay_coupon_business_address)
    TextView mBusinessAddress;
    @BindView(R.id.ay_coupon_business_time)
    TextView mBusinessTime;
    @BindView(R.id.ay_coupon_business_phone)
    TextView mBusinessPhone;
    @BindView(R.id.ay_coupon_business_ll)
    LinearLayout mBusinessLl;
    /**
     * Both stay null until getCouponSuc runs, and the click handler checks them before use.
     */
    private CouponBean couponBean;
    private CouponBean.ShopInfoBean shopInfoBean;
    @Override
    protected int loadLayout() {
        return R.layout.activity_show_coupon;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("劵详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            couponId = bundle.getString("id", "");
        }
        // Runs even when no extras were passed, in which case couponId is null.
        mPresenter.getCouponDetail(couponId, mContext);
    }

    @Override
    public void getCouponSuc(CouponBean bean) {
        couponBean = bean;
        shopInfoBean = couponBean.getShop_info();
        if (couponBean != null) {
            mShopName.setText(couponBean.getShop_name());
            mNameTv.setText(couponBean.getName());
            mSpecTv.setText(couponBean.getShort_desc());
            mDescTv.setText(couponBean.getDesc());
            shopInfoBean = couponBean.getShop_info();
            // The icon comes from the shop info, while the business name below reuses the coupon's
            // shop_name.
            GlideUtils.glide(shopInfoBean.getIcon(), mBusinessImage);
            mBusinessName.setText(couponBean.getShop_name());
            // Address and opening hours get fixed Chinese labels, "store address" and "business
            // hours", placed in front of the values.
            mBusinessAddress.setText("门店地址:" + shopInfoBean.getAddress());
            mBusinessTime.setText("营业时间:" + shopInfoBean.getBusiness_hours());
        }
    }

    @Override
    protected ShowCouponPresenter setPresenter() {
        return new ShowCouponPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @OnClick({R.id.ay_coupon_business_phone, R.id.ay_coupon_business_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_coupon_business_phone:
                // Returns without dialing while the detail has not loaded, and an empty phone
                // number is skipped too.
                if (shopInfoBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(shopInfoBean.getTelphone())) {
                    callPhone(shopInfoBean.getTelphone());
                }
                break;
            case R.id.ay_coupon_business_ll:
                if (couponBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // BusinessMainActivity receives the shop id under the same "id" key that this
                // screen reads.
                bundle.putString("id", couponBean.getShop_id());
                startAnimActivity(BusinessMainActivity.class, bundle);
                break;
        }
    }

    public void callPhone(String phone){
        // ACTION_DIAL opens the dialer with the number filled in without placing the call; for
        // example, phone 12345 becomes "tel:12345".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
