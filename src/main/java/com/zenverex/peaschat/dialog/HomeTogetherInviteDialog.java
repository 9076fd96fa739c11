/*
 * Lets the user edit an invitation message and send it. The text field is filled with the message
 * passed to newInstance, and the keyboard opens once the dialog is shown. On confirm, the trimmed
 * text goes to the optional OnCheckClick, falling back to the original message when the field is
 * blank.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;

/**
 * @des: 家庭合伙
 */
public class HomeTogetherInviteDialog extends BaseNiceDialog {

    /**
     * Default text, replaced in onCreate whenever arguments exist; a null content argument becomes
     * "".
     */
    private String normalContent = "Hi~\n亲爱的，我想邀请你一起合伙成家，一起赚钱。";
    private EditText mContentEt;

    public static HomeTogetherInviteDialog newInstance(String content) {
        Bundle args = new Bundle();
        HomeTogetherInviteDialog fragment = new HomeTogetherInviteDialog();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Bundle.getString with a default returns "" both when the key is missing and when the
            // stored value is null.
            normalContent = bundle.getString("content","");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_together_invite;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mContentEt = holder.getView(R.id.dialog_content_et);
        mContentEt.setText(normalContent);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_invite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // Blank or whitespace-only input falls back to normalContent, so a message is
                    // always sent unless normalContent is itself empty.
                    click.onInviteBack(v, TextUtils.isEmpty(mContentEt.getText().toString().trim()) ?
                            normalContent : mContentEt.getText().toString().trim(), dialog);
                }
            }
        });
        // The keyboard is requested only after the window is shown, because focusing and showing
        // input before that may not open it; getDialog must already exist when convertView runs.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                LogCat.e("===============弹出了===========回调====");
                showSoftInputFromWindow(mContentEt);
            }
        });
    }

    // 获取焦点，光标移到末尾并弹出软键盘
    private static void showSoftInputFromWindow(EditText editText) {
        // Makes the field focusable, focuses it and puts the cursor after the last character, then
        // asks the input method service for the keyboard with SHOW_IMPLICIT.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        try {
            editText.setSelection(editText.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

    }

    private OnCheckClick click;

    public HomeTogetherInviteDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * The listener gets the final message and this dialog, and is responsible for dismissing it.
     */
    public interface OnCheckClick {
        void onInviteBack(View view, String content, BaseNiceDialog dialog);
    }
}
