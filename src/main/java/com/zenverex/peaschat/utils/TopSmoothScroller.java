/*
 * Smooth scroller that ends with the target view aligned to the start edge on both axes, whichever
 * direction it travels from; only code in this package can construct it.
 */
package com.zenverex.peaschat.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    TopSmoothScroller(Context context) {
        super(context);
    }

    @Override protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
