/*
 * Adds a presenter to BaseActivity: loadPresenter stores what setPresenter returns and attaches
 * this activity as its view, and onDestroy detaches it.
 */
package com.zenverex.peaschat.base;

import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.base.IView;

/**
 * 带P层的Activity基类：P层由子类的setPresenter()创建，页面销毁时解除绑定
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IView {

    protected P mPresenter;

    /**
     * 创建P层
     */
    protected abstract P setPresenter();

    @Override
    protected void loadPresenter() {
        mPresenter = setPresenter();
        // A null presenter is allowed; it is then neither attached nor detached.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
