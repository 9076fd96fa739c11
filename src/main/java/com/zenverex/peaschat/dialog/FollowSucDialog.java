/*
 * Confirmation dialog shown after a follow succeeds, built from the dialog_follow_suc layout, with
 * one confirm button whose tap is forwarded to the OnCheckClick callback set through
 * setOnCheckClick.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class FollowSucDialog extends BaseNiceDialog {

    private OnCheckClick click;

    //小狗关注成功
    public static FollowSucDialog newInstance() {
        Bundle args = new Bundle();
        FollowSucDialog fragment = new FollowSucDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself, so closing it on confirm is left to the
                // callback. With no callback set, the tap does nothing.
                if (click != null){
                    click.onConfirmBack(v,dialog);
                }
            }
        });
    }

    public interface OnCheckClick{
        void onConfirmBack(View view,BaseNiceDialog dialog);
    }

    /**
     * Returns this so the setter can be chained after newInstance and before show.
     */
    public FollowSucDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_follow_suc;
    }
}
