/*
 * Supplies the per-cell hooks for NineGridImageView, which calls generateImageView for each item,
 * adds the result to the grid, then calls onDisplayImage with that item; subclasses must implement
 * onDisplayImage.
 */
package com.zenverex.peaschat.widget.ninehead;

import android.content.Context;
import android.widget.ImageView;

/**
 * NineGridImageView 的适配器：生成每一格的 ImageView，并把一项数据显示到格子里。
 */
public abstract class NineGridImageViewAdapter<T> {

    //把数据显示到格子里，例如用 Glide 加载图片地址
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    //生成一个格子，默认居中裁剪的 ImageView
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
