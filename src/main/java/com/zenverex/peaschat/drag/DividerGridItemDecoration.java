/*
 * Grid divider for a RecyclerView. It reads the theme's listDivider drawable once. It reserves
 * that drawable's intrinsic height as a gap on the right and bottom of every item. On each draw it
 * paints the drawable into both gaps. The same mSize is used as the thickness of both lines.
 */
package com.zenverex.peaschat.drag;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线:每个item的右边和下边画主题的listDivider
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mSize;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        // The horizontal and vertical lines both use this one thickness.
        mSize = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // Extends the bottom line by mSize so it also fills the corner under the right line.
            // For example, with child right 100, rightMargin 0 and mSize 2, the bottom line spans
            // to x 102 and the right line covers x 100 to 102.
            int right = child.getRight() + params.rightMargin + mSize;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            //下边
            mDivider.setBounds(left, bottom, right, bottom + mSize);
            mDivider.draw(c);
            //右边
            mDivider.setBounds(child.getRight() + params.rightMargin, top, child.getRight() + params.rightMargin + mSize, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adds mSize to the right and bottom of every item, giving onDraw the space it paints
        // into.
        outRect.set(0, 0, mSize, mSize);
    }
}
