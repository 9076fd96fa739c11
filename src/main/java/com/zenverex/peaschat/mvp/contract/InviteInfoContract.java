package com.zenverex.peaschat.mvp.contract;

import android.content.Context;
import android.view.View;

import com.zenverex.peaschat.bean.DogHandleBean;
import com.zenverex.peaschat.bean.InvitesDogBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

/**
 * Contract for the list of received invites; its view extends ListBaseView for paging.
 */
public class InviteInfoContract {

    public interface InfoView extends ListBaseView {

        /**
         * 获取数据的反馈
         * @param data
         */
        void getListSuc(InvitesDogBean data, boolean isFirst);

        /**
         * 处理请求成功的打的
         *
         * @param data
         * @param position
         * @param type
         */
        void acceptOrRefuseSuc(View view, String userId, int position, int type, DogHandleBean data);

        /**
         * 处理请求失败的打的
         *
         * @param position
         */
        void acceptOrRefuseFail(String msg, int code, int position, String userId);
    }

    public interface Presenter {


        /**
         * isRefresh selects between reloading the first page and appending; isShow controls the
         * loading indicator.
         */
        void getDogInvites(int page, int pageSize, boolean isRefresh,boolean isShow, Context context);

        /**
         * 接受
         * @param position
         * @param type
         * @param context
         */
        void acceptOrRefuse(View view, int position, String userId, int type, Context context);

    }
}
