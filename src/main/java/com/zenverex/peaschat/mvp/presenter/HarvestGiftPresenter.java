/*
 * Lists the gifts held for a given type and exchanges a quantity of one of them, for
 * HarvestGiftFragment. Both requests go through the shared API service with the SwitchSchedulers
 * transformer, hand their Disposable to the fragment's checkDisposable, and report success through
 * a view callback. Neither overrides onFailure, so failures stay with BasePeasObserver's default
 * handling and the fragment gets no failure callback.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BackGiftBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.fragment.HarvestGiftFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HarvestGiftContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HarvestGiftPresenter extends BasePresenter<HarvestGiftFragment> implements HarvestGiftContract.Presenter{
    @Override
    public void getGiftList(int type,Context context) {
        // The type is the only input; no page or page size is sent.
        RetrofitFactory.getApiService().getMyBack(type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<BackGiftBean>>(context) {
                    @Override
                    public void onSuccess(List<BackGiftBean> beans) {
                        // The list arrives in a single response and is passed on whole.
                        getIView().getListSuc(beans);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }
                });

    }

    /**
     * num is not checked here, so a zero or negative count reaches the server as given.
     */
    @Override
    public void exchangeGift(int num, String giftId, int type,Context context) {
        // num, giftId, and type are forwarded in the same order they arrive.
        RetrofitFactory.getApiService().exchangeGift(num,giftId,type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The BaseBean is handed over unchanged, and no reload of the list is
                        // triggered from this presenter.
                        getIView().exchangeSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }
                });

    }
}
