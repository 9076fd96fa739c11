/*
 * Fetches a paged list of meet addresses for a given type, longitude and latitude for
 * FootMeetFragment. It returns the list with isLoadMore and reports failures through onFail.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.fragment.FootMeetFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.FootMeetContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FootMeetPresenter extends BasePresenter<FootMeetFragment> implements FootMeetContract.Presenter{
    @Override
    public void getAddressList(int page, int pageSize, int type, String longitude, String latitude, boolean showLoading, boolean isLoadMore, Context mContext) {
        // The fourth request argument is always null here. Longitude and latitude are passed on as
        // strings, without parsing or checks.
        RetrofitFactory.getApiService()
                .searchMeetAddress(page, pageSize,type, null,longitude,latitude)
                .compose(SwitchSchedulers.<List<MeetAddressBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<MeetAddressBean>>(mContext,showLoading){

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<MeetAddressBean> baseBean) {
                        getIView().getListSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handler gets -1, while the fragment's onFail gets the real code
                        // and message.
                        super.onFailure(-1, message);
                        getIView().onFail(code,message);
                    }
                });
    }
}
