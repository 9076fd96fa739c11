/*
 * A single request for income info, answered on the View by getInfoSuc with an IncomeInfoBean; the
 * request needs only a Context.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.IncomeInfoBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class DogMoneyContract {

    public interface Presenter {

        void getMoneyInfo(Context context);

    }

    public interface View extends BaseView {

        void getInfoSuc(IncomeInfoBean result);

    }
}
