/*
 * Declares both sides of a screen that requests an SMS code, reads existing account info and binds
 * an account. The view supplies the entered name, account, code and phone; results come back as
 * BaseBean for the code request and binding, and as BindZhiBean for the account info.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class AddZhiContract {

    public interface View extends BaseView {

        String getName();

        String getAccount();

        String getCode();

        String getPhone();

        String getCodeText();

        void getCodeSuc(BaseBean result);

        void getZhiSuc(BindZhiBean result);

        void bindSuc(BaseBean result);
    }

    /**
     * Not an IPresenter; each call takes the Context it needs instead of holding one.
     */
    public interface Presenter {

        void getSmsCode(String phone, Context context);

        void getZhiInfo(Context context);

        /**
         * The phone and SMS code are sent together with the account name and account number.
         */
        void bindZhi(String phone, String code, String name, String account, Context context);
    }
}
