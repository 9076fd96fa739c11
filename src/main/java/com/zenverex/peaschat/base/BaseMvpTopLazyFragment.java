/*
 * Gives each top-level page that has a presenter a chance to reapply its immersive status bar
 * whenever it becomes visible, either by resuming while shown or by being unhidden.
 */
package com.zenverex.peaschat.base;

import com.zenverex.peaschat.mvp.base.BasePresenter;

/**
 * 带P层的顶层懒加载Fragment：每次显示时由子类设置自己的状态栏
 */
public abstract class BaseMvpTopLazyFragment<P extends BasePresenter> extends BaseMvpLazyFragment<P> {

    /**
     * 沉浸状态栏初始化
     */
    public abstract void initImmersionBar();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initImmersionBar();
        }
    }
}
