/*
 * Empty marker type that bounds the view type of IPresenter and BasePresenter.
 */
package com.zenverex.peaschat.mvp.base;

public interface IView {

}
