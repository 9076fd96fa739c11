package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Recommended users contract; list position is carried through so a result updates the right row.
 */
public class RecommendUserContract {
    public interface View extends ListBaseView {
        /**
         * isRefresh is echoed back from getList so the view can replace the list instead of
         * appending to it.
         */
        void getListSuc(List<RecommendUserBean> list, boolean isRefresh);

        void sayHelloSuc(BaseBean bean, int position);

        /**
         * operate and position come back from followUser unchanged.
         */
        void followSuc(int operate, int position, FollowResultBean bean);

        void followFail(int code, String msg);
    }

    public interface Presenter {
        /**
         * isShowLoading only controls the progress indicator; isRefresh is passed through to the
         * success callback.
         */
        void getList(int currentPage, int isCertification, boolean isRefresh, boolean isShowLoading, Context context);

        void sayHello(String otherId, final int position, Context context);

        void followUser(int operate, String targetId, final int position, Context context);
    }
}
