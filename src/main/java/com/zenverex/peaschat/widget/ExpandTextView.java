/*
 * Stacks a content TextView and a clickable toggle label vertically. The real work is in
 * onMeasure, which checks again only when the text, the expand state or the width has changed. It
 * lifts the line limit, measures to learn the full line count, and shows the toggle only above
 * MAX_LINES. When collapsed it clamps back to MAX_LINES, then measures again for the final size. A
 * toggle click flips isExpand and then notifies the listener, while setExpand called from outside
 * does not notify.
 */
package com.zenverex.peaschat.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的文字：超过 MAX_LINES 行时收起到 MAX_LINES 行，下面显示“全文”，点击展开后显示“收起”。
 * 展开状态变化时通知 ExpandStatusListener，列表复用时由调用方用 setExpand 恢复。
 */
public class ExpandTextView extends LinearLayout {

    //收起时最多显示的行数
    private static final int MAX_LINES = 4;
    private static final String TEXT_EXPAND = "全文";
    private static final String TEXT_CLOSE = "收起";

    private TextView contentText;
    private TextView textPlus;
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    //文字或展开状态变了，下次测量时重新判断行数
    private boolean checkLines = true;
    /**
     * Starts at -1 so the first measure always checks; a new width changes wrapping and with it
     * the line count.
     */
    private int lastWidth = -1;

    public ExpandTextView(Context context) {
        // Delegates to the two-argument constructor, which runs initView once.
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        contentText = new TextView(getContext());
        contentText.setTextColor(Color.parseColor("#333333"));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        textPlus = new TextView(getContext());
        textPlus.setTextColor(Color.parseColor("#576B95"));
        textPlus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textPlus.setPadding(0, DensityUtil.dip2px(getContext(), 4), 0, 0);
        textPlus.setText(TEXT_EXPAND);
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the listener runs, so the listener receives the new
                // value.
                setExpand(!isExpand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
        addView(textPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        contentText.setText(text);
        // This flag makes the next onMeasure count lines again even when the width is unchanged.
        checkLines = true;
        requestLayout();
    }

    //true 展开全部，false 收起
    public void setExpand(boolean expand) {
        isExpand = expand;
        checkLines = true;
        requestLayout();
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (checkLines || width != lastWidth) {
            checkLines = false;
            lastWidth = width;
            // 先不限行数量出全文的行数，超过 MAX_LINES 才显示“全文/收起”
            setContentMaxLines(Integer.MAX_VALUE);
            // This pass only serves to read the line count of the unlimited text; the final
            // measure below decides the size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Example: 6 lines shows the toggle and, when collapsed, clamps to 4; exactly 4 lines
            // hides the toggle.
            boolean tooLong = contentText.getLineCount() > MAX_LINES;
            textPlus.setVisibility(tooLong ? VISIBLE : GONE);
            textPlus.setText(isExpand ? TEXT_CLOSE : TEXT_EXPAND);
            if (tooLong && !isExpand) {
                // Changing max lines here is why a second super.onMeasure follows.
                setContentMaxLines(MAX_LINES);
            }
        }
        // On calls with no change this is the only measure, and it reuses the max-lines value
        // chosen last time.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setContentMaxLines(int lines) {
        // Skipping equal values avoids setMaxLines requesting another layout from inside
        // measurement.
        if (contentText.getMaxLines() != lines) {
            contentText.setMaxLines(lines);
        }
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}
