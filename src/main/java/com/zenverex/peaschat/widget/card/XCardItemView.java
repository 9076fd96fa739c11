/*
 * Wraps one card for XCardSlide. It inflates a layout resource as a full-size child and can move
 * itself to absolute coordinates by offsetting from its current left and top.
 */
package com.zenverex.peaschat.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class XCardItemView extends FrameLayout {

    //父View XCardSlide的实例对象
    private XCardSlide parentView;

    public XCardItemView(Context context) {
        this(context, null);
    }

    public XCardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置View的位置
     * @param x x坐标
     */
    public void setScreenX(int x) {
        // Offsets by the difference from the current left, e.g. left 100 and x 250 shift the view
        // 150 pixels to the right.
        offsetLeftAndRight(x - getLeft());
    }

    /**
     * 设置View的位置
     * @param y y坐标
     */
    public void setScreenY(int y) {
        offsetTopAndBottom(y - getTop());
    }


    /**
     * ItemView的父容器
     * @param parentView 必须为XCardSlide
     */
    public void setParentView( XCardSlide parentView) {
        this.parentView = parentView;
    }

    //将对应的布局加入到ItemView中
    public void bindLayoutResId(int layoutResId){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with a null root drops the layout root's own params, which are replaced by
        // MATCH_PARENT in both directions. Each call adds one more child.
        View child = inflater.inflate(layoutResId,null);
        addView(child,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }


}
