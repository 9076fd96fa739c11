/*
 * Rebuilds one ImageView per URL whenever the list or the cap changes. Each view gets a white oval
 * background and 1dp padding, so the circular image loaded by Glide leaves a white ring around it.
 * onMeasure gives every child the same square size. onLayout shifts each child right by
 * step(size), and because later children are drawn on top, each one covers the right third of the
 * one before it.
 */
package com.zenverex.peaschat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xg.xroot.pic.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一排相互叠压的圆形头像：从左到右排列，后一个压住前一个的三分之一，每个头像带白色描边。
 * 头像直径为控件内容高度，高度不固定时取 30dp；最多显示 setMaxCount 个。
 */
public class DiscussionAvatarView extends ViewGroup {

    //高度不固定时的头像直径
    private static final int DEFAULT_SIZE_DP = 30;
    //描边宽度
    private static final int BORDER_DP = 1;
    //相邻头像的叠压比例
    private static final float OVERLAP_RATIO = 1 / 3f;

    /**
     * A private copy, so later changes to the caller's list don't show until initDatas is called
     * again.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * No cap by default. A cap of zero or less shows nothing, because the count is min(size, cap).
     */
    private int maxCount = Integer.MAX_VALUE;

    public DiscussionAvatarView(Context context) {
        super(context);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置头像地址列表，按列表顺序从左到右显示
    public void initDatas(List<String> urls) {
        // A null list is treated as empty and clears the row.
        datas = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        showAvatars();
    }

    //最多显示的头像个数，多出的不显示
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        showAvatars();
    }

    private void showAvatars() {
        // Old children are dropped each time, so every avatar's image is requested again.
        removeAllViews();
        int border = dp(BORDER_DP);
        int count = Math.min(datas.size(), maxCount);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setColor(Color.WHITE);
            imageView.setBackground(ring);
            // Padding equal to the border width is what leaves the white ring visible around the
            // image.
            imageView.setPadding(border, border, border, border);
            addView(imageView);
            GlideUtils.glideCircle(datas.get(i), imageView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // An exact height minus the vertical padding becomes the diameter, floored at zero.
            size = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
        } else {
            // With wrap_content or an unspecified height, the diameter is 30dp converted by screen
            // density.
            size = dp(DEFAULT_SIZE_DP);
        }
        int count = getChildCount();
        int childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // 例如 3 个 30dp 的头像，每个向右错开 20dp，总宽 70dp
        int width = getPaddingLeft() + getPaddingRight();
        if (count > 0) {
            width += size + (count - 1) * step(size);
        }
        int height = size + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most parent width shrink the row; the children keep
        // their full size, and any overflow is cut off.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // The measured width equals the diameter set in onMeasure, because every child was
            // measured as a square.
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + i * step(size);
            child.layout(left, getPaddingTop(), left + size, getPaddingTop() + size);
        }
    }

    //相邻头像左边缘的距离
    private int step(int size) {
        // Example: size 90px gives round(60.0) = 60, so neighbours overlap by 30px.
        return Math.round(size * (1 - OVERLAP_RATIO));
    }

    private int dp(int value) {
        return DensityUtil.dip2px(getContext(), value);
    }
}
