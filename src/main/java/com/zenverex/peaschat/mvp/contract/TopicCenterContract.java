/*
 * Pairs a topic-detail request that takes a topic id with the view callback getDetailSuc, which
 * receives the loaded TopicDetailBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.TopicDetailBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class TopicCenterContract {
    public interface Presenter {
        void getTopicDetail(String topicId, Context context);
    }

    public interface View extends ListBaseView {

        void getDetailSuc(TopicDetailBean data);
    }
}
