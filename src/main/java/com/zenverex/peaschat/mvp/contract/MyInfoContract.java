/*
 * Profile editing contract whose view callbacks match the first five of the profile screen's:
 * loading user info, saving edited fields, uploading head albums, reading system settings and
 * reading user labels. Presenter requests are named to pair with the View's ...Suc callbacks, and
 * each takes a Context last.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.HeadAlbums;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class MyInfoContract {

	public interface View extends BaseView {

        /**
         * 获取用户的信息
         * @param data
         */
        void getInfoSuc(UserInfoBean data);

        /**
         * 获取修改资料的反馈
         * @param data
         */
        void modifyInfoSuc(UserInfoBean data);

        /**
         * 上传图片的反馈
         * @param data
         */
        void updateImageSuc(UpdateFileBean data);

        /**
         * 获取基本设置的信息
         * @param data
         */
        void getNormalInfoSuc(SystemInfoBean data);

        /**
         * 用户标签
         * @param data
         */
        void getUserLabelSuc(List<UserLabelBean> data);






	}
	
	public interface Presenter {



        void getUserInfo(String userId, Context context);

        /**
         * Takes eleven String profile fields in a fixed order, birthday through email, then the
         * Context; swapping two Strings still compiles but sends the wrong values.
         */
        void modifyUserInfo(String birthday, String sex, String constellation,
                       String photo, String nickname,
                       String trueName, String occupation, String sign,
                       String home, String address, String email, Context context);

        void updateImage(List<HeadAlbums> heads, Context context);

        void getNormalInfo( Context context);


        /**
         * The user id is named uid here; it selects whose labels getUserLabelSuc receives.
         */
        void getUserLabel(String uid, Context context);


	}
}
