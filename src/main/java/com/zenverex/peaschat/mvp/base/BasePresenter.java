/*
 * Keeps the attached view behind a WeakReference so the presenter does not hold it alive; getIView
 * casts the stored referent to V, and detachView clears and drops the reference.
 */
package com.zenverex.peaschat.mvp.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IView> implements IPresenter {

    private WeakReference actReference;

    @Override
    public void attachView(IView view) {
        actReference = new WeakReference(view);
    }

    @Override
    public void detachView() {
        if (actReference != null) {
            actReference.clear();
            actReference = null;
        }
    }

    @Override
    public V getIView() {
        return (V) actReference.get();
    }
}
