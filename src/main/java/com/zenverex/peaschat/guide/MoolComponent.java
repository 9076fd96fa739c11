/*
 * Binds the mood-choice guide layout to the bottom anchor, center fit and offset 10; only the
 * image varies.
 */
package com.zenverex.peaschat.guide;

import com.zenverex.peaschat.R;

/**
 * 心情选择引导:提示图显示在目标下方,水平居中
 */
public class MoolComponent extends Component {

    public MoolComponent(int imgRes) {
        super(imgRes, R.layout.layer_guide_mool, ANCHOR_BOTTOM, FIT_CENTER, 10);
    }
}
