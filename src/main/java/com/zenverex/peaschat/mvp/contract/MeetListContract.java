package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetDetailBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

/**
 * Contract for a paged meet detail list.
 */
public class MeetListContract {

	public interface View extends ListBaseView {
        /**
         * 获取详情成功
         * @param data
         */
		void getDetailSuc(MeetDetailBean data, boolean isLoadMore);




	}
	
	public interface Presenter {

        /**
         * isLoadMore is passed back in getDetailSuc so the view knows whether to replace or append.
         */
        void getMeetList(int meetId, int page, int pageSize, boolean isShowLoading, boolean isLoadMore,Context context);


	}
}
