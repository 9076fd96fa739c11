/*
 * Declares the calls for a withdrawal screen: the Presenter loads main info, the withdrawal config
 * and the Zhi info, then submits a withdrawal, and the View has one success callback for each
 * call. withdrawNow takes the amount as a String, and this View declares no failure callbacks of
 * its own.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.DogMainInfoBean;
import com.zenverex.peaschat.bean.WithdrawConfigBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class DogCashContract {

    public interface Presenter {

        void getDogMainInfo(String userId, boolean showLoading, Context context);

        void getCashConfig(int unused, int type, Context context);

        void withdrawNow(String num, int type, Context context);

        void getZhiInfo(Context context);

    }

    public interface View extends BaseView {

        void getMainInfoSuc(DogMainInfoBean result);

        void getConfigSuc(WithdrawConfigBean result);

        void getZhiSuc(BindZhiBean bean);

        void cashApplySuc(BaseBean bean);
    }
}
