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
         * isMore is echoed back from getList so the view can append to the list instead of
         * replacing it.
         */
        void getListSuc(List<RecommendUserBean> list, boolean isMore);

        void sayHelloSuc(BaseBean bean, int position);

        /**
         * operate and position come back from followUser unchanged.
         */
        void followSuc(int operate, int position, FollowResultBean bean);

        void followFail(int code, String msg);
    }

    public interface Presenter {
        /**
         * showLoading only controls the progress indicator; isMore is passed through to the
         * success callback.
         */
        void getList(int page, int pageSize, boolean showLoading, boolean isMore, Context context);

        void sayHello(String userId, final int position, Context context);

        void followUser(int operate, String userId, final int position, Context context);
    }
}
