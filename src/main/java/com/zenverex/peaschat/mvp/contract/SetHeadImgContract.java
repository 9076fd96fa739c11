/*
 * Declares profile setup: uploading a head image file, logging in to the IM service with a token
 * through an IMManager, and saving the user's profile fields, with success and failure callbacks
 * on the view for the login and the profile save.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.io.File;

public class SetHeadImgContract {
    public interface View extends BaseView {
        void updateImageSuc(UpdateFileBean bean);

        void setInfoSuc(UserInfoBean bean);

        void setInfoFail(int code, String msg);

        void loginRySuc(String userId);

        void loginRyFail(int code);
    }

    public interface Presenter {
        void updateImage(File file, Context context);

        void loginRonCold(IMManager manager, String token, Context context);


        /**
         * All eleven profile fields are sent in one call, and each is a string, including birthday
         * and sex.
         */
        void setUserInfo(String birthday,
                         String sex,
                         String constellation,
                         String photo,
                         String nickname,
                         String trueName,
                         String occupation,
                         String sign,
                         String home,
                         String address,
                         String email,
                         Context context);
    }
}
