/*
 * Lets the user pick how many of a gift described by a GiftsBean to buy and reports the gift id
 * and count to a callback. newInstance puts the bean in the arguments, onCreate reads it back, and
 * convertView shows the image, name, normal price and VIP price. The minus and plus buttons edit
 * the number field and write it to the count view. Pay forwards the gift id, number and dialog to
 * an OnBuyClick, and cancel dismisses.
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
import com.zenverex.peaschat.bean.GiftsBean;

public class BuyGiftDialog extends BaseNiceDialog {

    public static BuyGiftDialog newInstance(GiftsBean bean) {
        Bundle bundle = new Bundle();
        BuyGiftDialog dialog = new BuyGiftDialog();
        bundle.putParcelable("bean",bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    private ImageView mGiftIv;
    private TextView mGiftName,mNormalPrice,mVipPrice,mNumberTv;
    private GiftsBean giftsBean;
    private OnBuyClick buyClick;
    /**
     * Chosen quantity, starting at 1; the minus button never takes it below 1.
     */
    private int number = 1;
    @Override
    public int intLayoutId() {
        return R.layout.dialog_buy_gift;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            giftsBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        mGiftIv = (ImageView) viewHolder.getView(R.id.dialog_gift_iv);
        mGiftName = (TextView) viewHolder.getView(R.id.dialog_gift_name);
        mNormalPrice = (TextView) viewHolder.getView(R.id.dialog_normal_price);
        mVipPrice = (TextView) viewHolder.getView(R.id.dialog_vip_price);
        mNumberTv = (TextView) viewHolder.getView(R.id.dialog_num_tv);
        // giftsBean is used without a null check, so the dialog needs the bean supplied through
        // newInstance.
        GlideUtils.glideWebp(giftsBean.getImg(),mGiftIv);
        mGiftName.setText(giftsBean.getName());
        // Both price lines wrap the bean's numbers in fixed text, and the VIP line adds a "vip "
        // prefix.
        mNormalPrice.setText(giftsBean.getGift_price() + " i豆币");
        mVipPrice.setText("vip "+giftsBean.getGift_vip_price()+" i豆币");
        viewHolder.setOnClickListener(R.id.dialog_reduce_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 a toast is shown and the count stays 1.
                if(number <= 1) {
                    ToastUtil.toastSystemInfo("不能再减少了");
                }else {
                    number = number - 1;
                    mNumberTv.setText(String.valueOf(number));
                }
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_add_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press adds one and refreshes the count view; for example, two presses from
                // the start show 3.
                number = number + 1;
                mNumberTv.setText(String.valueOf(number));
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(buyClick != null) {
                    // Sends the bean's gift id with the current count and leaves the dialog open
                    // for the listener to dismiss.
                    buyClick.onBuyBack(v,giftsBean.getGift_id(),number,dialog);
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
    public BuyGiftDialog setOnBuyClick(OnBuyClick cb) {
        this.buyClick = cb;
        return this;
    }
    public interface OnBuyClick {
        void onBuyBack(View v,String gift_id,int count,BaseNiceDialog dialog);
    }
}
