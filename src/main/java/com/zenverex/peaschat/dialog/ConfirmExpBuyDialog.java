/*
 * Asks the user to confirm buying experience for a coin amount. newInstance stores the price
 * string, the amount and a tip in the arguments, and onCreate copies them into fields. convertView
 * shows the tip, builds the message with the price and the amount-plus-unit coloured, and wires
 * the buttons. Confirm passes the tap and dialog to the OnCheckClick listener, which owns the
 * purchase and the dismissal; cancel dismisses.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ConfirmExpBuyDialog extends BaseNiceDialog {

    private String dotNum, tips;
    private int ticketNum;
    private TextView mTitleTv, mTipsTv;
    private OnCheckClick click;

    public static ConfirmExpBuyDialog newInstance(String dotNum, int ticketNum, String tips) {
        Bundle args = new Bundle();
        ConfirmExpBuyDialog dialog = new ConfirmExpBuyDialog();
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
            // The "" default also covers a stored null, so dotNum has a length whenever arguments
            // exist, and the span bounds below are computed from it.
            dotNum = bundle.getString("dotNum", "");
            tips = bundle.getString("tips", "");
            ticketNum = bundle.getInt("ticketNum", 0);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mTitleTv = holder.getView(R.id.dialog_title);
        mTipsTv = holder.getView(R.id.dialog_tips);
        // The tip is set without an emptiness check, so an empty tip blanks the view.
        mTipsTv.setText(tips);
        String content="将花费"+dotNum+"i豆币购买"+ticketNum+"张经验值，使用经验值可迅速提升狗狗经验值。";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The three-character prefix puts the price at index 3; for "9" this span covers 3 to 4.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dog_main_color)),
                3, 3+dotNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts past the prefix, the price and the five characters before the count, and covers
        // the count's digits plus the four-character unit "张经验值". With "9" and 12 it spans 9 to
        // 15.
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
                // Without a listener, confirm neither buys anything nor closes the dialog.
                if(click!=null)
                    click.onBuyBack(v,dialog);
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_exp_confirm_buy;
    }

    public ConfirmExpBuyDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick{
        void onBuyBack(View v, BaseNiceDialog dialog);
    }
}
