package com.zenverex.peaschat.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenverex.peaschat.R;

/**
 * 模式选择引导:提示图显示在目标下方,水平居中
 */
public class ModelComponent implements Component {

    private int imgRes;

    public ModelComponent(int imgRes) {
        this.imgRes = imgRes;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        ImageView view = (ImageView) inflater.inflate(R.layout.layer_guide_model, null);
        view.setImageResource(imgRes);
        return view;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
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
