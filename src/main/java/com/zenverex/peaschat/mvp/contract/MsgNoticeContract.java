package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MsgBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Contract for the paged message notice list.
 */
public class MsgNoticeContract {

	public interface View extends ListBaseView {
        /**
         * isLoadMore tells the view whether to replace the list or append to it.
         */
        void getListSuc(List<MsgBean> data, boolean isLoadMore);


	}
	
	public interface Presenter {

        /**
         * 获取列表数据
         * @param page
         * @param pageSize
         * @param isShowLoading
         * @param context
         */
        void getMsgList(int page, int pageSize, boolean isShowLoading, boolean isLoadMore, Context context);




	}
}
