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
        void getListSuc(InvitesDogBean data, boolean isLoadMore);

        /**
         * 处理请求成功的打的
         *
         * @param data
         * @param position
         * @param status
         */
        void acceptOrRefuseSuc(View view, String inviterId, int position, int status, DogHandleBean data);

        /**
         * 处理请求失败的打的
         *
         * @param position
         */
        void acceptOrRefuseFail(String inviterId, int position, int code, String msg);
    }

    public interface Presenter {


        /**
         * isLoadMore selects between reloading the first page and appending; showLoading controls
         * the loading indicator.
         */
        void getDogInvites(int page, int pageSize, boolean showLoading,boolean isLoadMore, Context context);

        /**
         * 接受
         * @param position
         * @param status
         * @param context
         */
        void acceptOrRefuse(View view, int position, String inviterId, int status, Context context);

    }
}
