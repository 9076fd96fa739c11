/*
 * Declares the exchange and withdrawal flow: the presenter loads exchange config by type,
 * exchanges an amount, reads the bound Alipay account, applies for a withdrawal, and fetches a
 * rate and ad code ids, and the view gets each result.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.WithdrawConfigNewBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class TestCashContract {
    public interface View extends BaseView {
        void getConfigSuc(WithdrawConfigNewBean bean);//请求体验金兑换配置

        void exchangeSuc(BaseMsgBean bean);//兑换接口

        void getZhiSuc(BindZhiBean bean);//支付宝信息

        void cashApplySuc(BaseMsgBean bean);//提现接口

        void getRateSuc(RateBean bean);

        void getAdCodeIdsSuc(AdCodeIdBean bean);

        /**
         * Only ad code loading and withdrawal have failure callbacks here.
         */
        void getAdCodeIdsFail(int code, String msg);
        void cashApplyFail(int code,String msg);

    }

    public interface Presenter {

        void getCashConfig(int type, Context context);//请求体验金兑换配置

        /**
         * money is sent as a string, like amount in withdrawNow.
         */
        void withdrawExchange(int type, String money, Context context);

        void getZhiInfo(Context context);

        /**
         * amount is the withdrawal amount as a string; type is the cash-out type and shareType is
         * sent as extra_action.
         */
        void withdrawNow(String amount, int type, int shareType, Context context);

        void getRate(Context context);

        void getAdCodeIds(Context context);


    }
}
