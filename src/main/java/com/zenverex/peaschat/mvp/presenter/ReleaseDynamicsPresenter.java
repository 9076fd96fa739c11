/*
 * Publishes a post with optional images and loads a list for the release activity. releaseDynamics
 * first turns every file into a string with BaseTransform.imageToBase64. It then sends one request
 * and reports the ReleaseDynamicBean through releaseSuc. getProveList fetches a list of ProveBean
 * for getListSuc. Both methods give their Disposable to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.BaseTransform;
import com.zenverex.peaschat.activity.ReleaseDynamicsActivity;
import com.zenverex.peaschat.bean.ProveBean;
import com.zenverex.peaschat.bean.ReleaseDynamicBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ReleaseDynamicContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReleaseDynamicsPresenter extends BasePresenter<ReleaseDynamicsActivity> implements ReleaseDynamicContract.Presenter {
    @Override
    public void releaseDynamics(String longitude, String latitude, ArrayList<File> files, String content, String address, String topicId, String topicName, String userMissionLogId, Context context) {
        // A null files list sends an empty images list rather than null; otherwise images keeps
        // the files' order, one string per file. The conversion runs synchronously before the
        // request is built, so many or large images delay this call on whatever thread invoked it.
        ArrayList<String> images = new ArrayList<>();
        if (files != null)
            for (int i = 0; i < files.size(); i++)
                images.add(BaseTransform.imageToBase64(files.get(i)));
        // Apart from the images, all arguments are forwarded exactly as given, including any nulls
        // for location or topic fields.
        RetrofitFactory.getApiService().releaseDynamics(longitude, latitude, images, content, address, topicId, topicName, userMissionLogId).
                compose(SwitchSchedulers.<ReleaseDynamicBean>applySchedulers()).subscribe(new BasePeasObserver<ReleaseDynamicBean>(context) {
            @Override
            public void onSuccess(ReleaseDynamicBean data) {
                getIView().releaseSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getProveList(Context context) {
        // There is no onFailure override, so a failed load gets only the base observer's handling
        // and getListSuc is not called.
        RetrofitFactory.getApiService().getProveList().
                compose(SwitchSchedulers.<List<ProveBean>>applySchedulers()).subscribe(new BasePeasObserver<List<ProveBean>>(context) {
            @Override
            public void onSuccess(List<ProveBean> data) {
                getIView().getListSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
