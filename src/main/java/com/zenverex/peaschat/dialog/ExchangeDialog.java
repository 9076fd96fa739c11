/*
 * Lets the user choose how many of a gift to exchange, shows the silver total for that count, and
 * hands the gift id and count to an OnExchangeClick listener. The gift arrives as a Parcelable in
 * the arguments. convertView binds it and wires plus and minus buttons that change the shared
 * number field and redraw the total.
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
import com.zenverex.peaschat.bean.BackGiftsBean;

public class ExchangeDialog extends BaseNiceDialog {

    private OnExchangeClick exchangeClick;
    private ImageView mImageIv;
    private TextView mNameTv, mNumberTv, mSilverNumber;
    private BackGiftsBean giftsBean;
    /**
     * The chosen quantity, kept between 1 and giftsBean.getNum() by the plus and minus handlers.
     * It starts at 1, which is why the first total shown is the unit silver value.
     */
    private int number = 1;

    public static ExchangeDialog newInstance(BackGiftsBean giftsBean) {
        Bundle args = new Bundle();
        ExchangeDialog fragment = new ExchangeDialog();
        args.putParcelable("bean", giftsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            giftsBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mNameTv = holder.getView(R.id.dialog_gift_name);
        mImageIv = holder.getView(R.id.dialog_gift_iv);
        mNumberTv = holder.getView(R.id.dialog_num_tv);
        mSilverNumber = holder.getView(R.id.dialog_peas_number);

        // giftsBean is used without a null check, so the dialog must be created through
        // newInstance with a gift.
        GlideUtils.glide(giftsBean.getImg(), mImageIv);
        mNameTv.setText(giftsBean.getName());
        mSilverNumber.setText(String.valueOf(giftsBean.getSilver()));

        holder.setOnClickListener(R.id.dialog_reduce_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 the count stays put and a toast is shown instead of going down to zero.
                if (number <= 1) {
                    ToastUtil.toastSystemInfo("不能再减少了");
                } else {
                    number--;
                    mNumberTv.setText(String.valueOf(number));
                    // The total is unit silver times count; for example, 20 silver each at a count
                    // of 3 shows 60.
                    mSilverNumber.setText(String.valueOf(giftsBean.getSilver() * number));
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_add_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count can rise only while it is below the owned amount getNum(). At the
                // limit a toast is shown and nothing changes.
                if (number < giftsBean.getNum()) {
                    number++;
                    mNumberTv.setText(String.valueOf(number));
                    mSilverNumber.setText(String.valueOf(giftsBean.getSilver() * number));
                } else {
                    ToastUtil.toastSystemInfo("礼物数量不足");
                }

            }
        });
        holder.setOnClickListener(R.id.dialog_exchange_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current count; the dialog stays open unless the listener dismisses it.
                if (exchangeClick != null)
                    exchangeClick.onExchangeBack(v, giftsBean.getGift_id(), number, dialog);
            }
        });
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeDialog.this.dismiss();
            }
        });
    }

    public ExchangeDialog setOnNormalClick(OnExchangeClick exchangeClick) {
        this.exchangeClick = exchangeClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_exchange_gift;
    }

    public interface OnExchangeClick {
        void onExchangeBack(View view, String gift_id, int number, BaseNiceDialog dialog);
    }

}
