package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Contract for the nearby dynamic feed with likes and help.
 */
public class NearbyDynamicContract {

	public interface View extends ListBaseView {
        /**
         * 获取列表数据
         * @param data
         */
		void getListSuc(List<NearbyDynamicBean> data, boolean isLoadMore);


        /**
         * 获取自己的标签
         * @param data
         */
        void getUserLabelSuc(List<UserLabelBean> data);

        /**
         * 点赞成功，更新赞列表
         * @param data
         * @param position
         */
        void dynamicZanSuc(PraiseBean data,int position, boolean isPraise);


        /**
         * 为他助力
         * @param data
         */
        void proveSuc(BaseBean data);
	}
	
	public interface Presenter {

        /**
         * 获取自己的标签
         * @param uid
         * @param context
         */
        void getUserLabel(String uid, Context context);

        /**
         * 获取列表
         * @param userId
         * @param page
         * @param pageSize
         * @param isShowProgress
         * @param context
         */
        void getDynamicList(String userId, String longitude, String  latitude, int page, int pageSize, boolean isShowProgress, boolean isLoadMore, Context context);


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
         * dynamicId picks the dynamic entry; userMissionLogId and opinion are sent with it. The
         * result arrives in proveSuc.
         */
        void testHelp(String dynamicId, String userMissionLogId,int opinion, Context context);

	}
}
