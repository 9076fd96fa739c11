/*
 * Pairs a view and a presenter for loading saved match conditions and matching on them. The
 * presenter has two requests, and the view has one success callback for each. Unlike the other
 * fields, the height and age bounds can also be read back from the view.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.NextTermOtherBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * 下一任-匹配他人：读取保存的条件，按条件匹配
 */
public class NextTermOtherContract {

    public interface View extends BaseView {

        void getNextTermOtherInfoSuc(NextTermOtherBean bean);

        void matchNextPeopleSuc(BaseMsgBean bean);

        /**
         * These four getters let a presenter pull the ranges the user chose straight from the view
         * instead of receiving them as arguments.
         */
        String getStartHeight();

        String getEndHeight();

        String getStartAge();

        String getEndAge();
    }

    public interface Presenter {

        void getNextTermOtherInfo(Context context);

        /**
         * Thirteen strings sent in this order, so the caller must keep it.
         */
        void matchNextPeople(String minHeight, String maxHeight, String minAge,
                             String maxAge, String provincial, String city,
                             String cityCode, String education, String profession,
                             String character, String hobby, String animals,
                             String constellation, Context context);
    }
}
