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
        void getListSuc(List<NearbyDynamicBean> list, boolean isRefresh);

        void getTopicSuc(List<TopicListBean> list, boolean isRefresh);

        /**
         * position and isRefresh let the view update the liked item in place.
         */
        void dynamicZanSuc(PraiseBean taskInfoBean, int position, boolean isRefresh);

        void proveSuc(BaseBean baseBean);
    }

    public interface Presenter {
        /**
         * isShowPeas is sent as a request option; isRefresh returns through getListSuc.
         */
        void getDynamicList(final int currentPage, int pageSize, boolean isShowPeas, boolean isRefresh, Context context);

        /**
         * isCancel chooses between liking and unliking; dynamicPosition identifies the row to
         * update.
         */
        void praisesDynamic(final int dynamicPosition, int dynamicType, String dynamicId, boolean isCancel, Context context);

        void getTopic(final int currentPage, int pageSize, boolean isShowLoad, boolean isRefresh, Context context);

        void testHelp(String testCenterId, String testCenterTitle, int position, Context context);
    }
}
