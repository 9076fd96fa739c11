/*
 * Declares a withdrawal screen that loads a rate, a withdrawal config, the Zhi info and ad code
 * ids, and submits a withdrawal amount as a String. Each load has a success callback. Withdrawal
 * and ad code loading also have failure callbacks with a code and a message, while the rate,
 * config and Zhi loads have none.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.WithdrawConfigNewBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Withdrawal contract; unlike DogCashContract, withdrawNow here also takes extraAction, and
 * failures have callbacks.
 */
public class GoldCashContract {

    public interface Presenter {

        void getRate(Context context);

        void getCashConfig(int type, Context context);

        /**
         * extraAction goes in with the amount and type, but no View callback hands it back.
         */
        void withdrawNow(String amount, int type, int extraAction, Context context);

        void getZhiInfo(Context context);

        void getAdCodeIds(Context context);

    }

    public interface View extends BaseView {

        void getRateSuc(RateBean rate);

        void getConfigSuc(WithdrawConfigNewBean result);

        void getZhiSuc(BindZhiBean bean);

        void cashApplySuc(BaseMsgBean bean);

        void cashApplyFail(int code, String msg);

        void getAdCodeIdsSuc(AdCodeIdBean result);

        void getAdCodeIdsFail(int code, String msg);
    }
}
