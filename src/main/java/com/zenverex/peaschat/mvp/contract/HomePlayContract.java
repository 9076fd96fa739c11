package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.GiftBuyIndexBean;
import com.zenverex.peaschat.bean.PlayListBean;
import com.zenverex.peaschat.bean.PlayMainBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Pairs the view callbacks and presenter requests for the play-together screen; each presenter
 * call reports back through the matching View method.
 */
public class HomePlayContract {

	public interface View extends BaseView {
        /**
         * 邀请邮件数据
         * @param data
         */
		void getInfoSuc(PlayMainBean data);


        /**
         * 加锁返回的数据
         * @param data
         */
        void lockSuc(GiftBuyIndexBean data);


        /**
         * 一起玩列表
         * @param data
         */
        void getPlayListSuc(List<PlayListBean> data);

        /**
         * 查看了广告数据上报
         * @param data
         */
        void addSeeAdNumSuc(BaseBean data);

        /**
         * 获取邮费详情
         * @param data
         */
        void getMoneySuc(PlayMainBean data);

        /**
         * 获取邮费失败
         */
        void getMoneyFail(int code, String msg);

        /**
         * Called when the ad code ids load; failures go to getAdCodeFail instead.
         */
        void getAdCodeIdsSuc(AdCodeIdBean data);

        /**
         * 获取广告id失败
         */
        void getAdCodeFail(int code, String msg);

        /**
         * 邀请玩cha
         * @param data
         */
        void invitePlaySuc(PlayMainBean data);

        /**
         * 同意玩cha
         * @param data
         */
        void acceptPlayInviteSuc(PlayMainBean data);
	}
	
	public interface Presenter {

        void getPlayList(String userHomeId, Context context);

        void invitePlay(String userPlayTogetherId, Context context);

        void acceptPlayInvite(String userPlayTogetherId, Context context);

        /**
         * Both userHomeId and playTogetherId are sent, so the caller must hold a playTogetherId
         * before opening the main play data.
         */
        void getPlayMain(String userHomeId, String playTogetherId, Context context);

        void getPlayMoney(String userPlayTogetherId, int type, Context context);

        void getAdCodeIds(Context context);

        void addSeeAdNum(int adType, Context context);

        /**
         * type is an int rather than a boolean, so callers pass the numeric flag the request
         * expects.
         */
        void lockPlayTogether(String userHomeId, String playTogetherId,int type, Context context);
	}
}
