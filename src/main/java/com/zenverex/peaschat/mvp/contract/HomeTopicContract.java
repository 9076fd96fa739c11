package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Contract for the home topic feed; its View extends ListBaseView, so paging state is handled by
 * the list base.
 */
public class HomeTopicContract {

	public interface View extends ListBaseView {


        /**
         * 获取列表数据
         * @param data
         */
		void getListSuc(List<NearbyDynamicBean> data, boolean isFirst);

        /**
         * 点赞成功，更新赞列表
         * @param data
         * @param position
         */
        void dynamicZanSuc(PraiseBean data, int position, boolean isPraise);


        /**
         * 为他助力
         * @param data
         */
        void proveSuc(BaseBean data);

	}
	
	public interface Presenter {


        /**
         * 获取列表
         * @param userId
         * @param page
         * @param pageSize
         * @param isShowLoading
         * @param context
         */
        void getDynamicList(String userId, int page, int pageSize, int showMore, boolean isRefresh, boolean isShowLoading, Context context);



        /**
         * 点赞
         * @param recordId
         * @param position
         * @param userId
         * @param isPraise
         * @param context
         */
        void praisesDynamic(int recordId, int position, String userId,boolean isPraise, Context context);

        /**
         * senderId and targetId are separate, so the helping user and the helped user may differ;
         * recordId picks the feed entry.
         */
        void testHelp(String senderId, String targetId,int recordId, Context context);

	}
}
