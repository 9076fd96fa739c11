package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AliPayBean;
import com.zenverex.peaschat.bean.WxBackBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Payment contract. Both payment routes take the same channel, product id and num, and differ
 * only in the bean returned.
 */
public class PayDialogContract {
    public interface View extends BaseView {
        void payZhiSuc(AliPayBean bean);

        void payWxSuc(WxBackBean bean);
    }

    public interface Presenter {
        void payZhi(String channel, String productId, String num, Context context);

        void payWx(String channel, String productId, String num, Context context);
    }
}
