/*
 * Pairs one presenter request, getPushPlantNum, with two view outcomes: getPlantNumSuc receives a
 * HaveNewPlantBean on success, and onFail receives a code and message.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.HaveNewPlantBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class IndexContract {

	public interface View extends BaseView {
		void getPlantNumSuc(HaveNewPlantBean data);

        void onFail(int code, String msg);
	}
	
	public interface Presenter {
        void getPushPlantNum(Context context);
	}
}
