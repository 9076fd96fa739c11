/*
 * Shows purchase or renewal details from three caller strings: a content text, a remark and an
 * expiry time. When the time is empty the expiry line is hidden and the buy button reads as a
 * first purchase. Otherwise the expiry line is shown and the button reads as a renewal. The buy
 * tap is forwarded to the OnCheckClick listener, while cancel closes the dialog directly.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class SupplementPowerDialog extends BaseNiceDialog {

    private TextView mContentTv, mSpecTv, mTimeTv, mBuyBtn;

    private String mark_up_time, mark_up_content, mark_up_remark;

    private OnCheckClick click;
    public static SupplementPowerDialog newInstance(String mark_up_time, String mark_up_content, String mark_up_remark) {
        Bundle bundle = new Bundle();
        SupplementPowerDialog fragment = new SupplementPowerDialog();
        bundle.putString("mark_up_time", mark_up_time);
        bundle.putString("mark_up_content", mark_up_content);
        bundle.putString("mark_up_remark", mark_up_remark);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_supplement_power;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing or null values become "", so an absent time takes the no-expiry branch
            // below.
            mark_up_time = args.getString("mark_up_time", "");
            mark_up_content = args.getString("mark_up_content", "");
            mark_up_remark = args.getString("mark_up_remark", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mContentTv = holder.getView(R.id.dialog_content_tv);
        mSpecTv = holder.getView(R.id.dialog_spec_tv);
        mTimeTv = holder.getView(R.id.dialog_time_tv);
        mBuyBtn = holder.getView(R.id.dialog_buy);
        mContentTv.setText(mark_up_content);
        mSpecTv.setText(mark_up_remark);
        // TextUtils.isEmpty treats null and "" alike; time "" hides the line, while time "2" shows
        // the prefix followed by "2".
        if (TextUtils.isEmpty(mark_up_time)) {
            mTimeTv.setVisibility(View.GONE);
            mBuyBtn.setText("确定购买");
        } else {
            mTimeTv.setText("到期时间：" + mark_up_time);
            // Set explicitly, because the line's starting visibility comes from the layout.
            mTimeTv.setVisibility(View.VISIBLE);
            mBuyBtn.setText("续费");
        }

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // The dialog stays open; the listener receives it so it can dismiss it after
                    // handling the purchase.
                    click.onBuyBack(v, dialog);
                }
            }
        });
    }

    public SupplementPowerDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onBuyBack(View v, BaseNiceDialog dialog);
    }
}
