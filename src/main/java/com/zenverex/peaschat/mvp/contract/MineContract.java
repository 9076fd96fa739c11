package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LiftBean;
import com.zenverex.peaschat.bean.SystemMsgTips;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Contract for the mine tab: the user's info, message tips, version and dynamic read state.
 */
public class MineContract {

	public interface View extends BaseView {
        /**
         * 获取举报日期
         * @param data
         */
		void getLiftSuc(List<LiftBean> data);

        /**
         * 系统消息的标记
         * @param data
         */
        void getSystemMsgTipsSuc(SystemMsgTips data);

        /**
         * 获取用户信息
         * @param data
         * @param isRefresh 是否是刷新
         */
        void getInfoSuc(UserInfoBean data, boolean isRefresh);


        /**
         * 获取失败
         */
        void onFail(int code, String msg);

        /**
         * Result of getVersion.
         */
        void getVersionSuc(VersionBean data);

        /**
         * 设备有新的动态
         * @param data
         */
        void setDynamicAlreadyReadSuc(BaseBean data);

	}
	
	public interface Presenter {


        void getSystemMsgTips( Context context);

        /**
         * 获取咯举报日期
         * @param context
         */
        void getLiftDate( Context context);



        /**
         * isRefresh is passed back in getInfoSuc and also decides whether the loading dialog is
         * shown.
         */
        void getUserInfo(String userId,String expand,boolean isRefresh,Context context);


        /**
         * 获取新版本
         * @param version
         * @param upgradeChannel
         * @param context
         */
        void getVersion(String version, int upgradeChannel ,Context context);

        /**
         * 标记全部动态
         * @param context
         */
        void setDynamicAlreadyRead(Context context);
	}
}
