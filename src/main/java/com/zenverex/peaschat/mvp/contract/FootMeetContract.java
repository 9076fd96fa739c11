package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class FootMeetContract {
    public interface Presenter {

        /**
         * Paged address list filtered by time, province and city.
         */
        void getAddressList(int page, int pageSize, int time, String province, String city, boolean isRefresh, boolean isLoadMore, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<MeetAddressBean> list, boolean isLoadMore);
    }
}
