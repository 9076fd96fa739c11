package com.zenverex.peaschat.base;

import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.base.IView;

/**
 * 带P层的顶层页面Fragment
 */
public abstract class BaseMvpTopFragment<P extends BasePresenter> extends BaseTopFragment implements IView {

    protected P mPresenter;

    /**
     * 创建P层
     */
    protected abstract P setPresenter();

    @Override
    protected void loadPresenter() {
        // onCreateView runs again when the view is rebuilt; the presenter is made once.
        if (mPresenter == null) {
            mPresenter = setPresenter();
        }
        // Unlike the activity version, a null from setPresenter throws NullPointerException here.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Detached only when the fragment is destroyed, not when its view is.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
