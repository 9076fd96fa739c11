package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Paged meeting-place search, narrowed by keyword and coordinates.
 */
public class SearchMeetAddressContract {
    public interface View extends ListBaseView {
        void getListSuc(List<MeetAddressBean> list, boolean isLoadMore);

        String getKeywords();
    }

    public interface Presenter {
        /**
         * isLoadMore goes back in getListSuc; showLoading only controls the progress indicator.
         */
        void getAddressList(int currentPage, int pageSize, int type, String keyword, String longitude, String latitude, boolean showLoading, boolean isLoadMore, Context context);
    }
}
