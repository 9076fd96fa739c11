/*
 * Pairs a paged, day-picked ranking request with a callback that receives the NumberListBean, the
 * same shape SquareRankContract declares.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class TodayPeasRankContract {
    public interface View extends ListBaseView {
        void getNumberListBean(NumberListBean bean);
    }

    public interface Presenter {
        void getNumberList(int day, int page, int pageSize, Context context);
    }
}
