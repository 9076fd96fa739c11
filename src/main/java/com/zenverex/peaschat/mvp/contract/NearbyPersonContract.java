package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FindBtnBean;
import com.zenverex.peaschat.bean.FindUserBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Contract for the nearby person finder: tags, pass, hi and score rating.
 */
public class NearbyPersonContract {

	public interface View extends BaseView {

        /**
         * 获取附近标签piao
         * @param data
         */
		void getTagsSuc(NearbyTagBean data);

        /**
         * 更新用户
         * @param data
         */
        void passFindUserSuc(FindUserBean data);

        /**
         * HI,SUC
         * @param data
         */
        void hiFindUserSuc(FindUserBean data);

        /**
         * 看广告，to do：上报广告
         *
         */
        void getFindBtnStatusSuc(FindBtnBean data);

        /**
         * 评分成功后的反馈
         * @param data
         * @param isPass true 继续滑动
         */
        void evalSuc(BaseMsgBean data,  int type, boolean isPass);


        /**
         * onChangeStart, onChangeUserFail and onChangeUserComplete bracket a user switch so the
         * view can show and clear its progress.
         */
        void onChangeStart();

        /**
         * Reports a failed switch with its code and message.
         */
        void onChangeUserFail(int code, String msg);

        /**
         * Called once the switch has finished.
         */
        void onChangeUserComplete();


	}
	
	public interface Presenter {


        /**
         * 获取按钮状态
         * @param context
         */
        void getFindBtnStatus(Context context);


        /**
         * 获取标签
         * @param context
         */
        void getNearbyTags(Context context);

        /**
         * 不想见了
         *
         */
        void passFindUser(int isFirst, Context context);


        /**
         * 立即Hi
         * @param userId 打招呼的用户id
         * @param context
         */
        void hiFindUser(String userId, Context context);


        /**
         * isPass is passed back in evalSuc; when true the view keeps swiping. The tag ids are sent
         * as a String.
         */
        void evalNearbyUser(String userId, String tagIds, int type, boolean isPass, Context context);


	}
}
