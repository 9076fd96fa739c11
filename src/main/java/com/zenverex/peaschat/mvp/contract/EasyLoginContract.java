package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Login contract; login with the token goes through the IMManager the caller passes in.
 */
public class EasyLoginContract {

    public interface Presenter {

        void getEasyPhone(String token, String authCode, String channel, Context context);

        void getVerifyPhone(String token, String phoneNumber, String channel, Context context);

        /**
         * The token given here is used to connect; loginRySuc receives the returned user id, and a
         * failure returns only a code through loginRyFail.
         */
        void loginRonCold(IMManager imManager, String token, Context context);
    }

    public interface View extends BaseView {
        void checkFail(int code, String msg);

        void getPhoneSuc(LoginBean result);

        void getVerifyPhoneSuc(LoginBean bean);

        void loginRySuc(String userId);

        void loginRyFail(int code);

    }
}
