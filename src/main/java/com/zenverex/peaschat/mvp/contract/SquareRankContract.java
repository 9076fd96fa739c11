/*
 * Pairs a paged ranking request, picked by day, with the view callback that receives the
 * NumberListBean page as one bean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class SquareRankContract {
    public interface View extends ListBaseView {
        void getNumberListBean(NumberListBean bean);
    }

    public interface Presenter {
        void getNumberList(int day, int page, int pageSize, Context context);
    }
}
