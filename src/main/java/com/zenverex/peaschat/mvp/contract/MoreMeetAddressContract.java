/*
 * Lists meet addresses in three groups, business, banner and around, each returned to the view as
 * a List of MeetAddressBean. Business and around lists are paged by page and pageSize, take a
 * loading flag, and take isLoadMore, which comes back with the data so the view can replace or
 * append. The banner list has no paging.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class MoreMeetAddressContract {

    public interface View extends ListBaseView {
        void getBusinessListSuc(List<MeetAddressBean> data,boolean isLoadMore);

        void getBannerListSuc(List<MeetAddressBean> data );


        void getAroundListSuc(List<MeetAddressBean> data,boolean isLoadMore);




    }

    public interface Presenter {

        void getBusinessList(int page,int pageSize,int type, String longitude,String latitude,boolean isShowLoading,boolean isLoadMore,Context context);


        /**
         * type is an int here, sent as the "type" query value.
         */
        void getBannerList(int type, String longitude,String latitude,Context context);


        void getAroundList(int page,int pageSize,int type, String longitude,String latitude,boolean isShowLoading,boolean isLoadMore,Context context);




    }
}
