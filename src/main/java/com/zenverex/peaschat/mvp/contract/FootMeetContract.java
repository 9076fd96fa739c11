/*
 * Declares one paged request for meeting addresses, which takes longitude and latitude as Strings;
 * each page arrives in getListSuc with the isLoadMore flag. Here the paging arguments come before
 * type, unlike in FansContract's getList.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class FootMeetContract {
    public interface Presenter {

        /**
         * Paged address list filtered by type, near the given longitude and latitude.
         */
        void getAddressList(int page, int pageSize, int type, String longitude, String latitude, boolean showLoading, boolean isLoadMore, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<MeetAddressBean> list, boolean isLoadMore);
    }
}
