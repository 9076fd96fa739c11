package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Contract for phone-based login: verify the number, then log in to the IM service.
 */
public class LoginPhoneContract {

	public interface View extends BaseView {
		/**
		 * 登录成功
		 * @param data
		 */
		void getPhoneSuc(LoginBean data);

		/**
		 * 验证成功
		 * @param data
		 */
		void getVerifyPhoneSuc(LoginBean data);


		/**
		 * 验证失败
		 * @param msg
		 */
		void checkFail(int code, String msg);
		
		/**
		 * 登录融云成功
		 * @param userId
		 */
		void loginRySuc(String userId);
		
		/**
		 * 登录融云失败
		 * @param code
		 */
		void loginRyFail(int code);

	}
	
	/**
	 * Both getVerifyPhone and getEasyPhone report through the View's success callbacks or
	 * checkFail.
	 */
	public interface Presenter {
		/**
		 * 登录融云
		 * @param imclient
		 * @param token
		 * @param context
		 */
		void loginRonCold(IMManager imclient, String token, Context context);
		

		/**
		 * 登录
		 * @param token
		 * @param phoneNumber
		 * @param channel
		 * @param context
		 */
		void getVerifyPhone(String token,String phoneNumber, String channel,Context context);

		/**
		 * 登录
		 * @param token
		 * @param authCode
		 * @param channel
		 * @param context
		 */
		void getEasyPhone(String token,String authCode, String channel,Context context);
	}
}
