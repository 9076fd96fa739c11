/*
 * Asks the user to confirm buying invite cards for a coin amount. newInstance packs the price
 * string, the card count and an optional tip into the arguments, and onCreate unpacks them.
 * convertView then builds the message with the price and the count-plus-unit text coloured, and
 * wires the two buttons. Confirm only calls the OnCheckClick listener with the dialog, leaving
 * both the purchase and the dismissal to it; cancel dismisses.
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

public class ConfirmBuyDialog extends BaseNiceDialog {

    private String dotNum, tips;
    private int ticketNum;
    private TextView mTitleTv, mTipsTv;
    private OnCheckClick click;

    public static ConfirmBuyDialog newInstance(String dotNum, int ticketNum, String tips) {
        Bundle args = new Bundle();
        ConfirmBuyDialog dialog = new ConfirmBuyDialog();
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
            // getString with a default returns "" both when the key is missing and when null was
            // stored, so dotNum is non-null whenever arguments exist. The span bounds below rely
            // on its length.
            dotNum = bundle.getString("dotNum", "");
            tips = bundle.getString("tips", "");
            ticketNum = bundle.getInt("ticketNum", 0);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mTitleTv = holder.getView(R.id.dialog_title);
        mTipsTv = holder.getView(R.id.dialog_tips);
        // An empty tip leaves the tips view with whatever text it already has.
        if(!TextUtils.isEmpty(tips)){
            mTipsTv.setText(tips);
        }
        String content="将花费"+dotNum+"i豆币购买"+ticketNum+"张邀请卡，使用邀请卡可迅速提升等级至被邀请人";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The prefix before the price is three characters long, so this span covers exactly the
        // price: for dotNum "100" it runs from 3 to 6.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dog_main_color)),
                3, 3+dotNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts after the prefix, the price and the five characters between the price and the
        // count, at 8+dotNum.length(). It covers the count's digits plus the four-character unit;
        // with "100" and 2 it spans 11 to 16, colouring "2张邀请卡".
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dog_main_color)),
                8+dotNum.length(), 8+dotNum.length()+String.valueOf(ticketNum).length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
                // With no listener set, confirm does nothing.
                if(click!=null)
                    click.onBuyBack(v,dialog);
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_buy;
    }

    public ConfirmBuyDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick{
        void onBuyBack(View v, BaseNiceDialog dialog);
    }
}
