/*
 * Pairs a view and a presenter for the screen that loads and submits the user's own conditions.
 * The presenter has one load request and one submit request, and the view has one success callback
 * for each. A Context is passed with every call rather than being held by the presenter.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.NextTermMeBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * 下一任-自己的条件：读取保存的信息，提交自己的信息
 */
public class NextTermMeContract {

    public interface View extends BaseView {

        void getNextTermMeInfoSuc(NextTermMeBean bean);

        /**
         * Receives the generic message bean from a submit, not an updated profile bean.
         */
        void updateSuc(BaseMsgBean bean);
    }

    public interface Presenter {

        void getNextTermMeInfo(Context context);

        /**
         * Eleven strings sent in this order, so the caller must keep it.
         */
        void updateSelfInfo(String height, String age, String provincial,
                            String city, String cityCode, String education,
                            String profession, String character, String hobby,
                            String animals,
                            String constellation, Context context);
    }
}
