package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.TestMoneyBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Paged test money history; isRefresh returns with the result.
 */
public class TestMoneyContract {
    public interface View extends BaseView {
        void getMoneySuc(TestMoneyBean bean, boolean isRefresh);
    }

    public interface Presenter {
        void getTestMoney(int currentPage, int pageSize, boolean isShowLoad, boolean isRefresh, Context context);
    }
}
