/*
 * Shows a dialog whose title, tip lines and confirm label come from an AdCountFainBean and an int
 * code passed in through fragment arguments. newInstance packs both into a Bundle, onCreate reads
 * them back into fields, and convertView binds them to the views of the dialog_ad_fail layout.
 * Neither button acts on its own. Each forwards the clicked view and the dialog to an OnCheckClick
 * set through setOnCheckClick, so the caller decides whether to dismiss or act.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.AdCountFainBean;

public class AdFailDialog extends BaseNiceDialog {

    /**
     * Storing the values as arguments lets onCreate read them back from getArguments instead of
     * needing constructor parameters.
     */
    public static AdFailDialog newInstance(AdCountFainBean fainBean, int code) {
        Bundle bundle = new Bundle();
        AdFailDialog dialog = new AdFailDialog();
        bundle.putParcelable("bean",fainBean);
        bundle.putInt("code",code);
        dialog.setArguments(bundle);
        return dialog;
    }

    private TextView mTitleTv,mTipsTop,mTipsCenter,mTipsBottom,mTipsVip,mConfirmTv,mDialogCancel;
    private OnCheckClick click;
    private AdCountFainBean fainBean;
    private int code;
    @Override
    public int intLayoutId() {
        return R.layout.dialog_ad_fail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            fainBean = bundle.getParcelable("bean");
            // If the bundle lacks "code", 249 is used, and with no bundle at all code stays 0.
            // Either way it differs from 240, so the confirm button gets the second label.
            code = bundle.getInt("code",249);
        }
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        mTitleTv = (TextView) viewHolder.getView(R.id.dialog_title_tv);
        mTipsTop = (TextView) viewHolder.getView(R.id.dialog_count_tips_top);
        mTipsCenter = (TextView) viewHolder.getView(R.id.dialog_count_tips_center);
        mTipsBottom = (TextView) viewHolder.getView(R.id.dialog_count_tips_bottom);
        mTipsVip = (TextView) viewHolder.getView(R.id.dialog_count_tips_vip);
        mConfirmTv = (TextView) viewHolder.getView(R.id.dialog_confirm);
        mDialogCancel = (TextView) viewHolder.getView(R.id.dialog_cancel);
        // Only code 240 gets the first confirm label; every other value, including both defaults,
        // gets the second one.
        if(code == 240) {
            mConfirmTv.setText("确定");
        }else {
            mConfirmTv.setText("开通VIP");
        }
        // With no bean, the title and tip views keep whatever text the layout supplies.
        if(fainBean != null) {
            mTitleTv.setText(fainBean.getMsg1());
            mTipsBottom.setText(fainBean.getMsg2());
            // Both tip lines wrap a count in the same fixed text. For example, getTimes1() of 3
            // yields the prefix, then "3", then the suffix.
            mTipsTop.setText("每日可观看广告"+fainBean.getTimes1() + "次");
            mTipsCenter.setText("每日可观看广告"+fainBean.getTimes2() + "次");
        }
        viewHolder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOnCheckClick is called, and neither button dismisses
                // the dialog itself.
                if(click != null) {
                    click.onCancelBack(v,dialog);
                }
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click != null) {
                    click.onConfirmBack(v,dialog);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public AdFailDialog setOnCheckClick(OnCheckClick cb) {
        this.click = cb;
        return this;
    }

    public interface OnCheckClick {
        void onCancelBack(View v,BaseNiceDialog dialog);
        void onConfirmBack(View v,BaseNiceDialog dialog);
    }
}
