package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Contract for the main screen: questions, invite-code binding, group joining and version checks.
 */
public class MainContract {

	public interface View extends BaseView {
		/**
		 * 获取问题
		 * @param data
		 */
		void getQuestionSuc(QuestionBean data);


        /**
         * 获取初始问题
         * @param data
         */
        void getFirstQuestionSuc(QuestionBean data);

        /**
         * 填写邀请码成功后的反馈
         * @param data
         */
        void bindSuc(BaseBean data);

        /**
         * 加入群组
         * @param data
         */
        void joinGroupSuc(JoinGroupBean data);


        /**
         * 获取最新版本
         */
        void getVersionSuc(VersionBean data);


	}
	
	public interface Presenter {


		/**
		 * 获取问题
		 * @param questionId
		 * @param context
		 */
		void getQuestion(String questionId, Context context);

        /**
         * 获取初始问题
         * @param context
         */
        void getFirstQuestion( Context context);

		/**
		 * 绑定交友码
		 * @param code
		 * @param context
		 */
		void bindCode(String code, Context context);

		/**
		 * The result arrives in joinGroupSuc.
		 */
		void joinGroup(String questionId, Context context);

		/**
		 * upgradeChannel is passed along with the current version string.
		 */
		void getVersion(String version, int upgradeChannel ,Context context);


	}
}
