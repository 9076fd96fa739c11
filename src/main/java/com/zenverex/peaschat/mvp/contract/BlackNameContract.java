/*
 * Declares a paged black-list screen: the presenter loads pages and removes single users, and the
 * view gets lists, removals, and failures through onFail from ListBaseView.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BlackUserBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class BlackNameContract {

    public interface View extends ListBaseView {

        /**
         * isLoadMore tells the view whether to replace the list or append a page.
         */
        void getListSuc(List<BlackUserBean> result, boolean isLoadMore);

        /**
         * Takes a position beside the result, matching the position parameter of removeBlack.
         */
        void removeSuc(BaseBean result, int position);
    }

    public interface Presenter {

        void getBlackList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void removeBlack(String userId, int position, Context context);
    }
}
