/*
 * Declares a paged topic picker: the presenter loads pages of TopicListBean, and failures reach
 * the view through onFail from ListBaseView.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class ChooseTopicContract {

    public interface View extends ListBaseView {

        void getTopicSuc(List<TopicListBean> result, boolean isLoadMore);
    }

    public interface Presenter {

        /**
         * Paged; isLoadMore is echoed back so the view replaces or appends.
         */
        void getTopic(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }
}
