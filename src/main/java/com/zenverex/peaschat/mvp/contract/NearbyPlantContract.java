package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.NearbyPlantBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Contract for the paged nearby plant list.
 */
public class NearbyPlantContract {

	public interface View extends ListBaseView {
        /**
         * 获取列表数据
         * @param data
         */
		void getListSuc(List<NearbyPlantBean> data, boolean isLoadMore);
	}
	
	/**
	 * The result arrives in getListSuc with isLoadMore telling a fresh load from an appended page.
	 */
	public interface Presenter {

        /**
         * 获取列表
         * @param page
         * @param pageSize
         * @param isShowProgress
         * @param context
         */
        void getPlantList( int page, int pageSize, boolean isShowProgress, boolean isLoadMore, Context context);




	}
}
