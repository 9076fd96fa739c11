/*
 * Shows a coupon's image, shop name and spec, lets the user pick a count and type a unit price,
 * then reports both to the caller. onCreate reads back the arguments set by newInstance, and
 * convertView uses the isEdit flag to choose which bean fills the view; editing also pre-fills the
 * price. The count lives in the number field and only the two step buttons change it. The confirm
 * handler passes the count on with the parsed price. The dialog never dismisses itself on confirm;
 * the listener receives the dialog to close it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.bean.WindowBean;

public class ConfirmGroundingDialog extends BaseNiceDialog {

    private String image;
    private String name;
    private String spec;
    private int totalNum;
    /**
     * Starts at 1, and the reduce handler keeps it at 1 or more.
     */
    private int number = 1;

    private ImageView mImageIv;
    private TextView mCouponName;
    private TextView mCouponSpec;
    private TextView mCouponNum;
    private EditText mPriceEt;

    private OnBuyClick buyClick;

    private UserCouponBean couponBean;
    private boolean isEdit;
    private WindowBean windowBean;

    /**
     * Only the bean matching isEdit is read later, so the other may be null: windowBean is used
     * when editing, couponBean otherwise.
     */
    public static ConfirmGroundingDialog newInstance(boolean isEdit, UserCouponBean couponBean,WindowBean windowBean) {
        Bundle args = new Bundle();
        ConfirmGroundingDialog fragment = new ConfirmGroundingDialog();
        args.putBoolean("isEdit",isEdit);
        args.putParcelable("bean",couponBean);
        args.putParcelable("windowBean",windowBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isEdit = bundle.getBoolean("isEdit",false);
            couponBean = bundle.getParcelable("bean");
            windowBean = bundle.getParcelable("windowBean");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_grounding;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mImageIv = holder.getView(R.id.dialog_coupon_iv);
        mCouponName = holder.getView(R.id.dialog_coupon_name);
        mCouponSpec = holder.getView(R.id.dialog_coupon_spec);
        mCouponNum = holder.getView(R.id.dialog_coupon_num);
        mPriceEt = holder.getView(R.id.dialog_price_et);

        // The bean for the chosen mode must be non-null here, or its getters throw. Only the edit
        // path fills the price field, from the window's bean price.
        if (isEdit) {
            image = windowBean.getCoupon_image();
            name = windowBean.getShop_name();
            spec = windowBean.getName();
            mPriceEt.setText(String.valueOf(windowBean.getBean_price()));
        } else {
            image = couponBean.getCoupon_image();
            name = couponBean.getShop_name();
            spec = couponBean.getName();
        }
        GlideUtils.glide(image, mImageIv);
        mCouponName.setText(name);
        mCouponSpec.setText(spec);

        //减少数量
        holder.setOnClickListener(R.id.dialog_reduce_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 the count stays put and a toast is shown, so it never drops below 1.
                if (number <= 1) {
                    ToastUtil.toastSystemInfo("不能再减少了");
                } else {
                    number--;
                    mCouponNum.setText(String.valueOf(number));
                }
            }
        });

        //增加数量
        holder.setOnClickListener(R.id.dialog_add_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper bound is applied to the count here.
                number++;
                mCouponNum.setText(String.valueOf(number));
            }
        });

        //确定
        holder.setOnClickListener(R.id.dialog_complete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the button does nothing, not even validation.
                if (buyClick != null) {
                    String price = mPriceEt.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        ToastUtil.toastSystemInfo("请输入金豆单价");
                    } else {
                        int priceValue;
                        // Text that is not an int, such as "12a" or a value past
                        // Integer.MAX_VALUE, throws and becomes 0, so the check below rejects it.
                        try {
                            priceValue = Integer.parseInt(price);
                        } catch (NumberFormatException e) {
                            priceValue = 0;
                        }
                        // Rejects zero and negatives: "-3" parses to -3 and gets the toast, while
                        // "15" reaches the listener as 15 together with the current count.
                        if (priceValue <= 0) {
                            ToastUtil.toastSystemInfo("金豆单价必须大于0");
                        } else {
                            buyClick.onConfirmBack(view, number, priceValue, dialog);
                        }
                    }
                }
            }
        });

        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ConfirmGroundingDialog setOnBuyClick(OnBuyClick buyClick) {
        this.buyClick = buyClick;
        return this;
    }

    public interface OnBuyClick {
        /**
         * num is the chosen count (at least 1) and price is the parsed unit price (above 0).
         * Dismissing is left to the implementer through dialog.
         */
        void onConfirmBack(View view, int num, int price, BaseNiceDialog dialog);
    }

}
