package com.xg.xroot.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤
 * Lets the field hold only an amount: digits, then at most one point with up to two digits after
 * it. An edit that would give anything else is dropped; deleting is always allowed.
 */
public class CashierInputFilter implements InputFilter {

    private static final Pattern MONEY = Pattern.compile("^\\d+(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // start == end means nothing is inserted, as in a deletion. It is let through so a value
        // can always be cleared.
        if (start == end) {
            return null;
        }
        // Builds the text as it would read after the edit. For example, "12.3" plus "4" gives
        // "12.34", which is kept, and a further "5" gives "12.345", which is dropped.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit and "" drops the inserted text. ".5" is refused because a
        // digit must come first.
        return MONEY.matcher(result).matches() ? null : "";
    }
}
