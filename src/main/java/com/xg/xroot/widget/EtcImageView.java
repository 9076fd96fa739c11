/*
 * Lets the normal image view measure itself, then overrides the height with the width it got.
 * Whatever height the layout asks for is ignored.
 */
package com.xg.xroot.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 等宽高的ImageView
 * Its height always equals its measured width, so grid cells of images stay square.
 */
public class EtcImageView extends AppCompatImageView {

    public EtcImageView(Context context) {
        super(context);
    }

    public EtcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EtcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so getMeasuredWidth holds the width just worked out;
        // setMeasuredDimension must then be called to replace that result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
