/*
 * Holds an immutable description of one tip image and how MaskView places it. getView inflates the
 * layout and sets the image, and MaskView.onLayout reads the anchor, fit and offset to position
 * that view against the highlight.
 */
package com.zenverex.peaschat.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

/**
 * 引导层上显示的组件:一张提示图,它的布局,相对高亮区域的位置(anchor)、对齐方式(fit)和纵向偏移(dp)
 */
public abstract class Component {

    /**
     * 在高亮区域上方
     */
    public static final int ANCHOR_TOP = 1;
    /**
     * 在高亮区域下方
     */
    public static final int ANCHOR_BOTTOM = 2;

    /**
     * 与高亮区域左边对齐
     */
    public static final int FIT_START = 16;
    /**
     * 与高亮区域水平居中
     */
    public static final int FIT_CENTER = 32;

    private final int imgRes;
    private final int layoutRes;
    /**
     * MaskView treats any value other than ANCHOR_TOP as below the highlight.
     */
    private final int anchor;
    /**
     * MaskView treats any value other than FIT_START as horizontally centred.
     */
    private final int fitPosition;
    /**
     * In dp; MaskView converts it to pixels and adds it after anchoring, so a positive value moves
     * the image down.
     */
    private final int yOffset;

    protected Component(int imgRes, int layoutRes, int anchor, int fitPosition, int yOffset) {
        this.imgRes = imgRes;
        this.layoutRes = layoutRes;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
        this.yOffset = yOffset;
    }

    public View getView(LayoutInflater inflater) {
        // The layout's root must be an ImageView or the cast fails; it is inflated without a
        // parent, and MaskView.addComponent supplies WRAP_CONTENT parameters.
        ImageView view = (ImageView) inflater.inflate(layoutRes, null);
        view.setImageResource(imgRes);
        return view;
    }

    public int getAnchor() {
        return anchor;
    }

    public int getFitPosition() {
        return fitPosition;
    }

    public int getYOffset() {
        return yOffset;
    }
}
