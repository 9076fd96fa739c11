/*
 * Declares the requests for one topic: its detail, a paged list of dynamics and a like action,
 * each with its own View callback. getListSuc takes the same isLoadMore flag that getDynamicList
 * is given.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.TopicDetailBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class TopicUsedContract {
    public interface Presenter {
        void getTopicDetail(String topicId, Context context);

        /**
         * showLoading and isLoadMore are flags for each call, so one page request can run without
         * a loading indicator while another shows one.
         */
        void getDynamicList(String topicId, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        /**
         * position and isPraise are passed back through dynamicZanSuc so the view can update the
         * row that was liked.
         */
        void praisesDynamic(int type, int position, String dynamicId, boolean isPraise, Context context);
    }

    public interface View extends ListBaseView {

        void getDetailSuc(TopicDetailBean bean);

        void getListSuc(List<NearbyDynamicBean> data, boolean isLoadMore);

        void dynamicZanSuc(PraiseBean data, int position, boolean isPraise);
    }
}
