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
         * The evaluate and isPass values given to evalNearbyUser come back unchanged, so the view
         * knows which item and mode finished.
         */
        void evalSuc(BaseMsgBean bean, int evaluate, boolean isPass);

        void sayHelloSuc(PersonPassBean bean);

        void sayHelloFail(int code, String msg);

        void followSuc(FollowResultBean bean);

        void followFail(int code, String msg);
    }

    public interface Presenter {
        void getNearbyList(String longitude, String latitude, Context context);

        void passNearbyPerson(String userId, Context context);

        void getNearbyTags(Context context);

        /**
         * The evaluate and isPass values are handed back in evalSuc rather than stored by the
         * presenter.
         */
        void evalNearbyUser(String userId, String tagIds, int evaluate, boolean isPass, Context context);

        void seyHello(String toUserId, Context context);

        /**
         * The meaning of the type value is set by the caller and passed through as is.
         */
        void followUser(int type, String userId, Context context);
    }
}
