package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AliPayBean;
import com.zenverex.peaschat.bean.WxBackBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Payment contract. Both payment routes take the same order, user and title, and differ only in
 * the bean returned.
 */
public class PayDialogContract {
    public interface View extends BaseView {
        void payZhiSuc(AliPayBean bean);

        void payWxSuc(WxBackBean bean);
    }

    public interface Presenter {
        void payZhi(String orderId, String userId, String title, Context context);

        void payWx(String orderId, String userId, String title, Context context);
    }
}
