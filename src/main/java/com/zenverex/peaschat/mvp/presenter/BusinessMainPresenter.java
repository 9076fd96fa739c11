/*
 * Loads one meeting-place detail for BusinessMainActivity by building a resource path from the id.
 * It passes the MeetPlaceDetailBean to getDetailSuc and the Disposable to checkDisposable.
 * Failures are left to BasePeasObserver, and there is no view callback for them here.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.BusinessMainActivity;
import com.zenverex.peaschat.bean.MeetPlaceDetailBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.BusinessMainContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class BusinessMainPresenter extends BasePresenter<BusinessMainActivity> implements BusinessMainContract.Presenter {
    @Override
    public void getMeetAddressDetail(String id, Context context) {
        RetrofitFactory.getApiService()
                .getMeetPlaceDetail("meeting-places/" + id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<MeetPlaceDetailBean>(context)
                {
                    @Override
                    public void onSuccess(MeetPlaceDetailBean result) {
                        getIView().getDetailSuc(result);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
