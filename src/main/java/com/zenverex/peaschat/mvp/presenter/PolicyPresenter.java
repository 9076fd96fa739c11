/*
 * Requests the policy content and hands the PolicyBean to the activity's getInfoSuc, giving the
 * subscription's Disposable to checkDisposable. There is no failure override, so errors get only
 * the base observer's handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.PolicyActivity;
import com.zenverex.peaschat.bean.PolicyBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.PolicyContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class PolicyPresenter extends BasePresenter<PolicyActivity> implements PolicyContract.Presenter {
    @Override
    public void getPolicy(Context context) {
        // This uses the one-argument observer constructor, unlike the calls in this package that
        // pass false as a second argument.
        RetrofitFactory.getApiService().getPolicy().
                compose(SwitchSchedulers.<PolicyBean>applySchedulers()).subscribe(new BasePeasObserver<PolicyBean>(context) {
            @Override
            public void onSuccess(PolicyBean data) {
                getIView().getInfoSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
