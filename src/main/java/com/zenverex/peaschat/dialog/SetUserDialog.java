/*
 * Presents actions for a user: a follow button whose label depends on type, plus report, block and
 * cancel. type is passed back unchanged with the follow tap, so the listener knows which case was
 * shown. Report and block taps are only forwarded, and only cancel closes the dialog itself.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class SetUserDialog extends BaseNiceDialog {

    private NameClick nameClick;
    private Button mAgreeBt;
    /**
     * 0 and 1 label the button "follow"; any other value labels it "unfollow".
     */
    private int type;

    public static SetUserDialog newInstance(int type) {
        Bundle args = new Bundle();
        SetUserDialog fragment = new SetUserDialog();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", 0);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mAgreeBt = (Button) holder.getView(R.id.dialog_agree_bt);
        // For example, type 2 shows the unfollow label, and the listener still receives 2 and must
        // map it to the right action.
        if (type == 0 || type == 1) {
            mAgreeBt.setText("关注");
        } else {
            mAgreeBt.setText("取消关注");
        }

        holder.setOnClickListener(R.id.dialog_agree_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameClick != null) {
                    // The dialog is passed on instead of being dismissed, so the listener can
                    // close it after its own work.
                    nameClick.onAgreeCheck(view, dialog, type);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_report_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameClick != null) {
                    nameClick.onReportCheck(view, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_black_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameClick != null) {
                    nameClick.onBlackCheck(view, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_cancel_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the call can be chained after newInstance; without a listener, the follow,
     * report and block buttons do nothing.
     */
    public SetUserDialog setOnNormalClick(NameClick nameClick) {
        this.nameClick = nameClick;
        return this;
    }

    public interface NameClick {
        /**
         * type is the value given to newInstance, so the handler can tell the follow and unfollow
         * cases apart.
         */
        void onAgreeCheck(View view, BaseNiceDialog dialog, int type);

        void onReportCheck(View view, BaseNiceDialog dialog);

        void onBlackCheck(View view, BaseNiceDialog dialog);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_set_user;
    }
}
