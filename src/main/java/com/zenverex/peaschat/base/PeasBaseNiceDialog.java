package com.zenverex.peaschat.base;

import android.content.Intent;
import android.os.Bundle;

import com.xg.xroot.R;
import com.xg.xroot.dialog.BaseNiceDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 应用内弹窗的基类：请求随弹窗关闭而取消，可带动画跳转页面
 */
public abstract class PeasBaseNiceDialog extends BaseNiceDialog {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 添加取消订阅事件
     */
    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void startAnimActivity(Class<?> cls) {
        startAnimActivity(cls, null);
    }

    /**
     * 自带bundle
     */
    public void startAnimActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }
}
