/*
 * Shows a purchase-success message in which a part wrapped in braces is drawn in the dog main
 * color. It has a close button and a confirm button, and the confirm button is forwarded to an
 * OnCheckClick listener. The message comes from the arguments and is parsed in convertView.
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

public class ExpBuySucDialog extends BaseNiceDialog {

    private OnCheckClick click;
    private String message;
    private TextView mTitleTv;

    public static ExpBuySucDialog newInstance(String msg) {
        Bundle args = new Bundle();
        ExpBuySucDialog fragment = new ExpBuySucDialog();
        args.putString("message", msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString("message", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mTitleTv = holder.getView(R.id.dialog_title);
        // Both brace characters must be present; otherwise the message is shown unchanged, braces
        // included.
        if (message.contains("{") && message.contains("}")) {
            // Braces mark the highlighted part; span indices come from the original text
            String text = message.replace("{", "").replace("}", "");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            // With one brace pair, lastIndexOf("{") is already the start in the stripped text, and
            // lastIndexOf("}") - 1 is the end because one brace was removed before it. In "Got {50
            // exp} now" the braces sit at 4 and 11, so characters 4 to 9 of "Got 50 exp now",
            // which are "50 exp", get colored.
            stringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dog_main_color)),
                    message.lastIndexOf("{"), message.lastIndexOf("}") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTitleTv.setText(stringBuilder);
        } else {
            mTitleTv.setText(message);
        }

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm only notifies the listener and leaves closing to it.
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null)
                    click.onPlantBack(v, dialog);
            }
        });
    }


    public ExpBuySucDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_exp_buy_suc;
    }

    public interface OnCheckClick {
        void onPlantBack(View view, BaseNiceDialog dialog);
    }
}
