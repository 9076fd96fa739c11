package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class CreateMeetContract {

    public interface View extends ListBaseView {

        void getListSuc(List<MeetAddressBean> result, boolean isLoadMore);
    }

    public interface Presenter {

        /**
         * The page, page size and type are ints passed as given; no keyword is sent.
         */
        void getAddressList(int page, int pageSize, int type, String longitude, String latitude, boolean showProgress, boolean isLoadMore, Context context);
    }
}
