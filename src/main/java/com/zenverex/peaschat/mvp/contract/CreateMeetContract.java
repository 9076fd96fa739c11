package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class CreateMeetContract {

    public interface View extends ListBaseView {

        void getListSuc(List<MeetAddressBean> result, boolean isRefresh);
    }

    public interface Presenter {

        /**
         * The rest and ticket flags are ints passed as given; no page argument is taken.
         */
        void getAddressList(int businessCategory, int haveRest, int haveTicket, String longitude, String latitude, boolean isRefresh, boolean isShowLoading, Context context);
    }
}
