package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.SubjectUpdateBean;
import com.zenverex.peaschat.bean.WealthBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class CalculatorContract {

    public interface View extends BaseView {

        void getWealthQuestionSuc(WealthBean result);

        void updateSuc(SubjectUpdateBean result);
    }

    public interface Presenter {

        void getWealthQuestion(Context context);

        /**
         * Submits one chosen option for one subject on behalf of the given person.
         */
        void subjectUpdate(String personId, String subjectId, String optionId, Context context);
    }
}
