/*
 * Shows the task centre: total income and a list of main missions, loaded by the presenter on
 * every onResume and on pull-to-refresh. Callbacks from the list adapter check status codes to
 * decide what a tap does: start a task through the presenter, show a short notice, show a tips
 * dialog, or open another screen chosen by task type. A successful start reloads the list and
 * posts StartTestEvent. A countdown ending reloads the list quietly.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.TestOutAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.TestCenterBean;
import com.zenverex.peaschat.bean.TestInBean;
import com.zenverex.peaschat.bean.TestOutBean;
import com.zenverex.peaschat.dialog.TestTipsDialog;
import com.zenverex.peaschat.event.StartTestEvent;
import com.zenverex.peaschat.mvp.contract.TestCenterContract;
import com.zenverex.peaschat.mvp.presenter.TestCenterPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：任务中心
 */
public class TestCenterActivity extends BaseMvpActivity<TestCenterPresenter> implements TestCenterContract.View {


    @BindView(R.id.ay_test_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_test_money_tv)
    TextView mMoneyTv;
    @BindView(R.id.ay_test_list_lv)
    NoScrollListView mListLv;
    /**
     * outBeans comes from the latest getListSuc and is handed to the adapter.
     */
    private List<TestOutBean> outBeans;
    private TestOutAdapter outAdapter;
    /**
     * Used by task types 2 and 3 to carry page and show values into MainActivity.
     */
    private Bundle bundle;
    private TestCenterBean centerBean;

    @Override
    protected TestCenterPresenter setPresenter() {
        return new TestCenterPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_test_center;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("任务中心");
        // The data arrives as one reply, so only pull-to-refresh is enabled.
        mRefreshRl.setEnableLoadMore(false);
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
    }

    /**
     * init does not load anything, so this covers the first display. It also refreshes task states
     * when the user comes back from a screen a task opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getList(false);
    }

    private void getList(boolean isShow) {
        mPresenter.getList(isShow, mContext);
    }

    /**
     * Each reply replaces the whole mission list and sets the income text with a currency suffix.
     */
    @Override
    public void getListSuc(TestCenterBean bean) {
        mRefreshRl.finishRefresh(true);
        centerBean = bean;
        outBeans = centerBean.getMain_mission();
        initList(outBeans);
        mMoneyTv.setText(centerBean.getTotal_income() + " 元");
    }

    @Override
    public void startSuc(BaseBean bean) {
        // The reload passes isShow true. Unlike a refresh, it may show the presenter's loading
        // indicator.
        getList(true);
        EventBus.getDefault().post(new StartTestEvent());
    }

    @Override
    public void onFail(int code, String msg) {
        // The refresh ends as successful even on failure, and the list shown stays as it was.
        mRefreshRl.finishRefresh(true);
    }

    /**
     * The first call creates and attaches the adapter, and later calls go through notifyChanged.
     * The listener set below replaces any earlier one.
     */
    private void initList(List<TestOutBean> beans) {
        if (outAdapter == null) {
            outAdapter = new TestOutAdapter(beans);
            mListLv.setAdapter(outAdapter);
        } else {
            outAdapter.notifyChanged(beans);
        }

        outAdapter.setItemManageListener(new TestOutAdapter.OnOutItemCheckListener() {
            @Override
            public void onStartCheck(View view, boolean isStart, int status, String id, int index) {
                // Status 3 and 4 are checked before isStart, so a finished or ended task shows a
                // notice even when isStart is true. Only other statuses let isStart decide between
                // sending startTest and a notice.
                if (status == 3) {
                    ToastUtil.toastSystemInfo("任务已完成");
                } else if (status == 4) {
                    ToastUtil.toastSystemInfo("任务已结束");
                } else if (isStart) {
                    mPresenter.startTest(id, mContext);
                } else {
                    ToastUtil.toastSystemInfo("还不能开始");
                }
            }

            @Override
            public void onSpecShow(View view, String s, String msg, int outIndex, int inIndex) {
                LogCat.e("======outIndex=====" + outIndex + "=======inIndex=====" + inIndex);
                showTipsDialog(s, msg);
            }

            @Override
            public void onNextCheck(View view, TestInBean inBean, int status, int outIndex, int inIndex) {
                LogCat.e("======status=====" + inBean.getStatus());
                LogCat.e("======type=====" + inBean.getType());
                // The outer status 4 wins over the inner task. After that, inner status 0 and 1
                // are handled, and any other inner status gives the completed notice.
                if (status == 4) {
                    ToastUtil.toastSystemInfo("任务已结束");
                } else {
                    if (inBean.getStatus() == 0) {
                        ToastUtil.toastSystemInfo("任务未开始");
                    } else if (inBean.getStatus() == 1) {
                        //按任务类型跳转
                        switch (inBean.getType()) {
                            case "1":
                                startAnimActivity(ReleaseDynamicsActivity.class);
                                break;
                            // Types 2 and 3 both open MainActivity on page 0 and differ only in
                            // the show value, 2 or 1.
                            case "2":
                                bundle = new Bundle();
                                bundle.putInt("page", 0);
                                bundle.putInt("show", 2);
                                startAnimActivity(MainActivity.class, bundle);
                                break;
                            case "3":
                                bundle = new Bundle();
                                bundle.putInt("page", 0);
                                bundle.putInt("show", 1);
                                startAnimActivity(MainActivity.class, bundle);
                                break;
                            case "4":
                                // A dynamic id opens that dynamic's detail. Without one, a mission
                                // log id opens the release screen with the log id and task title.
                                // With neither, the release screen opens plain.
                                if (!TextUtils.isEmpty(inBean.getDynamic_id())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", inBean.getDynamic_id());
                                    startAnimActivity(DynamicDetailActivity.class, bundle);
                                } else if (!TextUtils.isEmpty(inBean.getUser_mission_log_id())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userMissionLogId", inBean.getUser_mission_log_id());
                                    bundle.putString("userMissionName", inBean.getTitle());
                                    startAnimActivity(ReleaseDynamicsActivity.class, bundle);
                                } else {
                                    startAnimActivity(ReleaseDynamicsActivity.class);
                                }
                                break;
                            // Types 5 and 6 both go to the invitation screen.
                            case "5":
                            case "6":
                                startAnimActivity(InvitationActivity.class);
                                break;
                        }
                    } else {
                        ToastUtil.toastSystemInfo("任务已完成");
                    }
                }
            }

            @Override
            public void onTimeEndBack(View view, int index) {
                getList(false);
            }
        });
    }

    /**
     * The tips dialog cannot be closed by touching outside it.
     */
    private void showTipsDialog(String s, String msg) {
        TestTipsDialog.newInstance(s, msg)
                .setMargin(40)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.ay_test_money_ll)
    public void onViewClicked() {
        startAnimActivity(TestMoneyActivity.class);
    }
}
