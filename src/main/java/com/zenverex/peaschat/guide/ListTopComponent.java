package com.zenverex.peaschat.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenverex.peaschat.R;

/**
 * 列表第一条的头像引导:提示图显示在头像下方,左边对齐
 */
public class ListTopComponent implements Component {

    private int imgRes;

    public ListTopComponent(int imgRes) {
        this.imgRes = imgRes;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        ImageView view = (ImageView) inflater.inflate(R.layout.layer_guide_list_top, null);
        view.setImageResource(imgRes);
        return view;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_START;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
