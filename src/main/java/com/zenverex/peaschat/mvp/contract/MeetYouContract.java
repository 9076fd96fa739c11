package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetMainAddressBean;
import com.zenverex.peaschat.bean.MeetUserBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

/**
 * Contract for the nearby meet screen, with hello, pass and follow actions.
 */
public class MeetYouContract {

	public interface View extends ListBaseView {
		/**
		 * 获取数据
		 */
		void getListSuc(MeetMainAddressBean data);

		/**
		 * hello成功
		 */
		void helloSuc(MeetUserBean data);

        /**
         * hello失败
         * @param msg
         */
        void helloFail(int code, String msg);




        /**
         * 取消故事
         * @param data
         */
        void passSuc(MeetUserBean data);

        /**
         * 取消失败
         * @param code
         * @param msg
         */
        void passFail(int code, String msg, boolean isByRefresh);


        /**
         * 关注 成功
         */
        void followSuc(MeetUserBean data);

        /**
         * 关注 失败
         */
        void followFail(int code, String msg);


	}
	
	public interface Presenter {

		/**
		 * The place id and coordinates are all passed as Strings.
		 */
		void getAddressList(String meetPlaceId, String longitude, String latitude, Context context);

        void meetHello(String userId, String meetPlaceId, Context context);

        /**
         * isByRefresh is passed back in passFail so the view knows why the pass was triggered.
         */
        void meetPass(String userId,String meetPlaceId, boolean isByRefresh,Context context);

        void meetFollow(String userId, String meetPlaceId, Context context);



	}
}
