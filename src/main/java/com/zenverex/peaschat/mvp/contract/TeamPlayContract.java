/*
 * Declares the team play screen: a paged team list, the current team, the play spec and a quick
 * join, each answered by its own view callback.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.FastJoinBean;
import com.zenverex.peaschat.bean.TeamIndexBean;
import com.zenverex.peaschat.bean.TeamSpecBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class TeamPlayContract {
    public interface View extends ListBaseView {
        void getTeamIndexListSuc(List<TeamIndexBean> list, boolean isLoadMore);

        /**
         * The current team arrives as a single TeamIndexBean, the same type used for list rows.
         */
        void getCurrentTeamInfoSuc(TeamIndexBean bean);

        void getPlaySpecSuc(TeamSpecBean bean);

        void fastJoinSuc(FastJoinBean bean);
    }

    public interface Presenter {
        /**
         * isLoadMore comes back through getTeamIndexListSuc; showLoading only controls the progress
         * indicator.
         */
        void getTeamIndexList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void getCurrentTeamInfo(Context context);

        void getTeamPlaySpec(Context context);

        /**
         * Takes no team id; the FastJoinBean result goes to fastJoinSuc.
         */
        void getFastJoinTeam(Context context);
    }
}
