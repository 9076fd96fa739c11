/*
 * Calls the subclass's status-bar setup each time the page becomes visible: on resume only when it
 * is neither hidden nor marked invisible, and on every switch from hidden to shown.
 */
package com.zenverex.peaschat.base;

/**
 * 顶层页面Fragment：每次显示时由子类设置自己的状态栏
 */
public abstract class BaseTopFragment extends BaseFragment {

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
