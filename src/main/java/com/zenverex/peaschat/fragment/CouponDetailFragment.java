/*
 * Shows one coupon and its shop from the arguments set by newInstance, and lets the user claim the
 * coupon through CouponGetPresenter. init reads the arguments, fills the text and image views from
 * the CouponBean, and styles the claim button as active or grey according to canReceive. A claim
 * tap weighs the coupon's VIP rule, isVip and canReceive to send the request, open the VIP dialog
 * or show a toast. The result callbacks grey the button and post a CouponGetEvent once no further
 * claim is possible. Other taps dial the shop, post a FinishEvent or open MyCouponActivity.
 */
package com.zenverex.peaschat.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.MyCouponActivity;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.CouponBean;
import com.zenverex.peaschat.bean.GetCouponSucBean;
import com.zenverex.peaschat.dialog.VipMainDialog;
import com.zenverex.peaschat.event.CouponGetEvent;
import com.zenverex.peaschat.event.FinishEvent;
import com.zenverex.peaschat.mvp.contract.CouponGetContract;
import com.zenverex.peaschat.mvp.presenter.CouponGetPresenter;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class CouponDetailFragment extends BaseMvpLazyFragment<CouponGetPresenter> implements CouponGetContract.View {

    @BindView(R.id.ay_coupon_shop_name)
    TextView mShopName;
    @BindView(R.id.ay_coupon_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_coupon_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_coupon_desc_tv)
    TextView mDescTv;
    @BindView(R.id.ay_coupon_get_tv)
    TextView mGetTv;
    @BindView(R.id.ay_coupon_get_ll)
    LinearLayout mGetLl;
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

    private Bundle bundle;
    /**
     * Whether the claim button is active. It starts from the arguments and turns false after a
     * failure or a success that allows no further claim.
     */
    private boolean canReceive;
    private boolean isVip;
    private String provideId;
    private String couponId;
    private CouponBean couponBean;
    private CouponBean.ShopInfoBean shopInfoBean;


    /**
     * Packs the values into the argument Bundle under the keys init reads; couponBean is stored as
     * a Parcelable.
     */
    public static Fragment newInstance(String provideId, String couponId,
                                       CouponBean couponBean, boolean canReceive, boolean isVip) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("provide_id", provideId);
        bundle.putString("coupon_id", couponId);
        bundle.putBoolean("can_receive", canReceive);
        bundle.putBoolean("isVip", isVip);
        bundle.putParcelable("bean", couponBean);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // Missing keys default to empty ids, with canReceive and isVip true. Without any
        // arguments, the fields keep their Java defaults of false and null.
        if (getArguments() != null) {
            provideId = getArguments().getString("provide_id", "");
            couponId = getArguments().getString("coupon_id", "");
            canReceive = getArguments().getBoolean("can_receive", true);
            isVip = getArguments().getBoolean("isVip", true);
            couponBean = getArguments().getParcelable("bean");
        }

        // Without a bean, the views keep their layout content and shopInfoBean stays null, which
        // the phone tap checks for.
        if (couponBean != null) {
            mShopName.setText(couponBean.getShop_name());
            mNameTv.setText(couponBean.getName());
            mSpecTv.setText(couponBean.getShort_desc());
            mDescTv.setText(couponBean.getDesc());

            shopInfoBean = couponBean.getShop_info();
            GlideUtils.glide(shopInfoBean.getIcon(), mBusinessImage);
            mBusinessName.setText(couponBean.getShop_name());
            mBusinessAddress.setText("门店地址:" + shopInfoBean.getAddress());
            mBusinessTime.setText("营业时间:" + shopInfoBean.getBusiness_hours());
        }

        // Active uses white text on the share background, and inactive uses grey text on the grey
        // arc. Both claim callbacks reapply the same grey style.
        if (canReceive) {
            mGetLl.setBackgroundResource(R.drawable.third_business_share);
            mGetTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mGetLl.setBackgroundResource(R.drawable.third_bg_gray_arc);
            mGetTv.setTextColor(Color.parseColor("#9E9E9E"));
        }
    }

    /**
     * 领取回调
     */
    @Override
    public void getCouponSuc(GetCouponSucBean bean){
        ToastUtil.toastSystemInfo(bean.getMsg());
        // If the response allows another claim, only the toast appears and the button stays
        // active. Otherwise the button is greyed and a CouponGetEvent with this couponId is posted
        // for subscribers.
        if (!bean.isNex_can_receive()) {
            canReceive = false;
            mGetLl.setBackgroundResource(R.drawable.third_bg_gray_arc);
            mGetTv.setTextColor(Color.parseColor("#9E9E9E"));
            EventBus.getDefault().post(new CouponGetEvent(couponId));
        }
    }

    @Override
    public void getCouponFail(int code, String msg) {
        ToastUtil.toastSystemInfo(msg);
        canReceive = false;
        mGetLl.setBackgroundResource(R.drawable.third_bg_gray_arc);
        mGetTv.setTextColor(Color.parseColor("#9E9E9E"));
        EventBus.getDefault().post(new CouponGetEvent(couponId));
    }

    @OnClick({R.id.ay_coupon_get_ll, R.id.ay_coupon_business_phone,
            R.id.ay_coupon_business_ll, R.id.ay_coupon_back_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_coupon_get_ll:
                // With rule 1, VIP users who can receive send the claim, and non-VIP users who can
                // receive get the VIP dialog. With any other rule value, canReceive alone sends
                // the claim. Every case with canReceive false shows a toast. Example: rule 1,
                // isVip false, canReceive true opens the dialog and sends no request.
                if (couponBean.getReceive_rule_vip() == 1) {
                    if (isVip) {
                        if (canReceive) {
                            mPresenter.getCoupon(provideId, couponId, mContext);
                        } else {
                            ToastUtil.toastSystemInfo("不可领取");
                        }
                    } else {
                        if (canReceive) {
                            showVipDialog();
                        } else {
                            ToastUtil.toastSystemInfo("不可领取");
                        }
                    }
                } else {
                    if (canReceive) {
                        mPresenter.getCoupon(provideId, couponId, mContext);
                    } else {
                        ToastUtil.toastSystemInfo("不可领取");
                    }
                }
                break;
            case R.id.ay_coupon_business_phone:
                // Dialing is offered only when a shop was loaded and it has a non-empty phone
                // number.
                if (shopInfoBean != null && !TextUtils.isEmpty(shopInfoBean.getTelphone())) {
                    callPhone(shopInfoBean.getTelphone());
                }
                break;
            case R.id.ay_coupon_business_ll:
                EventBus.getDefault().post(new FinishEvent());
                break;
            case R.id.ay_coupon_back_ll:
                startAnimActivity(MyCouponActivity.class);
                break;

        }
    }

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void showVipDialog() {
        // Shown through getChildFragmentManager, so the dialog is managed together with this
        // fragment.
        VipMainDialog.newInstance()
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    @Override
    protected CouponGetPresenter setPresenter() {
        return new CouponGetPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_coupon_detail;
    }
}
