/*
 * Fetches the system meet list for MeetFragment, with its size capped by the caller's limit, and
 * hands the whole list to getMeetSuc.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.MeetBean;
import com.zenverex.peaschat.fragment.MeetFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MeetContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MeetPresenter extends BasePresenter<MeetFragment> implements MeetContract.Presenter {
    @Override
    public void getMeetSystem(int limit, Context context) {
        // There is no onFailure override, so a failed request produces no view callback from this
        // presenter; only the base observer's default handling runs.
        RetrofitFactory.getApiService().getMeetSystem(limit)
                .compose(SwitchSchedulers.<List<MeetBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<MeetBean>>(context, false) {
                    @Override
                    public void onSuccess(List<MeetBean> bean) {
                        getIView().getMeetSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
