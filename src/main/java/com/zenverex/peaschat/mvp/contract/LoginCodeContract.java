package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Contract for logging in with an SMS code and then logging in to the IM service.
 */
public class LoginCodeContract {

    public interface View extends BaseView {
        /**
         * 获取验证码成功
         *
         * @param data
         */
        void getCodeSuc(BaseBean data);

        /**
         * 登录成功，登录融云
         *
         * @param data
         */
        void loginSuc(LoginBean data);

        /**
         * 登录失败，提示原因
         *
         * @param msg
         */
        void loginFail(int code, String msg);

        /**
         * 登录融云成功
         *
         * @param userId
         */
        void loginRySuc(String userId);

        /**
         * 登录融云失败
         *
         * @param code
         */
        void loginRyFail(int code);


        /**
         * 获取验证码输入内容
         *
         * @return
         */
        String getCodeText();
    }

    /**
     * login has to succeed first, since the token passed to loginRonCold comes from the login
     * result.
     */
    public interface Presenter {

        /**
         * 获取验证码
         *
         * @param phone
         * @param context
         */
        void getSmsCode(String phone, Context context);

        /**
         * 登录
         *
         * @param phone
         * @param code
         * @param context
         */
        void login(String phone, String code, Context context);

        /**
         * 登录融云
         *
         * @param imclient
         * @param token
         * @param context
         */
        void loginRonCold(IMManager imclient, String token, Context context);

    }
}
