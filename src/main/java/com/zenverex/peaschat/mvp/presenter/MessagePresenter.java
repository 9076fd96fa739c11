/*
 * Binds MessageFragment to the message contract; it adds no requests and relies on BasePresenter
 * alone.
 */
package com.zenverex.peaschat.mvp.presenter;

import com.zenverex.peaschat.fragment.MessageFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MessageContract;

public class MessagePresenter extends BasePresenter<MessageFragment> implements MessageContract.Presenter {
}
