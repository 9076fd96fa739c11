/*
 * Lets the user pick how many of a coupon to use, from one up to the coupon's available count, and
 * hands that number back. The UserCouponBean travels through the arguments under "bean".
 * convertView loads the bean's image with GlideUtils, fills in the name and spec, and wires the
 * minus, plus, done and cancel buttons. The count lives in number, which only the minus and plus
 * handlers change; done passes it to the OnBuyClick listener without dismissing.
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
import com.zenverex.peaschat.bean.UserCouponBean;

public class ConfirmCouponDialog extends BaseNiceDialog {

    private UserCouponBean couponBean;
    private ImageView mImageIv;
    private TextView mCouponName, mCouponSpec, mCouponNum;
    /**
     * Starts at 1, and the click handlers keep it between 1 and couponBean.getNum(). It is not
     * reset when the view is rebuilt.
     */
    private int number = 1;
    private OnBuyClick buyClick;

    public static ConfirmCouponDialog newInstance(UserCouponBean bean) {
        Bundle args = new Bundle();
        ConfirmCouponDialog dialog = new ConfirmCouponDialog();
        args.putParcelable("bean", bean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            couponBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mImageIv = holder.getView(R.id.dialog_coupon_iv);
        mCouponName = holder.getView(R.id.dialog_coupon_name);
        mCouponSpec = holder.getView(R.id.dialog_coupon_spec);
        mCouponNum = holder.getView(R.id.dialog_coupon_num);
        // couponBean is dereferenced here, so the dialog has to be created through newInstance
        // with a non-null bean.
        GlideUtils.glide(couponBean.getCoupon_image(), mImageIv);
        mCouponName.setText(couponBean.getShop_name());
        mCouponSpec.setText(couponBean.getName());
        holder.setOnClickListener(R.id.dialog_reduce_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the lower bound: once the count is at 1, a tap only shows a toast.
                if(number<=1){
                    ToastUtil.toastSystemInfo("不能再减少了");
                }else {
                    number--;
                    mCouponNum.setText(String.valueOf(number));
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_add_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upper bound is the coupon's num. With num 3, taps move the count 1→2→3 and a
                // fourth tap only toasts; with num 1 or less every tap toasts and number stays 1.
                if(number<couponBean.getNum()){
                    number++;
                    mCouponNum.setText(String.valueOf(number));
                }else {
                    ToastUtil.toastSystemInfo("数量不足");
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read at tap time, so it reflects all the plus and minus taps made
                // before.
                if(buyClick!=null)
                    buyClick.onConfirmBack(v,number,dialog);
            }
        });

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_coupon;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public ConfirmCouponDialog setOnBuyClick(OnBuyClick buyClick) {
        this.buyClick = buyClick;
        return this;
    }

    public interface OnBuyClick{
        void onConfirmBack(View v,int number,BaseNiceDialog dialog);
    }
}
