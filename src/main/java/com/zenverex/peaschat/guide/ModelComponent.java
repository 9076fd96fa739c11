/*
 * Binds the mode-choice guide layout to the bottom anchor, center fit and offset 10; only the
 * image varies.
 */
package com.zenverex.peaschat.guide;

import com.zenverex.peaschat.R;

/**
 * 模式选择引导:提示图显示在目标下方,水平居中
 */
public class ModelComponent extends Component {

    public ModelComponent(int imgRes) {
        super(imgRes, R.layout.layer_guide_model, ANCHOR_BOTTOM, FIT_CENTER, 10);
    }
}
