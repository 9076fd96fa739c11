/*
 * Loads pages of blacklisted users and removes one user from the blacklist, sending each result to
 * BlackNameActivity. The page request passes showLoading into the BasePeasObserver and echoes
 * isLoadMore to getListSuc. On failure it runs the observer's base handling first and then tells
 * the view through onFail. Removal builds a path from the user id and echoes the row position to
 * removeSuc.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.BlackNameActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BlackUserBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.BlackNameContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BlackNamePresenter extends BasePresenter<BlackNameActivity> implements BlackNameContract.Presenter {
    @Override
    public void getBlackList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getBlackList(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<BlackUserBean>>(context, showLoading)
                {
                    @Override
                    public void onSuccess(List<BlackUserBean> result) {
                        // isLoadMore is captured from the method parameter, so each reply carries
                        // the flag of the request that produced it, even if another page request
                        // is made in the meantime.
                        getIView().getListSuc(result, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super runs before onFail, so the base handling happens first, and the
                        // view gets the code unchanged.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void removeBlack(String userId, int position, Context context) {
        RetrofitFactory.getApiService()
                .removeBlack("user-blacks/" + userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context)
                {
                    @Override
                    public void onSuccess(BaseBean result) {
                        getIView().removeSuc(result, position);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
