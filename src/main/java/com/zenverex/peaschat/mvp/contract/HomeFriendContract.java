/*
 * getHomeFollow and getHomeTogether share one callback, getFriendSuc, so a View cannot tell from
 * the callback alone which of the two lists has arrived.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.HomeFriendBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class HomeFriendContract {

    public interface Presenter {

        void getHomeFollow(Context context);

        void getHomeTogether(Context context);

    }

    public interface View extends BaseView {

        void getFriendSuc(List<HomeFriendBean> result);
    }
}
