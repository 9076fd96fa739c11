package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.bean.NearbyUserBean;
import com.zenverex.peaschat.bean.PersonPassBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Contract for the nearby-people screen. Each request that can be refused has its own fail
 * callback so the view can react to the code.
 */
public class NormalPersonContract {
    public interface View extends BaseView {
        void getPersonSuc(List<NearbyUserBean> list);

        void passSuc(PersonPassBean bean);

        void passFail(int code, String msg);

        void getTagsSuc(NearbyTagBean bean);

        /**
         * The touched and isEval values given to evalNearbyUser come back unchanged, so the view
         * knows which item and mode finished.
         */
        void evalSuc(BaseMsgBean bean, int touched, boolean isEval);

        void sayHelloSuc(PersonPassBean bean);

        void sayHelloFail(int code, String msg);

        void followSuc(FollowResultBean bean);

        void followFail(int code, String msg);
    }

    public interface Presenter {
        void getNearbyList(String latitude, String longitude, Context context);

        void passNearbyPerson(String userId, Context context);

        void getNearbyTags(Context context);

        /**
         * The touched and isEval values are handed back in evalSuc rather than stored by the
         * presenter.
         */
        void evalNearbyUser(String evalUserId, String evalTagId, int touched, boolean isEval, Context context);

        void seyHello(String otherId, Context context);

        /**
         * The meaning of the operate value is set by the caller and passed through as is.
         */
        void followUser(int operate, String targetId, Context context);
    }
}
