package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.ModelBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Contract for the model page, with banner and follow actions.
 */
public class ModelContract {

	public interface View extends BaseView {
        /**
         * 获取Model信息
         */
		void getModelSuc(ModelBean data);



        /**
         * 获取广告
         */
        void getBannerSuc(List<String> data);

        /**
         * getFail is a shared failure callback; follow failures go to followFail instead.
         */
        void getFail(int code, String msg);

        /**
         * 关注
         */
        void followSuc(int type, int position, FollowResultBean data);

        /**
         * 关注失败
         */
        void followFail(int code, String msg);
	}
	
	public interface Presenter {

        void getUserModel(String userId, Context context);

        /**
         * All three arguments are Strings, the coordinates included.
         */
        void getBanner(String userId, String longitude, String latitude, Context context);

        /**
         * index is not sent; it is passed back in followSuc with type so the view can update the
         * matching item.
         */
        void followUser(int type, String userId, int index, Context context);
	}
}
