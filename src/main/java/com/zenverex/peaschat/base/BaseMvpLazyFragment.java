/*
 * Lazy-loading fragment with a presenter: loadPresenter makes the presenter on the first call and
 * attaches this fragment on every call, onDestroy detaches it, and toUserMain opens a profile page
 * with the id under userId.
 */
package com.zenverex.peaschat.base;

import android.os.Bundle;

import com.xg.xroot.root.AbstractLazyFragment;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.base.IView;

/**
 * 带P层的懒加载Fragment
 */
public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends AbstractLazyFragment implements IView {

    protected P mPresenter;

    /**
     * 创建P层
     */
    protected abstract P setPresenter();

    @Override
    protected void loadPresenter() {
        // onCreateView runs again when the view is reused; the presenter is made once.
        if (mPresenter == null) {
            mPresenter = setPresenter();
        }
        // setPresenter must return a non-null presenter, since attachView is called here with no
        // null check.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where loadPresenter never ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 跳转个人主页
     *
     * @param userId 用户id
     */
    public void toUserMain(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        startAnimActivity(UserMainActivity.class, bundle);
    }
}
