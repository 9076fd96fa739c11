package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Contract for the paged business and around-address lists plus a banner.
 */
public class MoreMeetAddressContract {

    public interface View extends ListBaseView {
        void getBusinessListSuc(List<MeetAddressBean> data,boolean isFirst);

        void getBannerListSuc(List<MeetAddressBean> data );


        void getAroundListSuc(List<MeetAddressBean> data,boolean isFirst);




    }

    public interface Presenter {

        /**
         * isLoadMore appends to the list; otherwise it loads the first page.
         */
        void getBusinessList(int type,int page,int pageSize, String longitude,String latitude,boolean isLoadMore,boolean isShowLoading,Context context);


        /**
         * isShowLoading is an int here, unlike the boolean in the list requests.
         */
        void getBannerList(int isShowLoading, String longitude,String latitude,Context context);


        void getAroundList(int type,int page,int pageSize, String longitude,String latitude,boolean isLoadMore,boolean isShowLoading,Context context);




    }
}
