/*
 * Declares a home screen: loading home info with a refresh flag, listing rooms, an applyTogether
 * request with content, unlocking a room, dismissing the home, and loading gifts and rules. Each
 * of these is answered by one success callback. The isRefresh given to getHomeMainInfo has a
 * matching parameter in getInfoSuc, so a View can tell a refresh from a first load.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.HomeRoomBean;
import com.zenverex.peaschat.bean.PlayGiftBean;
import com.zenverex.peaschat.bean.RoomListBean;
import com.zenverex.peaschat.bean.TeamSpecBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class HomeMainContract {

    public interface Presenter {

        void getHomeMainInfo(String userId, int roomType, String userHomeRoomId, Context context, boolean isRefresh);

        void getRoomList(String homeId, String userHomeRoomId, Context context);

        void applyTogether(String userId, String content, Context context);

        /**
         * unlockRoom identifies the home by userHomeId, not by the homeId that getRoomList,
         * dismissHome and getHomeGifts take.
         */
        void unlockRoom(String userHomeId, String roomId, Context context);

        void dismissHome(String homeId, Context context);

        void getHomeGifts(String homeId, Context context);

        void getHomeRule(Context context);
    }

    public interface View extends BaseView {

        void getInfoSuc(HomeRoomBean result, boolean isRefresh);

        /**
         * The userHomeRoomId given to getRoomList comes back with the room list.
         */
        void getRoomListSuc(List<RoomListBean> result, String userHomeRoomId);

        void applySuc(BaseMsgBean result);

        void unlockRoomSuc(BaseMsgBean bean);

        void dismissHomeSuc(BaseMsgBean result);

        void getHomeGiftsSuc(List<PlayGiftBean> result);

        void getHomeRuleSuc(TeamSpecBean result);
    }
}
