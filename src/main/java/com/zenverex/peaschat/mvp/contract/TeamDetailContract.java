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
         * showRank is the flag passed to getTeamDetail, handed back unchanged.
         */
        void getTeamDetailSuc(TeamDetailBean bean, boolean showRank);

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
         * skillId is passed along with groupId; showRank only comes back through getTeamDetailSuc.
         */
        void getTeamDetail(String groupId, String skillId, boolean showRank, Context context);

        void exitTeamGroup(String groupId, Context context);

        void addTeamGroup(String groupId, Context context);

        void teamStartPlay(String groupUserId, String skillId, Context context);

        void getTeamWorkList(String groupUserId, Context context);

        /**
         * Skill actions are keyed by groupUserId, while joining and leaving are keyed by groupId.
         */
        void adEnergyAdd(String groupUserId, Context context);

        void addSeeAdNum(int type, Context context);

        /**
         * type is passed through to the work money request.
         */
        void getWorkMoney(String sportId, int type, Context context);

        void buyEnergy(String groupUserId, Context context);

        void buyAddMoney(String groupUserId, Context context);

        /**
         * Like the other skill purchases, this is keyed by groupUserId rather than groupId.
         */
        void buySaveExit(String groupUserId, Context context);

        void getAdCodeIds(Context context);

        void unlockTeamSport(String groupUserId, String skillId, Context context);
    }
}
