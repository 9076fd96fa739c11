package com.zenverex.peaschat.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 引导层上显示的组件:它的View,相对高亮区域的位置(anchor)、对齐方式(fit)和偏移(dp)
 */
public interface Component {

    /**
     * 在高亮区域上方
     */
    int ANCHOR_TOP = 1;
    /**
     * 在高亮区域下方
     */
    int ANCHOR_BOTTOM = 2;

    /**
     * 与高亮区域左边对齐
     */
    int FIT_START = 16;
    /**
     * 与高亮区域水平居中
     */
    int FIT_CENTER = 32;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
