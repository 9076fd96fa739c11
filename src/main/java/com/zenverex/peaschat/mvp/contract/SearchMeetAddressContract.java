package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Paged meeting-place search, narrowed by region fields and the view's keywords.
 */
public class SearchMeetAddressContract {
    public interface View extends ListBaseView {
        void getListSuc(List<MeetAddressBean> list, boolean isRefresh);

        String getKeywords();
    }

    public interface Presenter {
        /**
         * isRefresh goes back in getListSuc; isLoading only controls the progress indicator.
         */
        void getAddressList(int currentPage, int pageSize, int type, String province, String city, String district, boolean isRefresh, boolean isLoading, Context context);
    }
}
