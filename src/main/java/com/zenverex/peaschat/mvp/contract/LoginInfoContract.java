package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.io.File;

/**
 * Contract for filling in profile data after registration, including uploading a head image.
 */
public class LoginInfoContract {

	public interface View extends BaseView {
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
		
		/**
		 * 頭像的反馈
		 * @param data
		 */
		void updateImageSuc(UpdateFileBean data);
		
		
		/**
		 * 保存用户资料成功
		 * @param data
		 */
		void setInfoSuc(UserInfoBean data);
		
		/**
		 * 保存用户资料失败
		 * @param msg
		 */
		void setInfoFail(int code, String msg);
		
		/**
		 * Supplies the name the user entered, which the presenter reads from the view.
		 */
		String getName();
	}
	
	/**
	 * setUserInfo takes eleven Strings in a fixed order; swapping any two still compiles, so keep
	 * the call site in order.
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
		 * 上报我头像
		 * @param file
		 * @param context
		 */
		void updateImage(File file, Context context);
		
		/**
		 * 保存用户信息
		 * @param birthday
		 * @param sex
		 * @param occupation
		 * @param sign
		 * @param address
		 * @param context
		 */
		void setUserInfo(String birthday, String sex,String constellation,String photo,
                         String nickname,String trueName, String occupation, String sign,
						 String home, String address, String email,Context context);
	}
}
