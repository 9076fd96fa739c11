/*
 * Declares the view callbacks and presenter requests for a user profile screen: loading and
 * editing profile fields, uploading head album images, reading system settings and user labels,
 * and listing, deleting and replacing impression entries. Every presenter method takes a Context
 * as its last argument, and View methods are named to pair with the Presenter requests, mostly as
 * a matching ...Suc callback. The only failure callback declared here is updateImpImageFail, which
 * carries a code and message for the impression image replacement.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.HeadAlbums;
import com.zenverex.peaschat.bean.ImpressionBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.io.File;
import java.util.List;

public class InfoContract {

	public interface View extends BaseView {

        /**
         * 获取用户的信息
         *
         * @param data
         */
        void getInfoSuc(UserInfoBean data);

        /**
         * 获取修改资料的反馈
         *
         * @param data
         */
        void modifyInfoSuc(UserInfoBean data);

        /**
         * 上传图片的反馈
         *
         * @param data
         */
        void updateImageSuc(UpdateFileBean data);

        /**
         * 获取基本设置的信息
         *
         */
        void getNormalInfoSuc(SystemInfoBean data);

        /**
         * 用户标签
         *
         * @param data
         */
        void getUserLabelSuc(List<UserLabelBean> data);

        /**
         * Delivers the impression list for getUserImpressions, which takes no user id, unlike
         * getUserInfo and getUserLabel.
         */
        void getUserImpressionsSuc(List<ImpressionBean> data);

        /**
         * Result of delImpression, delivered as a plain BaseBean.
         */
        void delImpressionSuc(BaseBean data);

        /**
         * Success result of changeImpressionImg; the name pairs with that request rather than with
         * updateImage.
         */
        void updateImpImageSuc(BaseBean data);

        /**
         * Failure outcome of changeImpressionImg, with the code and message.
         */
        void updateImpImageFail(int code, String msg);

	}

	public interface Presenter {


        /**
         * userId selects whose profile is loaded; the result arrives in getInfoSuc.
         */
        void getUserInfo(String userId, Context context);

        /**
         * All profile fields are passed as Strings; the order of the many String parameters must
         * match exactly.
         */
        void modifyUserInfo(String birthday, String sex, String constellation,
                            String photo, String nickname,
                            String trueName, String occupation, String sign,
                            String home, String address, String email, String universityId, String degree, Context context);

        /**
         * Sends the whole list of HeadAlbums in one call, and the view receives a single
         * UpdateFileBean in updateImageSuc.
         */
        void updateImage(List<HeadAlbums> heads, Context context);

        void getNormalInfo(Context context);

        void getUserLabel(String userId, Context context);

        void getUserImpressions(Context context);

        /**
         * impressionId picks the single impression to remove.
         */
        void delImpression(String impressionId, Context context);

        /**
         * Replaces one impression image, identified by typeId, with the given file.
         */
        void changeImpressionImg(String typeId, File file, Context context);


	}
}
