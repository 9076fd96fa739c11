/*
 * Takes a whole number of beans typed by the user and converts it at the rate given to
 * newInstance. It passes the count and the money as a two-decimal string to an OnExchangeClick
 * listener. The rate goes through the arguments bundle and onCreate reads it; convertView then
 * shows the rate and wires the exchange button. Empty, non-numeric and non-positive input only
 * raises a toast.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;

import java.text.DecimalFormat;

public class MoneyToPearDialog extends BaseNiceDialog {

    private EditText mNumberEt;
    private TextView mSpecTv,mSilverNumber;
    private double rate;
    private OnExchangeClick exchangeClick;

    public static MoneyToPearDialog newInstance(double rate){
        Bundle bundle = new Bundle();
        MoneyToPearDialog dialog = new MoneyToPearDialog();
        bundle.putDouble("rate",rate);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // Defaults to 0 when the entry is missing, and then every exchange reports "0.00".
            rate = bundle.getDouble("rate",0);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mSpecTv = holder.getView(R.id.dialog_spec_tv);
        mNumberEt = holder.getView(R.id.dialog_pear_number);

        // The rate is joined with Java's default double text, so 0.5 shows as "0.5" and 2 as
        // "2.0".
        mSpecTv.setText("1金豆="+rate+"元");

        holder.setOnClickListener(R.id.dialog_exchange_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = mNumberEt.getText().toString().trim();
                // The text is trimmed first, so a field holding only spaces counts as empty.
                if(TextUtils.isEmpty(number)){
                    ToastUtil.toastSystemInfo("请输入兑换金豆数");
                }else{
                    // Input that is not an integer, or is past int range, counts as zero
                    // here; zero and negatives get the prompt toast again.
                    int count;
                    try {
                        count = Integer.parseInt(number);
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                    if(count>0){
                        if(exchangeClick!=null)
                            exchangeClick.onExchangeBack(view, count,getStringMoney(count*rate), dialog);
                    }else{
                        ToastUtil.toastSystemInfo("请输入兑换金豆数");
                    }

                }

            }
        });
    }

    /**
     * Returns the String.format result rounded to two decimals, e.g. 1.5 gives "1.50". It uses the
     * default locale, so the decimal separator follows the device settings. The DecimalFormat text
     * is only written to the log.
     */
    private String getStringMoney(double input){
        LogCat.e("====input===="+input);
        DecimalFormat df = new DecimalFormat("#.00");
        String str = df.format(input);
        String s = String.format("%.2f",input);
        LogCat.e("====str===="+str);
        LogCat.e("====s===="+s);
        return s;
    }

    /**
     * Stores the exchange listener and returns this for chaining.
     */
    public MoneyToPearDialog setOnNormalClick(OnExchangeClick exchangeClick){
        this.exchangeClick = exchangeClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_money_to_pear;
    }

    public interface OnExchangeClick{
        void onExchangeBack(View view, int number, String totalMoney, BaseNiceDialog dialog);
    }
}
