/*
 * Declares a withdrawal screen: the view supplies the amount through getMoney, the presenter loads
 * the bound account info and submits the withdrawal.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class CodeCashContract {

    public interface View extends BaseView {

        String getMoney();

        void getZhiSuc(BindZhiBean result);

        void cashApplySuc(BaseBean result);
    }

    public interface Presenter {

        void getZhiInfo(Context context);

        /**
         * type is sent as given to select the kind of withdrawal.
         */
        void withdrawNow(String money, int type, Context context);
    }
}
