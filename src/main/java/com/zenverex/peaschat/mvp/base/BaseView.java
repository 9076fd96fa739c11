/*
 * A view that is handed each request's Disposable through checkDisposable.
 */
package com.zenverex.peaschat.mvp.base;

import io.reactivex.disposables.Disposable;

public interface BaseView extends IView {

    void checkDisposable(Disposable disposable);
}
