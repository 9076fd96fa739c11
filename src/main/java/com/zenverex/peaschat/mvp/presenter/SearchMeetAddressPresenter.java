/*
 * Searches meeting places by type, keyword and coordinates one page at a time, handing each page
 * to SearchMeetAddressActivity together with the isLoadMore flag the caller supplied.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.SearchMeetAddressActivity;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SearchMeetAddressContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchMeetAddressPresenter extends BasePresenter<SearchMeetAddressActivity>
        implements SearchMeetAddressContract.Presenter {
    @Override
    public void getAddressList(int page, int pageSize, int type, String keyword, String longitude, String latitude, boolean showLoading, final boolean isLoadMore, Context displayContext) {
        // page, pageSize, type, keyword and the coordinates go to searchMeetAddress unchanged,
        // with longitude and latitude kept as the strings received; showLoading controls the
        // observer instead.
        RetrofitFactory.getApiService()
                .searchMeetAddress(page, pageSize, type, keyword, longitude, latitude)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<MeetAddressBean>>(displayContext, showLoading) {
                    @Override
                    public void onSuccess(List<MeetAddressBean> bean) {
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler gets -1 in place of the server code, while the real
                        // code and message reach the view through onFail.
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
