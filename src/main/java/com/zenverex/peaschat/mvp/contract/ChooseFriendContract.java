/*
 * Declares a paged friend picker: the presenter searches by keywords, and the view gets each page
 * with isLoadMore or a failure through onFail.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AllFriendBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class ChooseFriendContract {

    public interface View extends ListBaseView {

        void getListSuc(List<AllFriendBean> result, boolean isLoadMore);
    }

    public interface Presenter {

        void getList(String keywords, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }
}
