/*
 * Asks the user to confirm buying the dung item for a coin amount. newInstance puts the price
 * string, the item count and an optional tip into the arguments, and onCreate restores them into
 * fields. convertView then composes the message, colours the price and the count with its unit,
 * and binds cancel and confirm. Confirm only forwards the tap and the dialog to the OnCheckClick
 * listener, so the caller does the purchase and the dismissal.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ConfirmBuyShitDialog extends BaseNiceDialog {

    private String dotNum, tips;
    private int ticketNum;
    private TextView mTitleTv, mTipsTv;
    private OnCheckClick click;

    public static ConfirmBuyShitDialog newInstance(String dotNum, int ticketNum, String tips) {
        Bundle args = new Bundle();
        ConfirmBuyShitDialog dialog = new ConfirmBuyShitDialog();
        args.putString("dotNum", dotNum);
        args.putString("tips", tips);
        args.putInt("ticketNum", ticketNum);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Because of the "" default, dotNum is non-null when arguments exist even if null was
            // passed in, and its length is what positions the spans below.
            dotNum = bundle.getString("dotNum", "");
            tips = bundle.getString("tips", "");
            ticketNum = bundle.getInt("ticketNum", 0);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mTitleTv = holder.getView(R.id.dialog_title);
        mTipsTv = holder.getView(R.id.dialog_tips);
        // When the tip is empty the tips view keeps its existing text.
        if(!TextUtils.isEmpty(tips)){
            mTipsTv.setText(tips);
        }
        String content="将花费"+dotNum+"i豆币购买"+ticketNum+"个狗屎,使用狗屎可降低对方的经验值。";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The price begins after the three-character prefix, so this span is exactly the price;
        // for "20" it covers 3 to 5.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dog_main_color)),
                3, 3+dotNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span starts at 8+dotNum.length() and takes the count's digits plus three
        // characters, matching the three-character unit "个狗屎". With "20" and 5 it spans 10 to 14;
        // a count of 10 adds one more digit to the span.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dog_main_color)),
                8+dotNum.length(), 8+dotNum.length()+String.valueOf(ticketNum).length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTitleTv.setText(spannableStringBuilder);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after confirm unless the listener dismisses it.
                if(click!=null)
                    click.onBuyBack(v,dialog);
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_buy_shit;
    }

    public ConfirmBuyShitDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick{
        void onBuyBack(View v, BaseNiceDialog dialog);
    }
}
