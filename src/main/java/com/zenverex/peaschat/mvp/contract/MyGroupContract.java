/*
 * Group screen contract: getGroupInfo returns a UserGroupBean, getFirstQuestion and getQuestion
 * return a QuestionBean to separate callbacks, and joinGroup answers with a JoinGroupBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.UserGroupBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class MyGroupContract {

	public interface View extends BaseView {
        /**
         * 获取数据
         * @param data
         */
		void getInfoSuc(UserGroupBean data);

        void getQuestionSuc(QuestionBean data);

        void getFirstQuestionSuc(QuestionBean data);

        void joinGroupSuc(JoinGroupBean data);
	}
	
	public interface Presenter {

        void getGroupInfo(Context context);

        /**
         * questionId selects the question to fetch; the result goes to getQuestionSuc, not
         * getFirstQuestionSuc.
         */
        void getQuestion(String questionId, Context context);


        void joinGroup(String questionId, Context context);

        void getFirstQuestion(Context context);
	}
}
