/*
 * getTestInfo sends name, age, provincial, city and city code, all as Strings, and its reply comes
 * to getTestInfoSuc. getUserNormalForm fetches a NormalFormBean for getUserNormalFormSuc.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.NormalFormBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class FormerContract {

    public interface Presenter {

        void getTestInfo(String name, String age, String provincial, String city, String cityCode, Context context);

        void getUserNormalForm(Context context);

    }

    public interface View extends BaseView {

        void getTestInfoSuc(BaseMsgBean result);

        void getUserNormalFormSuc(NormalFormBean result);

    }
}
