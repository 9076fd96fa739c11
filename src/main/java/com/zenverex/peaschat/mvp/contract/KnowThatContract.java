/*
 * Question matching flow: getKnowThatQuestion loads a KnowThatBean into getKnowThatQuestionSuc,
 * and matchKnowThat sends the chosen answers as one String, answered by matchKnowThatSuc with a
 * BaseMsgBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.KnowThatBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class KnowThatContract {

    public interface View extends BaseView {
        /**
         * 匹配成功
         * @param data
         */
        void matchKnowThatSuc(BaseMsgBean data);


        void getKnowThatQuestionSuc(KnowThatBean data);


    }

    public interface Presenter {
        /**
         * 匹配
         * @param answerIds
         * @param context
         */
        void matchKnowThat(String answerIds, Context context);

        void getKnowThatQuestion(Context context);
    }
}
