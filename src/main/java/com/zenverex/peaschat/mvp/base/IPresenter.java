/*
 * The presenter lifecycle: attach a view, detach it, read it back.
 */
package com.zenverex.peaschat.mvp.base;

public interface IPresenter<V extends IView> {

    void attachView(V v);

    void detachView();

    IView getIView();
}
