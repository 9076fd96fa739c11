/*
 * Pairs one paged request with one view callback; the whole TestMoneyBean page is handed back
 * rather than a list.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.TestMoneyBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

/**
 * Paged test money history; isLoadMore returns with the result.
 */
public class TestMoneyContract {
    public interface View extends ListBaseView {
        void getMoneySuc(TestMoneyBean bean, boolean isLoadMore);
    }

    public interface Presenter {
        /**
         * showLoading is not echoed back to the view.
         */
        void getTestMoney(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }
}
