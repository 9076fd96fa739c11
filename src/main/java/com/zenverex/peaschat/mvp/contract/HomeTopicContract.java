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
		void getListSuc(List<NearbyDynamicBean> data, boolean isLoadMore);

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
         * @param topicId
         * @param sort
         * @param page
         * @param pageSize
         * @param showLoading
         * @param isLoadMore
         * @param context
         */
        void getDynamicList(String topicId, int sort, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);



        /**
         * 点赞
         * @param type
         * @param position
         * @param dynamicId
         * @param isPraise
         * @param context
         */
        void praisesDynamic(int type, int position, String dynamicId,boolean isPraise, Context context);

        /**
         * dynamicId picks the feed entry and userMissionLogId the mission log; opinion is the vote
         * (1 for real help, 0 for false help).
         */
        void testHelp(String dynamicId, String userMissionLogId,int opinion, Context context);

	}
}
