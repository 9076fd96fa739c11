/*
 * Presenter for the notification settings screen: getNotifySetInfo loads the current settings and
 * notifySet saves six values. Each goes through the API service, the SwitchSchedulers transformer
 * and a BasePeasObserver that calls back into the activity returned by getIView(), and each hands
 * its Disposable to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.NotifySetActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NotifySetBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.NotifySetContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class NotifySetPresenter extends BasePresenter<NotifySetActivity> implements NotifySetContract.Presenter {
    @Override
    public void getNotifySetInfo(Context context) {
        RetrofitFactory.getApiService().getNotifySetInfo().compose(SwitchSchedulers.<NotifySetBean>applySchedulers()).
                subscribe(new BasePeasObserver<NotifySetBean>(context) {
                    @Override
                    public void onSuccess(NotifySetBean data) {
                        getIView().notifyInfoSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // Base failure handling runs with status -1, and then initNotifyFail gets
                        // the real status so the screen can react to a failed load.
                        super.onFailure(-1, msg);
                        getIView().initNotifyFail(status, msg);
                    }
                });
    }

    /**
     * The six ints go to the request in the order they are declared. Saving has no onFailure
     * override, so a failed save gets only the base observer's handling and setInfoSuc is not
     * called.
     */
    @Override
    public void notifySet(int praised, int commented, int replied, int friendDynamic, int plantNotify, int strangerPlantNotify, Context context) {
        RetrofitFactory.getApiService().notifySet(praised, commented, replied, friendDynamic, plantNotify, strangerPlantNotify).
                compose(SwitchSchedulers.<BaseBean>applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(context, false) {
            @Override
            public void onSuccess(BaseBean data) {
                getIView().setInfoSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
