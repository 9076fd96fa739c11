package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Contract for a user's paged dynamic list, likes on items, and the testHelp request.
 */
public class UserDynamicContract {
    public interface Presenter {
        void getDynamicList(String userId, String country, String address, int page, int pageSize, boolean isLoadMore, Context context);

        void praisesDynamic(int dId, int position, String status, boolean isClick, Context context);

        /**
         * position identifies the list row the request belongs to.
         */
        void testHelp(String dId, String liveTagIds, int position, Context context);
    }

    public interface View extends BaseView {

        void getListSuc(List<NearbyDynamicBean> data, boolean isLoadMore);

        void dynamicZanSuc(PraiseBean data, int position, boolean isClick);

        void proveSuc(BaseBean bean);
    }
}
