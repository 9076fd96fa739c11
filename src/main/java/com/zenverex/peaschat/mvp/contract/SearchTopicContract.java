/*
 * Declares topic search and creation: a paged keyword search, a paged call without a keyword, and
 * adding a topic by name, each answered by its own view callback.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AddTopicBean;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class SearchTopicContract {
    public interface View extends ListBaseView {
        /**
         * Answers the keyword overload of getTopic.
         */
        void getTopicSuc(List<TopicListBean> list, boolean isLoadMore);

        void getHotTopicSuc(List<TopicListBean> list);

        /**
         * Receives the AddTopicBean produced by addTopic.
         */
        void addTopicSuc(AddTopicBean bean);
    }

    public interface Presenter {
        void getTopic(int currentPage, int pageSize, String keyword, boolean showLoading, boolean isLoadMore, Context context);

        /**
         * This overload takes no keyword or flags; getHotTopicSuc is the matching callback.
         */
        void getTopic(int currentPage, int pageSize, Context context);

        void addTopic(String name, Context context);
    }
}
