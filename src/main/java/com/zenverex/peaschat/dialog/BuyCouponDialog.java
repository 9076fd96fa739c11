/*
 * Lets the user pick a quantity of a coupon described by a WindowBean and hands that count to a
 * purchase callback. newInstance stores the bean as a Parcelable argument, onCreate reads it back,
 * and convertView fills the image, names and price from it. The minus and plus buttons change the
 * number field and mirror it into the count view. Confirm passes the current number and the dialog
 * to an OnBuyClick, and cancel dismisses.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.WindowBean;

public class BuyCouponDialog extends BaseNiceDialog {

    public static BuyCouponDialog newInstance(WindowBean windowBean) {
        Bundle bundle = new Bundle();
        BuyCouponDialog dialog = new BuyCouponDialog();
        bundle.putParcelable("bean",windowBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    private ImageView mImageIv;
    private TextView mCouponName,mCouponSpec,mCouponNum,mCouponPrice;
    private OnBuyClick buyClick;
    private WindowBean windowBean;
    /**
     * Quantity chosen so far. It starts at 1, the minus button never takes it below 1, and the
     * plus button raises it only while it is below getShelve_num().
     */
    private int number = 1;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_buy_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            windowBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        mImageIv = (ImageView) viewHolder.getView(R.id.dialog_coupon_iv);
        mCouponName = (TextView) viewHolder.getView(R.id.dialog_coupon_name);
        mCouponSpec = (TextView) viewHolder.getView(R.id.dialog_coupon_spec);
        mCouponNum = (TextView) viewHolder.getView(R.id.dialog_coupon_num);
        mCouponPrice = (TextView) viewHolder.getView(R.id.dialog_coupon_price);
        // convertView reads windowBean without a null check, so the dialog must be created through
        // newInstance with a bean.
        GlideUtils.glide(windowBean.getCoupon_image(),mImageIv);
        mCouponName.setText(windowBean.getShop_name());
        mCouponSpec.setText(windowBean.getName());
        // The price shows as the bean price followed by a fixed unit suffix.
        mCouponPrice.setText(windowBean.getBean_price() + "金豆");
        viewHolder.setOnClickListener(R.id.dialog_reduce_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 the count is not lowered; a toast is shown instead and the view is left
                // unchanged.
                if(number <= 1) {
                    ToastUtil.toastSystemInfo("不能再减少了");
                }else {
                    number = number - 1;
                    mCouponNum.setText(String.valueOf(number));
                }
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_add_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the count is limited by the coupons still on the shelf
                if(number < windowBean.getShelve_num()) {
                    // With getShelve_num() of 3, presses take the count from 1 to 2 to 3, and the
                    // next press shows the stock toast. If the shelf value is 1 or less, the count
                    // never rises above 1.
                    number = number + 1;
                    mCouponNum.setText(String.valueOf(number));
                }else {
                    ToastUtil.toastSystemInfo("库存不足");
                }
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(buyClick != null) {
                    // The dialog is not dismissed here; the listener receives it along with the
                    // count.
                    buyClick.onConfirmBack(v,number,dialog);
                }
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this for chaining after newInstance.
     */
    public BuyCouponDialog setOnBuyClick(OnBuyClick cb) {
        this.buyClick = cb;
        return this;
    }

    public interface OnBuyClick {
        void onConfirmBack(View v,int count,BaseNiceDialog dialog);
    }
}
