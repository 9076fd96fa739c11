/*
 * Creates one TextView child for each data item and keeps the item in mLabels at the same index,
 * so a child's index is its position everywhere in this class. mSelectLabels holds selected
 * positions and is kept in step with each child's selected state by setSelects, onClick,
 * removeTest and clearSelect. onMeasure runs the wrapping rule to find the view's size, and
 * onLayout repeats the same rule to place each child.
 */
package com.xg.xroot.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xg.xroot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表
 * Lays its labels out left to right and wraps them into new lines. The layout sets the look and
 * the selection type (app:selectType NONE, SINGLE or MULTI, NONE by default); a click on a label
 * first changes its selection, then calls the OnLabelClickListener.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * Matched against the value read from app:selectType; a value that is none of these makes
     * labels clickable, but a click only calls the listener.
     */
    private static final int NONE = 1;
    private static final int SINGLE = 2;
    private static final int MULTI = 3;

    private int mSelectType;
    private int mMaxSelect;
    private ColorStateList mTextColor;
    /**
     * Held in pixels and applied with COMPLEX_UNIT_PX, so a value read from the layout is not
     * scaled a second time.
     */
    private float mTextSize;
    private int mBackgroundId;
    private int mPaddingH;
    private int mPaddingV;
    private int mWordMargin;
    private int mLineMargin;

    private final List<Object> mLabels = new ArrayList<>();
    /**
     * Positions of the selected labels, in the order they were selected.
     */
    private final List<Integer> mSelectLabels = new ArrayList<>();

    private OnLabelClickListener mLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        mSelectType = a.getInt(R.styleable.LabelsView_selectType, NONE);
        mMaxSelect = a.getInt(R.styleable.LabelsView_maxSelect, 0);
        mTextColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        // Falls back to the library's colour list when the layout sets none.
        if (mTextColor == null) {
            mTextColor = getResources().getColorStateList(R.color.label_text_color_xroot);
        }
        // getDimension returns pixels; the default is 14sp turned into pixels by sp2px.
        mTextSize = a.getDimension(R.styleable.LabelsView_labelTextSize, sp2px(14));
        mBackgroundId = a.getResourceId(R.styleable.LabelsView_labelBackground, R.drawable.label_bg_xroot);
        mPaddingH = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingHorizontal, dp2px(10));
        mPaddingV = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingVertical, dp2px(4));
        mWordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, dp2px(8));
        mLineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, dp2px(8));
        // The TypedArray is recycled only after every attribute above has been read.
        a.recycle();
    }

    /**
     * 标签文字
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public void setLabels(List<String> labels) {
        // Each string is shown as its own label text.
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * Replaces all labels and clears the selection; a null list shows no label.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old children, data and selection go together, because stale selected positions would
        // point at the new children.
        removeAllViews();
        mLabels.clear();
        mSelectLabels.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            label.setTextColor(mTextColor);
            label.setBackgroundResource(mBackgroundId);
            // The provider receives the TextView before it is added, so it may style the label as
            // well as return its text.
            label.setText(provider.getLabelText(label, i, data));
            mLabels.add(data);
            addView(label);
        }
        // Newly built labels get their click handling only here, from the current select type and
        // listener.
        updateClickable();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
        // Applies to the labels already built; later setLabels calls apply it to their new labels.
        updateClickable();
    }

    /**
     * Caps how many labels setSelects marks; 0 means no cap. A click past the cap still selects
     * the label, so the click listener sees the new count and may undo it with removeTest.
     */
    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
    }

    /**
     * Selects the labels at the given positions; positions out of range are skipped.
     */
    public void setSelects(List<Integer> positions) {
        // Example: 4 labels, max 2, positions [0, 5, 1, 3] selects 0, skips 5 as out of range,
        // selects 1, then stops before 3. In SINGLE mode each accepted position clears the one
        // before, so the last valid one wins.
        for (Integer position : positions) {
            if (mMaxSelect > 0 && mSelectLabels.size() >= mMaxSelect) {
                break;
            }
            if (position >= 0 && position < getChildCount() && !mSelectLabels.contains(position)) {
                if (mSelectType == SINGLE) {
                    clearSelect();
                }
                getChildAt(position).setSelected(true);
                mSelectLabels.add(position);
            }
        }
    }

    /**
     * Takes the label out of the selection.
     */
    public void removeTest(TextView label) {
        label.setSelected(false);
        // Integer.valueOf makes this List.remove(Object), removing the value 3 for the label at
        // index 3 rather than the fourth entry; a label that is not a child gives -1 and removes
        // nothing.
        mSelectLabels.remove(Integer.valueOf(indexOfChild(label)));
    }

    /**
     * The data of the selected labels, in the order they were selected.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (Integer position : mSelectLabels) {
            // Positions index mLabels directly, which holds because both lists are filled in the
            // same loop.
            list.add((T) mLabels.get(position));
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because this listener is set only on the TextViews built in setLabels.
        TextView label = (TextView) v;
        int position = indexOfChild(label);
        if (mSelectType == SINGLE) {
            // In SINGLE mode a click on the selected label keeps it selected; the listener is
            // still called.
            if (!label.isSelected()) {
                clearSelect();
                label.setSelected(true);
                mSelectLabels.add(position);
            }
        } else if (mSelectType == MULTI) {
            // MULTI toggles the label without checking mMaxSelect.
            if (label.isSelected()) {
                removeTest(label);
            } else {
                label.setSelected(true);
                mSelectLabels.add(position);
            }
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private void clearSelect() {
        for (Integer position : mSelectLabels) {
            // Children are deselected before the list is emptied, since the list is the only
            // record of which ones to reset.
            getChildAt(position).setSelected(false);
        }
        mSelectLabels.clear();
    }

    /**
     * Labels take clicks only when they can be selected or someone listens, so shown-only labels
     * leave the click to the row around them.
     */
    private void updateClickable() {
        boolean clickable = mSelectType != NONE || mLabelClickListener != null;
        for (int i = 0; i < getChildCount(); i++) {
            View label = getChildAt(i);
            if (clickable) {
                label.setOnClickListener(this);
            } else {
                label.setOnClickListener(null);
                // setOnClickListener marks a view clickable even when given null, so clickable is
                // turned off explicitly afterwards.
                label.setClickable(false);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width the line never fills, so all labels measure onto one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A label wider than the line is clamped to it; onLayout clamps the same way.
            int w = Math.min(child.getMeasuredWidth(), maxLineWidth);
            int h = child.getMeasuredHeight();
            // Only a non-empty line wraps, so an over-wide label still takes a line of its own.
            // Example: width 200, margin 8, labels 90, 90, 50: 90, then 90+8+90 = 188 fits, then
            // 188+8+50 = 246 wraps, leaving 188 as the widest line.
            if (lineWidth > 0 && lineWidth + mWordMargin + w > maxLineWidth) {
                // 换行
                height += lineHeight + mLineMargin;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mWordMargin : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last line is never added inside the loop; with no children the height stays 0.
        height += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);

        // EXACTLY keeps the given width, AT_MOST takes the content width capped at the limit, and
        // UNSPECIFIED takes the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are in the view's own coordinates, so the right limit is its width minus right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = Math.min(child.getMeasuredWidth(), maxRight - getPaddingLeft());
            int h = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, with x standing for left padding plus line width plus
            // one margin, so labels land on the lines that were measured.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The margin is added after each label, so the next x already includes the gap.
            x += w + mWordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp2px(float dp) {
        // Rounds like PixelUtil.dp2px; the text size from sp2px stays a float because it is
        // applied in pixels.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
