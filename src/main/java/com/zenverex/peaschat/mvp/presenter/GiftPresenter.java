/*
 * Fetches the gift catalogue and places gift purchases for GiftActivity through the shared API
 * service. Each request composes the SwitchSchedulers transformer, subscribes a BasePeasObserver,
 * passes its Disposable to the view's checkDisposable, and reports success through a matching view
 * method. Only the purchase overrides failure handling, so a failed list request goes to the
 * observer's default onFailure alone.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.GiftActivity;
import com.zenverex.peaschat.bean.BuyGiftBean;
import com.zenverex.peaschat.bean.GiftListBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.GiftContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GiftPresenter extends BasePresenter<GiftActivity> implements GiftContract.Presenter{
    @Override
    public void getGiftList(Context context) {
        RetrofitFactory.getApiService().getGiftList()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<GiftListBean>>(context) {
                    @Override
                    public void onSuccess(List<GiftListBean> beans) {
                        // The whole list is handed over as received, with no filtering or null
                        // check here.
                        getIView().getListSuc(beans);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }
                });

    }

    @Override
    public void buyGift(String giftId, int num,Context context) {
        // The API takes num before giftId, the reverse of this method's parameter order.
        RetrofitFactory.getApiService().buyGift(num,giftId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BuyGiftBean>(context) {
                    @Override
                    public void onSuccess(BuyGiftBean bean) {
                        // giftId is captured from the enclosing call so the view learns which gift
                        // this purchase result belongs to.
                        getIView().buySuc(bean,giftId);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler gets -1 in place of the server code, while buyFail
                        // below still receives the original code.
                        super.onFailure(-1, msg);
                        getIView().buyFail(code,msg);
                    }
                });

    }
}
