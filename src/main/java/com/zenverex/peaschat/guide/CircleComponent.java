/*
 * Fixes the circle layout, the below-and-centred placement and a 10 dp downward offset, so callers
 * supply only the tip image.
 */
package com.zenverex.peaschat.guide;

import com.zenverex.peaschat.R;

/**
 * 花园地块引导:提示图显示在地块下方,水平居中
 */
public class CircleComponent extends Component {

    public CircleComponent(int imgRes) {
        super(imgRes, R.layout.layer_guide_circle, ANCHOR_BOTTOM, FIT_CENTER, 10);
    }
}
