/*
 * Shows a confirmation with a title and a description, and hands the confirm tap to a listener
 * while cancel simply dismisses. onCreate reads the arguments set in newInstance, and convertView
 * highlights the braced segment of the title in the main color.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ConfirmInviteDialog extends BaseNiceDialog {

    private String title;
    private String spec;

    private TextView mTitleTv;
    private TextView mSpecTv;

    private OnCheckClick click;

    public static ConfirmInviteDialog newInstance(String title, String spec) {
        Bundle args = new Bundle();
        ConfirmInviteDialog fragment = new ConfirmInviteDialog();
        args.putString("title", title);
        args.putString("spec", spec);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The empty defaults also cover a null passed to newInstance, so title is never null
            // when convertView calls contains on it.
            title = bundle.getString("title", "");
            spec = bundle.getString("spec", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_invite;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mTitleTv = holder.getView(R.id.dialog_title);
        mSpecTv = holder.getView(R.id.dialog_spec);

        //去掉花括号并高亮其中的文字
        if (title.contains("{") && title.contains("}")) {
            // Strips every brace; the span indices below are taken from the unstripped title.
            String title1 = title.replace("{", "").replace("}", "");
            SpannableStringBuilder spannableString = new SpannableStringBuilder(title1);
            // The start equals the old "{" position, and the end subtracts 1 for the removed "{".
            // For "ab{cd}", "{" is at 2 and "}" is at 5, so the span covers [2,4) of "abcd", which
            // is "cd".
            spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dog_main_color)),
                    title.lastIndexOf("{"), title.lastIndexOf("}") - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTitleTv.setText(spannableString);
        } else {
            mTitleTv.setText(title);
        }
        mSpecTv.setText(spec);


        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //确定
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does nothing without a listener and does not dismiss; the listener
                // receives the dialog.
                if (click != null) {
                    click.onInviteBack(view, dialog);
                }
            }
        });
    }

    /**
     * Returns this so the setter can be chained onto newInstance.
     */
    public ConfirmInviteDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onInviteBack(View view, BaseNiceDialog dialog);
    }

}
