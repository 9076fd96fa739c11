/*
 * Loads an exam list and submits answers. getExamList is answered by getExamListSuc, or by
 * getListFail with a code and message, and submitAnswer, which takes the answer as one String, is
 * answered by submitSuc.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.DogAnswerBean;
import com.zenverex.peaschat.bean.ExamListBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class DogExamContract {

    public interface Presenter {
        void getExamList(Context context);

        void submitAnswer(String answer, Context context);

    }

    public interface View extends BaseView {
        void getExamListSuc(List<ExamListBean> list);

        void getListFail(int code, String msg);

        void submitSuc(DogAnswerBean bean);

    }
}
