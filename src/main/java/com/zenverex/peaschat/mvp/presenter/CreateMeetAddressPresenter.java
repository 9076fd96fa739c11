/*
 * Handles the meeting-place screen. It loads a place by id, searches nearby places by coordinates,
 * and submits a place with its details and an image. Each call goes through RetrofitFactory,
 * SwitchSchedulers.applySchedulers and a BasePeasObserver that registers its Disposable with the
 * view. addMeetAddress converts the image file before its request is built. It and the nearby
 * search both report failures back to the view.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.BaseTransform;
import com.zenverex.peaschat.activity.CreateMeetAddressActivity;
import com.zenverex.peaschat.bean.CreateAddressBean;
import com.zenverex.peaschat.bean.NearbyAddressBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CreateMeetAddressContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class CreateMeetAddressPresenter extends BasePresenter<CreateMeetAddressActivity> implements CreateMeetAddressContract.Presenter {

    @Override
    public void getMeetAddressDetail(String addressId, Context context) {
        // The place id is joined into "meeting-places/" + addressId, so a null id becomes
        // "meeting-places/null".
        RetrofitFactory.getApiService().getMeetAddressDetail("meeting-places/" + addressId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<CreateAddressBean>(context) {
                    @Override
                    public void onSuccess(CreateAddressBean o) {
                        getIView().getDetailSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getAddress(String longitude, String latitude, int page, int pageSize, int searchType, Context context) {
        // The third argument of getNearbyAddress is always null from this presenter. longitude and
        // latitude are strings passed unchanged.
        RetrofitFactory.getApiService().getNearbyAddress(longitude, latitude, null, page, pageSize, searchType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyAddressBean>>(context) {
                    @Override
                    public void onSuccess(List<NearbyAddressBean> o) {
                        // The nearby list goes to getCommentSuc, the callback name the view uses
                        // for this result.
                        getIView().getCommentSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling gets the real code, and onFail receives it too.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    @Override
    public void addMeetAddress(String addressId, int addressType, String longitude, String latitude,
                               String name, String desc, File imageFile, String provinceName,
                               String cityName, String cityCode, String place, Context context) {
        // The conversion runs synchronously in this method, on the caller's thread, before the
        // request is created, so the request waits for it to finish.
        String image = BaseTransform.imageToBase64(imageFile);
        RetrofitFactory.getApiService().addMeetAddress(addressId, addressType, longitude, latitude,
                name, desc,image, provinceName, cityName, cityCode, place)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<CreateAddressBean>(context, addressType == 1) {
                    @Override
                    public void onSuccess(CreateAddressBean o) {
                        // addressType is captured from the call and echoed, so the view can handle
                        // the result per type.
                        getIView().addAddressSuc(o, addressType);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base class gets -1, and addFail receives the real code along with
                        // addressType.
                        super.onFailure(-1, msg);
                        getIView().addFail(code, msg, addressType);
                    }

                });
    }

}
