/*
 * Declares a user's coupon page: the presenter loads the user's relation as a ShipBean and their
 * coupon list, and follows or unfollows them. A follow result echoes type and position, while
 * followFail carries only code and message.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.ShipBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class CouponCenterContract {

    public interface View extends BaseView {

        void getShipSuc(ShipBean result);

        void getListSuc(List<UserCouponBean> result);

        /**
         * type and position are the values passed to followUser, returned beside the result.
         */
        void followSuc(int type, int position, FollowResultBean result);

        /**
         * Failures carry only the code and message, no position.
         */
        void followFail(int code, String msg);
    }

    public interface Presenter {

        void getUserShip(String userId, Context context);

        void getCouponList(String userId, Context context);

        void followUser(int type, String userId, int position, Context context);
    }
}
