/*
 * Fetches nearby addresses for ChooseAddressActivity, page by page and optionally filtered by
 * keywords and type. getAddress sends the coordinates, keywords, paging values and type to the
 * shared API service and applies the SwitchSchedulers transformer. A BasePeasObserver, given
 * showLoading, returns the list together with isLoadMore to the view, reports failures after base
 * handling, and passes on the Disposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ChooseAddressActivity;
import com.zenverex.peaschat.bean.NearbyAddressBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ChooseAddressContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChooseAddressPresenter extends BasePresenter<ChooseAddressActivity> implements ChooseAddressContract.Presenter {

    @Override
    public void getAddress(String longitude, String latitude, final String keywords, final int page, final int pageSize, final boolean showLoading, final boolean isLoadMore, final int type, final Context mContext) {
        // Coordinates travel as strings. type is the last argument, after page and pageSize, and
        // isLoadMore never leaves the device.
        RetrofitFactory.getApiService().getNearbyAddress(longitude, latitude, keywords, page, pageSize , type)
                .compose(SwitchSchedulers.<List<NearbyAddressBean>>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<List<NearbyAddressBean>>(mContext, showLoading) {
                    @Override
                    public void onSuccess(List<NearbyAddressBean> bean) {
                        getIView().getCommentSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The same code and message go first to the base handler, then to the
                        // view's onFail.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

}
