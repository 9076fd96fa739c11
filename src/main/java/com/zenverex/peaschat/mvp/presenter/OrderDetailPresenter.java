/*
 * Loads a single order's details for the order detail activity and passes the bean to
 * getDetailSuc. The subscription's Disposable is handed to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.OrderDetailActivity;
import com.zenverex.peaschat.bean.OrderDetailBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.OrderDetailContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> implements OrderDetailContract.Presenter {
    @Override
    public void getDetail(String id, Context context) {
        // The id is appended to a fixed path prefix, so id "42" requests "meeting-shop-orders/42".
        // By Java string concatenation, a null id becomes "meeting-shop-orders/null".
        RetrofitFactory.getApiService().getOrderDetail("meeting-shop-orders/" + id).
                compose(SwitchSchedulers.<OrderDetailBean>applySchedulers()).subscribe(new BasePeasObserver<OrderDetailBean>(context) {
            @Override
            public void onSuccess(OrderDetailBean data) {
                getIView().getDetailSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
