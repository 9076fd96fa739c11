/*
 * Pairs one request that fetches an order's details by id with the view callback that receives the
 * OrderDetailBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.OrderDetailBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class OrderDetailContract {
    public interface View extends BaseView {
        void getDetailSuc(OrderDetailBean bean);
    }

    public interface Presenter {
        void getDetail(String orderId, Context context);
    }
}
