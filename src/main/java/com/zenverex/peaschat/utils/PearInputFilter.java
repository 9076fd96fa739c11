/*
 * Input filter for an amount field that accepts digits and one decimal point with nothing after
 * it. It forbids a leading point or a digit after a lone 0, and it rejects edits that would push
 * the value past the maximum. Returning "" drops the typed text, returning the replaced span of
 * dest keeps the old text, and returning null accepts the edit.
 */
package com.zenverex.peaschat.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.xg.xroot.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PearInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    /**
     * Number of digits allowed after the point; 0 means none.
     */
    private static final int POINTER_LENGTH = 0;
    private int MAX_VALUE = 100000;
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    public PearInputFilter(int maxValue) {
        super();
        MAX_VALUE = maxValue;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText))
            return "";
        Matcher matcher = mPattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) {  //只能输入一个小数点
                    return "";
                }
                //验证小数点精度，小数点后不能再输入
                int index = destText.indexOf(POINTER);
                // Example: with dest "12." and the cursor at the end, 3 - 2 = 1 > 0, so the digit
                // is refused. Inserting before the point gives a negative length, so that edit
                // passes.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }

            }
        } else {
            //没有输入小数点的情况下，只能输入数字和小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) { //第一个不能输入小数点
                    return "";
                }
                if (ZERO.equals(destText)&&!POINTER.equals(sourceText)) { //开头的0后面只能输入小数点
                    return "";
                }
            }
        }
        //验证输入金额的大小
        double sumText;
        try {
            // Parses the text as it would read after the edit, so insertions in the middle are
            // checked too.
            sumText = Double.parseDouble(destText.substring(0, dstart) + source.subSequence(start, end) + destText.substring(dend));
        } catch (NumberFormatException e) {
            return "";
        }
        // Example: typing 5 after 9999 with a maximum of 10000 gives 99995, so a toast shows and
        // the edit is dropped.
        if (sumText > MAX_VALUE) {
            ToastUtil.toastInfo("金豆不足");
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
