/*
 * Lays out up to nine image cells as a grid inside a square ViewGroup. setImagesData replaces all
 * children with ImageViews from the adapter and hands each one its data item. onMeasure makes the
 * view square and gives every child the same exact cell size. onLayout reads that size back from
 * the first child and places the rows. With no adapter or a null list the grid ends up empty.
 */
package com.zenverex.peaschat.widget.ninehead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenverex.peaschat.widget.DensityUtil;

import java.util.List;

/**
 * 群头像式的宫格：最多九张图，按张数排布在一个正方形里。1 张占满；2 到 4 张两列；5 到 9 张三列。
 * 行数不满时整体垂直居中，张数不能整除列数时，多出的几张放第一行并水平居中。
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_COUNT = 9;
    //格子间距
    private static final int GAP_DP = 2;

    private NineGridImageViewAdapter<T> mAdapter;
    private int mGap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = DensityUtil.dip2px(context, GAP_DP);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    //设置数据并重建格子，需先 setAdapter
    public void setImagesData(List<T> lists) {
        // Clearing comes before the checks, so a null list or adapter leaves no old cells behind.
        removeAllViews();
        if (mAdapter == null || lists == null) {
            return;
        }
        // Items past the ninth are ignored.
        int count = Math.min(lists.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            ImageView imageView = mAdapter.generateImageView(getContext());
            addView(imageView);
            // Display runs after addView, so the adapter gets a view that is already attached to
            // this grid.
            mAdapter.onDisplayImage(getContext(), imageView, lists.get(i));
        }
    }

    //列数：1 张 1 列，2~4 张 2 列，其余 3 列
    private int columns(int count) {
        if (count <= 1) {
            return 1;
        }
        return count <= 4 ? 2 : 3;
    }

    private int cellSize(int side, int columns) {
        // Gaps are taken out before dividing: side 200 px, gap 4 px and three columns give (200 -
        // 8) / 3 = 64, and max keeps the size at 0 when the gaps exceed the side.
        return Math.max(0, (side - (columns - 1) * mGap) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An unspecified mode carries no usable size, so that side copies the other one.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = height;
        }
        // 正方形，边长取宽高中较小的
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
        // Subtracting the larger padding pair keeps the cells inside the square in both
        // directions.
        int content = side - Math.max(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
        int count = getChildCount();
        int cell = cellSize(content, columns(count));
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int columns = columns(count);
        // Rows round up: 7 items in three columns give 3 rows, with 1 item in the first row.
        int rows = (count + columns - 1) / columns;
        // onMeasure gave every child the same cell size, so the first child's width serves for
        // all.
        int cell = getChildAt(0).getMeasuredWidth();
        int firstRow = count % columns == 0 ? columns : count % columns;
        // 例如 5 张：三列两行，第一行 2 张居中，第二行 3 张
        int top = getPaddingTop() + (contentHeight - (rows * cell + (rows - 1) * mGap)) / 2;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRow : columns;
            // Each row is centred on its own; only the first row can hold fewer cells than there
            // are columns.
            int left = getPaddingLeft() + (contentWidth - (inRow * cell + (inRow - 1) * mGap)) / 2;
            for (int column = 0; column < inRow; column++) {
                // index follows add order, so the first data items fill the short first row.
                View child = getChildAt(index++);
                int x = left + column * (cell + mGap);
                int y = top + row * (cell + mGap);
                child.layout(x, y, x + cell, y + cell);
            }
        }
    }
}
