/*
 * Fixes the list-top layout, a below-and-left-aligned placement and a 10 dp downward offset, so
 * callers supply only the tip image.
 */
package com.zenverex.peaschat.guide;

import com.zenverex.peaschat.R;

/**
 * 列表第一条的头像引导:提示图显示在头像下方,左边对齐
 */
public class ListTopComponent extends Component {

    public ListTopComponent(int imgRes) {
        super(imgRes, R.layout.layer_guide_list_top, ANCHOR_BOTTOM, FIT_START, 10);
    }
}
