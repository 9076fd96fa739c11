/*
 * Share and invite flow: getShareInfo loads share data into getInfoSuc as a ShareBean, and after
 * sharing, shareSucBack reports it, with sucBackSuc receiving a plain String.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.ShareBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class InvitationContract {

    public interface View extends BaseView {

        /**
         * 获取邀请信息
         * @param data
         */
        void getInfoSuc(ShareBean data);

        /**
         * 分享成功之后
         * @param data
         */
        void sucBackSuc(String data);

    }

    public interface Presenter {


        /**
         * 获取分享信息
         *
         * @param context
         */
        void getShareInfo(Context context);

        /**
         * 给后台信息
         * @param context
         */
        void shareSucBack(Context context);


    }
}
