/*
 * Declares a withdrawal screen with four requests: the withdrawal configuration for a type, a
 * rate, the bound account info, and the withdrawal itself. Each has its own success callback on
 * the view.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.WithdrawConfigBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class CashOutContract {

    public interface View extends BaseView {

        void getConfigSuc(WithdrawConfigBean result);

        void getRateSuc(RateBean result);

        void getZhiSuc(BindZhiBean result);

        void cashApplySuc(BaseBean result);
    }

    public interface Presenter {

        /**
         * Only type is sent, to select the withdrawal configuration; the first argument is not used.
         */
        void getCashConfig(int unused, int type, Context context);

        void getRate(Context context);

        void getZhiInfo(Context context);

        /**
         * num is a String, so any parsing or checking of the amount happens outside this contract.
         */
        void withdrawNow(String num, int type, Context context);
    }
}
