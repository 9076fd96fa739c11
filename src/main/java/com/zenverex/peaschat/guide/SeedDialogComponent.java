/*
 * Binds the seed dialog guide layout to the top anchor, center fit and a negative offset of -10;
 * callers pass only the image.
 */
package com.zenverex.peaschat.guide;

import com.zenverex.peaschat.R;

/**
 * 种子、提现弹窗引导:提示图显示在目标上方,水平居中
 */
public class SeedDialogComponent extends Component {

    public SeedDialogComponent(int imgRes) {
        super(imgRes, R.layout.layer_guide_seed_dialog, ANCHOR_TOP, FIT_CENTER, -10);
    }
}
