package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AdEnergyBean;
import com.zenverex.peaschat.bean.AddEnergyBean;
import com.zenverex.peaschat.bean.AddMoneyBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.HomeWorkBean;
import com.zenverex.peaschat.bean.JobBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Contract for the work screen: job list, starting work, buying energy or money, and ad reporting.
 */
public class HomeWorkContract {

	public interface View extends BaseView {
        /**
         * 获取详情的数据
         * @param data
         */
		void getInfoSuc(HomeWorkBean data);


        /**
         * 获取兼职列表
         * @param data
         */
        void getJobListSuc(List<JobBean> data);

        /**
         * 点击开始工作的时候，扣除金额，那个测语
         * @param data
         */
        void startWorkSuc(HomeWorkBean data);

        /**
         * 买能量
         * @param data
         */
        void buyEnergySuc(AddEnergyBean data);

        /**
         * 购买金额回调
         * @param data
         */
        void buySuc(AddMoneyBean data);

        /**
         * 查看了广告数据上报
         * @param data
         */
        void addSeeAdNumSuc(BaseBean data);

        /**
         * 获取那个邮费
         * @param data
         */
        void getWorkMoneySuc(HomeWorkBean data);

        /**
         * 获取广告id成功
         */
        void getAdCodeIdsSuc(AdCodeIdBean data);

        /**
         * 获取广告id失败
         */
        void getAdCodeFail(int code, String msg);

        /**
         * 首页看广告返回的那个码
         * @param data
         */
        void adEnergyAddSuc(AdEnergyBean data);

        /**
         * 解锁职业返回
         * @param data
         */
        void unlockJobSuc(BaseMsgBean data);
	}
	
	public interface Presenter {

        /**
         * Results arrive in getJobListSuc.
         */
        void getJobList(String userHomeId, Context context);

        /**
         * Needs both userHomeId and skillId; the result arrives in getInfoSuc.
         */
        void getWorkMain(String userHomeId, String skillId, Context context);

        /**
         * type is passed through unchanged and its allowed values are not set here; the result
         * arrives in getWorkMoneySuc.
         */
        void getWorkMoney(String userWorkId,  int type, Context context);

        /**
         * Result arrives in startWorkSuc, whose comment says the amount is deducted when work
         * starts.
         */
        void startWork(String userHomeId,String skillId, Context context);

        void buyEnergy(String userHomeId, Context context);

        void buyAddMoney(String userHomeId, Context context);

        /**
         * Only this request has a failure callback in the View, getAdCodeFail.
         */
        void getAdCodeIds(Context context);

        void addSeeAdNum(int adType, Context context);

        /**
         * Result arrives in adEnergyAddSuc.
         */
        void adEnergyAdd(String userHomeId, Context context);

        /**
         * The skillId must be passed in this position, after userHomeId.
         */
        void unlockJob(String userHomeId,String skillId, Context context);
	}
}
