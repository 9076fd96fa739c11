package com.zenverex.peaschat.widget.turntable;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * 转盘的回调。
 */
public interface RotateListener {

    //转动中，每一帧回调一次
    void rotating(ValueAnimator valueAnimator);

    //点击中间的指针（开始按钮）
    void rotateBefore(ImageView goImg);

    //转动结束，position 为停下的格子，des 为该格的描述
    void rotateEnd(int position, String des);
}
