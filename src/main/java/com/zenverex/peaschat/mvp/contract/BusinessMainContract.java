/*
 * Loads one meet-place detail by id: the presenter takes the id and a Context, and the view
 * receives a MeetPlaceDetailBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetPlaceDetailBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class BusinessMainContract {

    public interface View extends BaseView {

        void getDetailSuc(MeetPlaceDetailBean result);
    }

    public interface Presenter {

        void getMeetAddressDetail(String id, Context context);
    }
}
