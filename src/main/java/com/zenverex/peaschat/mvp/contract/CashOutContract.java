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
         * Type and status are sent as given to select the withdrawal configuration.
         */
        void getCashConfig(int type, int status, Context context);

        void getRate(Context context);

        void getZhiInfo(Context context);

        /**
         * Same withdraw signature as in the code cash contract.
         */
        void withdrawNow(String packetId, int nowType, Context context);
    }
}
