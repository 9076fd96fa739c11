/*
 * Builds BOX_COUNT single-digit EditTexts in a row, each given equal width by layout weight. Each
 * box's TextWatcher moves focus forward when the box gains a digit, then calls checkAndCommit.
 * checkAndCommit joins all boxes left to right and notifies the listener only when none is empty.
 * Each box's key listener handles delete on an empty box by clearing the previous box and focusing
 * it. Because checkAndCommit runs on every entered digit, retyping a digit in a full row fires
 * onComplete again.
 */
package com.zenverex.peaschat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入框：一排 BOX_COUNT 个数字格，每格一位。输入后焦点跳到下一格，空格里按删除回到上一格，
 * 全部填满时把拼好的验证码交给 Listener。
 */
public class VerificationCodeInput extends LinearLayout {

    //格子个数
    private static final int BOX_COUNT = 4;
    //格子高度和间距
    private static final int BOX_HEIGHT_DP = 48;
    private static final int BOX_MARGIN_DP = 6;

    /**
     * List order matches child order, so index ± 1 in the listeners reaches the neighbouring box.
     */
    private final List<EditText> boxes = new ArrayList<>();
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBoxes();
    }

    public VerificationCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBoxes();
    }

    private void initBoxes() {
        setOrientation(HORIZONTAL);
        int margin = DensityUtil.dip2px(getContext(), BOX_MARGIN_DP);
        for (int i = 0; i < BOX_COUNT; i++) {
            // Captured per box so each listener knows its own position.
            final int index = i;
            final EditText box = new EditText(getContext());
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) keeps at most one character per box, so a second digit typed into a
            // filled box is dropped rather than carried forward.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            box.setPadding(0, 0, 0, 0);
            box.setBackground(boxBackground());
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box, by delete or clear(), also lands here; returning early keeps
                    // focus where it is and skips the completeness check.
                    if (s.length() == 0) {
                        return;
                    }
                    // The last box has no next box, so focus stays on it.
                    if (index + 1 < BOX_COUNT) {
                        boxes.get(index + 1).requestFocus();
                    }
                    checkAndCommit();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // 当前格为空时删除上一格
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && box.getText().length() == 0 && index > 0) {
                        EditText previous = boxes.get(index - 1);
                        // Emptying the previous box runs its watcher with empty text, which
                        // returns early.
                        previous.setText("");
                        previous.requestFocus();
                        // Returning true consumes the key event so it is not handled further.
                        return true;
                    }
                    return false;
                }
            });
            // Width 0 with weight 1 splits the row's space evenly among the boxes after margins.
            LayoutParams params = new LayoutParams(0, DensityUtil.dip2px(getContext(), BOX_HEIGHT_DP), 1);
            // Margins on both sides give 12dp between boxes and 6dp at each end.
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            boxes.add(box);
        }
    }

    //格子背景：获得焦点时描边为主题色，否则为灰色
    private StateListDrawable boxBackground() {
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable picks the first matching entry, so the focused entry must come before
        // the empty catch-all state set.
        drawable.addState(new int[]{android.R.attr.state_focused}, boxShape(Color.parseColor("#FF3A5F")));
        drawable.addState(new int[]{}, boxShape(Color.parseColor("#CCCCCC")));
        return drawable;
    }

    private GradientDrawable boxShape(int strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(DensityUtil.dip2px(getContext(), 4));
        shape.setStroke(DensityUtil.dip2px(getContext(), 1), strokeColor);
        return shape;
    }

    //全部格子都有数字时回调
    private void checkAndCommit() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // Any empty box ends the check without a callback; for digits 1, 2, 3 and 4 the code
            // is "1234".
            if (box.getText().length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }

    //让第一格获得焦点
    public void initRequestFocus() {
        // Only requests focus; showing the soft keyboard is up to the caller.
        boxes.get(0).requestFocus();
    }

    //清空所有格子，焦点回到第一格
    public void clear() {
        for (EditText box : boxes) {
            // Each emptied box hits the watcher's early return, so clearing never calls
            // onComplete.
            box.setText("");
        }
        boxes.get(0).requestFocus();
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onComplete(String content);
    }
}
