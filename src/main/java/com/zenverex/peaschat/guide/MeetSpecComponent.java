/*
 * Binds one guide layout to the bottom anchor, center fit and offset 10; callers pass only the
 * image.
 */
package com.zenverex.peaschat.guide;

import com.zenverex.peaschat.R;

/**
 * 遇见、我的页面入口引导:提示图显示在目标下方,水平居中
 */
public class MeetSpecComponent extends Component {

    public MeetSpecComponent(int imgRes) {
        super(imgRes, R.layout.layer_guide_meet_spec, ANCHOR_BOTTOM, FIT_CENTER, 10);
    }
}
