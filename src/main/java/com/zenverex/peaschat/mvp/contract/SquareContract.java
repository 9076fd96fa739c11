package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Square feed contract covering posts, topics, likes and test help.
 */
public class SquareContract {
    public interface View extends ListBaseView {
        void getListSuc(List<NearbyDynamicBean> list, boolean isLoadMore);

        void getTopicSuc(List<TopicListBean> list, boolean isLoadMore);

        /**
         * position and isPraise let the view update the liked item in place.
         */
        void dynamicZanSuc(PraiseBean praiseBean, int position, boolean isPraise);

        void proveSuc(BaseBean baseBean);
    }

    public interface Presenter {
        /**
         * showLoading only controls the progress indicator; isLoadMore returns through getListSuc.
         */
        void getDynamicList(final int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        /**
         * isPraise is handed back with the result; position identifies the row to
         * update.
         */
        void praisesDynamic(final int type, int position, String dynamicId, boolean isPraise, Context context);

        void getTopic(final int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void testHelp(String dynamicId, String userMissionLogId, int opinion, Context context);
    }
}
