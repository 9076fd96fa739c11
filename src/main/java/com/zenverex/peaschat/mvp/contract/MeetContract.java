package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MeetBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Contract for the meet categories list.
 */
public class MeetContract {

	public interface View extends BaseView {
        /**
         * 获取数据
         * @param data
         */
		void getMeetSuc(List<MeetBean> data);
	}
	
	public interface Presenter {

        /**
         * limit is sent as the "limit" query value.
         */
        void getMeetSystem(int limit, Context context);
	}
}
