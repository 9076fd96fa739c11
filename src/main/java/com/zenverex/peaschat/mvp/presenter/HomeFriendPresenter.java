/*
 * Loads two friend lists for HomeFriendFragment, one from getHomeTogether and one from
 * getHomeFollow. Both parse into List<HomeFriendBean> and deliver to the same getFriendSuc
 * callback, so the fragment cannot tell from the callback alone which request answered. Each
 * request hands its Disposable to checkDisposable and leaves failures to BasePeasObserver's
 * default handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.HomeFriendBean;
import com.zenverex.peaschat.fragment.HomeFriendFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HomeFriendContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeFriendPresenter extends BasePresenter<HomeFriendFragment> implements HomeFriendContract.Presenter{
    @Override
    public void getHomeTogether(Context context) {
        RetrofitFactory.getApiService().getHomeTogether()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<HomeFriendBean>>(context) {
                    @Override
                    public void onSuccess(List<HomeFriendBean> t) {
                        getIView().getFriendSuc(t);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getHomeFollow(Context context) {
        // This uses the same observer shape as getHomeTogether, and only the endpoint differs.
        RetrofitFactory.getApiService().getHomeFollow()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<HomeFriendBean>>(context) {
                    @Override
                    public void onSuccess(List<HomeFriendBean> t) {
                        getIView().getFriendSuc(t);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }
                });
    }
}
