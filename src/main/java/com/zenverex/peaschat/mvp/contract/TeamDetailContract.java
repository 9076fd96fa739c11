package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AdEnergyBean;
import com.zenverex.peaschat.bean.AddEnergyBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.TeamDetailBean;
import com.zenverex.peaschat.bean.TeamWorkBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Team detail contract. Most actions report a BaseMsgBean; ad code loading is the one with a fail
 * callback.
 */
public class TeamDetailContract {
    public interface View extends BaseView {
        /**
         * isRefresh separates a reload from the first load.
         */
        void getTeamDetailSuc(TeamDetailBean bean, boolean isRefresh);

        void exitTeamGroupSuc(BaseMsgBean baseMsgBean);

        void addTeamGroupSuc(BaseMsgBean baseMsgBean);

        void teamStartPlaySuc(BaseMsgBean baseMsgBean);

        void getTeamWorkListSuc(List<TeamWorkBean> list);

        void adEnergyAddSuc(AdEnergyBean bean);

        void addSeeAdNumSuc(BaseBean bean);

        void getWorkMoneySuc(BaseMsgBean bean);

        void buyEnergySuc(AddEnergyBean bean);

        void buyAddMoneySuc(BaseMsgBean bean);

        void buySaveExitSuc(BaseMsgBean bean);

        void getAdCodeIdsSuc(AdCodeIdBean bean);

        void getAdCodeFail(int code, String msg);

        void unlockTeamSportSuc(BaseMsgBean baseMsgBean);
    }

    public interface Presenter {
        /**
         * otherId is passed along with teamId; isShowLoad only controls the progress indicator.
         */
        void getTeamDetail(String teamId, String otherId, boolean isShowLoad, Context context);

        void exitTeamGroup(String teamId, Context context);

        void addTeamGroup(String teamId, Context context);

        void teamStartPlay(String teamId, String dogId, Context context);

        void getTeamWorkList(String teamId, Context context);

        /**
         * Work actions are keyed by workId, while joining and leaving are keyed by teamId.
         */
        void adEnergyAdd(String workId, Context context);

        void addSeeAdNum(int type, Context context);

        /**
         * type is passed through to the work money request.
         */
        void getWorkMoney(String workId, int type, Context context);

        void buyEnergy(String workId, Context context);

        void buyAddMoney(String workId, Context context);

        /**
         * Here the id is named peasTeamId rather than teamId, but the caller passes a team id in
         * the same way.
         */
        void buySaveExit(String peasTeamId, Context context);

        void getAdCodeIds(Context context);

        void unlockTeamSport(String teamWorkId, String dogId, Context context);
    }
}
