/*
 * Loads pages of meeting places for CreateMeetFragment, passing type and the caller's coordinates
 * to searchMeetAddress. The observer keeps isLoadMore and hands it back with the list, and
 * failures reach the view through onFail. The request follows the shared RetrofitFactory,
 * SwitchSchedulers and BasePeasObserver chain and registers its Disposable with the view.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.fragment.CreateMeetFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CreateMeetContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CreateMeetPresenter extends BasePresenter<CreateMeetFragment> implements CreateMeetContract.Presenter {

    @Override
    public void getAddressList(int page, int pageSize, int type, String longitude, String latitude,
                               boolean showProgress, boolean isLoadMore, Context context) {
        // The fourth argument is always null from here. Argument order differs from
        // getNearbyAddress: page, pageSize and type come first, then the coordinates.
        RetrofitFactory.getApiService().searchMeetAddress(page, pageSize, type, null, longitude, latitude)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<MeetAddressBean>>(context, showProgress) {
                    @Override
                    public void onSuccess(List<MeetAddressBean> o) {
                        getIView().getListSuc(o, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super receives -1, while onFail gets the server's own code.
                        super.onFailure(-1, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
