/*
 * Loads the list of ProveUserBean entries for one id and hands it to the activity's getListSuc.
 * The Disposable is registered through checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ProveUserActivity;
import com.zenverex.peaschat.bean.ProveUserBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ProveUserContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProveUserPresenter extends BasePresenter<ProveUserActivity> implements ProveUserContract.Presenter {
    @Override
    public void getHeadList(String id, Context context) {
        // The path is built by appending the id, so id "7" requests "vote-logs/7" and a null id
        // yields "vote-logs/null". The list is passed to the view as received.
        RetrofitFactory.getApiService().getHeadList("vote-logs/" + id).
                compose(SwitchSchedulers.<List<ProveUserBean>>applySchedulers()).subscribe(new BasePeasObserver<List<ProveUserBean>>(context) {
            @Override
            public void onSuccess(List<ProveUserBean> data) {
                getIView().getListSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
