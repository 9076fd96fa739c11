/*
 * Offers to finish the current work at once for a price. onCreate reads the remaining time and the
 * time bought per bean from the arguments, then derives price from them. convertView puts price
 * into the content text and wires two buttons. Cancel closes the dialog, and the speed-up button
 * forwards to onFinishWorkBack, which also receives the dialog.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;

/**
 * @Description: 团队-一键加速
 */
public class TeamSpeedUpDialog extends BaseNiceDialog {

    private OnCheckClick click;

    /**
     * Remaining time, as passed to newInstance. It is 0 when the argument is missing.
     */
    private int time;
    /**
     * Stored as a double even though it is passed and stored as an int. Because of that, the
     * division below is floating-point and keeps the fraction.
     */
    private double per_bean_time;
    private int price;

    public static TeamSpeedUpDialog newInstance(int time, int per_bean_time) {
        Bundle args = new Bundle();
        TeamSpeedUpDialog dialog = new TeamSpeedUpDialog();
        args.putInt("time", time);
        args.putInt("per_bean_time", per_bean_time);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            time = bundle.getInt("time", 0);
            per_bean_time = bundle.getInt("per_bean_time", 0);
            // 剩余时间除以单价，向上取整得到所需价格
            double r  = time  / per_bean_time ;
            // Example: time 125 and per_bean_time 60 give 2.083…, ceil makes that 3.0 and the cast
            // gives price 3. An exact multiple such as 120 gives 2.
            price = (int) Math.ceil(r);

            // These lines only report the inputs and result. price is already set above and is not
            // changed here.
            LogCat.e("=======单价=====" + per_bean_time);
            LogCat.e("=======结果=====" + time  / per_bean_time );
            LogCat.e("=======ceil=====" + price);
            LogCat.e("=======s=====" + r);
            LogCat.e("=======剩余时间======" + time);
            LogCat.e("=======需要价格======" + price);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_speed_up;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        // Shows the rounded-up price computed in onCreate. It stays 0 if no arguments bundle was
        // present.
        holder.setText(R.id.dialog_content_tv, "消耗" + price + "i豆币将可以立即完成打工。");
        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //一键完成打工
        holder.setOnClickListener(R.id.dialog_speed_up, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // Finishing the work is left entirely to the listener. Without one, the button
                    // does nothing.
                    click.onFinishWorkBack(v, dialog);
                }
            }
        });
    }

    /** 设置回调 */
    public TeamSpeedUpDialog setOnCheckClick(OnCheckClick click) {
        // Returns this so the listener can be chained onto newInstance.
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /** 一键完成打工 */
        void onFinishWorkBack(View v, BaseNiceDialog dialog);
    }
}
