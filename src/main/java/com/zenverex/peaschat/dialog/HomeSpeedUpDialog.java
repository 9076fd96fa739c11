/*
 * Confirms paying beans to finish a work job at once. It computes the cost from the remaining time
 * and the time one bean covers, shows it in the message, and passes the confirm tap to the
 * optional OnCheckClick, which is also responsible for dismissing the dialog.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;

/**
 * @des: 加速打工
 */
public class HomeSpeedUpDialog extends BaseNiceDialog {

    private int time;
    private int price;
    /**
     * Kept as a double so the division in onCreate is done in floating point.
     */
    private double per_bean_time;


    public static HomeSpeedUpDialog newInstance(int time, int per_bean_time) {
        Bundle args = new Bundle();
        HomeSpeedUpDialog fragment = new HomeSpeedUpDialog();
        args.putInt("time", time);
        args.putInt("per_bean_time", per_bean_time);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            time = bundle.getInt("time", 0);
            per_bean_time = bundle.getInt("per_bean_time", 0);
            // Any part-unit of time rounds up: time 250 with per_bean_time 100 gives 2.5, which
            // becomes 3. If per_bean_time is 0 and time is positive, the quotient is infinity and
            // the int cast gives Integer.MAX_VALUE.
            price = (int) Math.ceil(time / per_bean_time);
            LogCat.e("=======剩余时间======" + time);
            LogCat.e("=======需要价格======" + price);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_speed_up;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // Uses the price worked out in onCreate, or 0 when there were no arguments.
        holder.setText(R.id.dialog_content_tv, "消耗" + price + "i豆币将可以立即完成打工。");
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_speed_up, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // The confirm button does not dismiss the dialog itself; the listener receives
                    // it and decides.
                    click.onFinishWorkBack(v, dialog);
                }
            }
        });
    }

    private OnCheckClick click;

    public HomeSpeedUpDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onFinishWorkBack(View view, BaseNiceDialog dialog);
    }
}
