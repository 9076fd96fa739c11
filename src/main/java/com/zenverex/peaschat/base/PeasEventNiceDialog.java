/*
 * Ties the dialog's EventBus subscription to the life of its view, subscribing once the view is
 * created and unsubscribing when the view is destroyed.
 */
package com.zenverex.peaschat.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收EventBus事件的弹窗：显示期间注册，关闭时注销
 */
public abstract class PeasEventNiceDialog extends PeasBaseNiceDialog {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // EventBus throws if the same object registers twice, so this check keeps a recreated view
        // from failing while still subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
