/*
 * Declares a question screen: the presenter fetches the questions as a WealthBean and submits the
 * chosen options with nickname and birthday, and the view receives a SubjectUpdateBean for the
 * submission.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.SubjectUpdateBean;
import com.zenverex.peaschat.bean.WealthBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class CalculatorContract {

    public interface View extends BaseView {

        void getWealthQuestionSuc(WealthBean result);

        /**
         * The result of subjectUpdate arrives here as a SubjectUpdateBean.
         */
        void updateSuc(SubjectUpdateBean result);
    }

    public interface Presenter {

        void getWealthQuestion(Context context);

        /**
         * Submits the chosen options together with the nickname and birthday.
         */
        void subjectUpdate(String options, String nickname, String birthday, Context context);
    }
}
