package com.xg.xroot.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import com.xg.xroot.http.bean.BasePeasEntity;

/**
 * 线程调度
 * The request runs on the io scheduler and its result is delivered on the main thread, so the
 * observers may touch views directly.
 */
public class SwitchSchedulers {

    public static <T> ObservableTransformer<Response<BasePeasEntity<T>>, Response<BasePeasEntity<T>>> applySchedulers() {
        return new ObservableTransformer<Response<BasePeasEntity<T>>, Response<BasePeasEntity<T>>>() {
            @Override
            public ObservableSource<Response<BasePeasEntity<T>>> apply(Observable<Response<BasePeasEntity<T>>> upstream) {
                // unsubscribeOn keeps disposal of the request off the main thread. observeOn comes
                // last, so only the delivery to observers moves to the main thread, not the
                // request itself.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
