/*
 * Declares twelve requests for a main screen, covering main info, Exp numbers, timers, ad counts,
 * the shop, invites, a dog list and a turntable, and the View has its own success callback for
 * each result. Only pushShit and invitesUser have failure callbacks declared here, and each of
 * those gives a code and a message.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.CompleteAdBean;
import com.zenverex.peaschat.bean.DogExpNumberBean;
import com.zenverex.peaschat.bean.DogMainInfoBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.DogSpecBean;
import com.zenverex.peaschat.bean.DogTimeBean;
import com.zenverex.peaschat.bean.TurntableBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class DogMainContract {

    public interface Presenter {

        void getDogMainInfo(String userId, boolean showLoading, Context context);

        void getDogExpNumber(Context context);

        /**
         * The user id goes in as a string; a failure comes back through pushShitFain with a code
         * and message.
         */
        void pushShit(String userId, Context context);

        void getDogCountTime(Context context);

        void getExpToUser(Context context);

        void addSeeAdNum(int type, Context context);

        void getAdCodeIds(Context context);

        /**
         * Both ad calls take an int type, but completeAdNum's success returns a CompleteAdBean
         * while addSeeAdNum's returns a plain BaseBean.
         */
        void completeAdNum(int type, Context context);

        /**
         * getShopInfoSuc also takes a requestType, so one View can tell apart shop replies that
         * were requested for different reasons.
         */
        void getShopInfo(Context context, int requestType);

        /**
         * Unlike ExperienceContract's invitesUser, this one takes no position, and invitesResult
         * and invitesFail carry none either.
         */
        void invitesUser(String inviterId, String inviteeId, int status, Context context);

        void getDogList(Context context);

        void getTurntableInfo(Context context);

    }

    public interface View extends BaseView {

        void getMainInfoSuc(DogMainInfoBean result);

        void getExpNumberSuc(DogExpNumberBean result);

        void pushShitSuc(BaseMsgBean result);

        void pushShitFain(int code, String msg);

        void getCountTimeSuc(DogTimeBean result);

        void getExpToUserSuc(BaseBean result);

        void addSeeAdNumSuc(BaseBean result);

        void getAdCodeIdsSuc(AdCodeIdBean result);

        void completeAdNumSuc(CompleteAdBean result);

        void getShopInfoSuc(DogShopBean result, int requestType);

        void invitesResult(BaseBean bean);

        void invitesFail(int code, String msg);

        void getDogListSuc(List<DogSpecBean> result);


        void getTurntableInfoSuc(TurntableBean result);
    }
}
