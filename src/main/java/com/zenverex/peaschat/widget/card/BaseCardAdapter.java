package com.zenverex.peaschat.widget.card;

import android.view.View;

/**
 * XCardSlide 的数据适配器：提供卡片数量、数据项、卡片布局，并把第 index 项数据绑定到卡片视图上。
 */
public abstract class BaseCardAdapter {

    //数据个数
    public abstract int getCount();

    //第 index 项数据
    public abstract Object getItem(int index);

    //把第 index 项数据绑定到卡片视图
    public abstract void bindView(View view, int index);

    //卡片布局，XCardItemView 会把它加载进来
    public abstract int getLayoutId();
}
