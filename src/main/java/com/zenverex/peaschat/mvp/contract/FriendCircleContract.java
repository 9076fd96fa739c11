/*
 * Declares two paged dynamic feeds, the user's own and the general one, which both arrive in
 * getListSuc. It also covers liking a dynamic with a row position, and a testHelp opinion that is
 * answered by proveSuc. Because both feeds share one callback, a View that shows both cannot tell
 * them apart from the callback alone.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class FriendCircleContract {

    public interface Presenter {

        void getMySelfDynamicList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void getDynamicList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void praisesDynamic(int type, int position, String dynamicId, boolean isPraise, Context context);

        void testHelp(String dynamicId, String userMissionLogId, int opinion, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<NearbyDynamicBean> result, boolean isLoadMore);

        void dynamicZanSuc(PraiseBean result, int position, boolean isPraise);

        void proveSuc(BaseBean bean);

    }
}
