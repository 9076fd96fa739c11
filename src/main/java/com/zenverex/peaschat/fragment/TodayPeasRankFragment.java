/*
 * Shows a ranked list for the day index passed in through newInstance. init reads the day and
 * wraps the list in a loading layout. For day 0 it also shows the tips row and starts a countdown
 * to the end of the current day. It then requests page 1 of 10 entries. The presenter's
 * getNumberListBean stores the rules text and list, refreshes the adapter and switches between
 * content and empty states. Tapping a row opens that user's main page. The tips text opens the
 * rules dialog, or shows a toast when no rules text has arrived.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.LastPeasRankActivity;
import com.zenverex.peaschat.adapter.TodayPeasRankAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.LogsBean;
import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.dialog.ListTipsDialog;
import com.zenverex.peaschat.mvp.contract.TodayPeasRankContract;
import com.zenverex.peaschat.mvp.presenter.TodayPeasRankPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

public class TodayPeasRankFragment extends BaseMvpLazyFragment<TodayPeasRankPresenter> implements TodayPeasRankContract.View {

    @BindView(R.id.ft_today_last_time)
    TextView mLastTime;
    @BindView(R.id.ft_today_end_time)
    CountdownView mEndTime;
    @BindView(R.id.ft_today_last_ranking)
    TextView mLastRanking;
    @BindView(R.id.ft_today_tips_tv)
    TextView mTipsTv;
    @BindView(R.id.ft_today_tips_ll)
    LinearLayout mTipsLl;
    @BindView(R.id.ft_today_list_lv)
    ListView mListLv;
    private LoadingLayout mLoading;
    private TodayPeasRankAdapter listAdapter;

    /**
     * Defaults to 0 when the fragment has no arguments, which turns on the tips row and countdown.
     */
    private int day;
    /**
     * Null until the first result arrives, so tapping tips before then shows the failure toast.
     */
    private String ruleSpec;
    private List<LogsBean> logsBeans;
    private Bundle bundle;

    /**
     * The day is stored under the "day" key that init reads back.
     */
    public static TodayPeasRankFragment newInstance(int day) {
        Bundle args = new Bundle();
        TodayPeasRankFragment fragment = new TodayPeasRankFragment();
        args.putInt("day", day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        Bundle arguments = getArguments();
        if (arguments != null) {
            day = arguments.getInt("day", 0);
        }

        mLoading = LoadingLayout.wrap(mListLv);
        // The empty state text reads "nothing here" and comes with the empty icon.
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);

        if (day == 0) {
            mTipsLl.setVisibility(View.VISIBLE);
            // Milliseconds left until today's 23:59:59.999. At 22:00:00.000 this is 7,199,999 ms,
            // about two hours, which the countdown view counts down from.
            long time = getEndTime() - Calendar.getInstance().getTimeInMillis();
            LogCat.e("=======time====="+time);
            mEndTime.start(time);
        } else {
            mTipsLl.setVisibility(View.GONE);
        }
        // The request runs for every day value; only the tips row depends on day being 0.
        mPresenter.getNumberList(day, 1, 10, mContext);
    }

    @Override
    protected TodayPeasRankPresenter setPresenter() {
        return new TodayPeasRankPresenter();
    }

    @Override
    public void checkDisposable(Disposable mDisposable) {
        addDisposable(mDisposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_today_peas_rank;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
    }

    @OnClick({R.id.ft_today_last_ranking, R.id.ft_today_tips_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_today_last_ranking:
                startAnimActivity(LastPeasRankActivity.class);
                break;
            case R.id.ft_today_tips_tv:
                // Covers both null and empty rules; the toast text means "failed to get rules".
                if (TextUtils.isEmpty(ruleSpec)) {
                    ToastUtil.toastSystemInfo("获取规则失败");
                } else {
                    showTipsDialog(ruleSpec);
                }
                break;
        }
    }

    private void showTipsDialog(String ruleSpec) {
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        ListTipsDialog.newInstance(ruleSpec).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }

    @Override
    public void getNumberListBean(NumberListBean numberListBean) {
        // Each result replaces the rules text; a result without rules brings the toast back.
        ruleSpec = numberListBean.getRules();
        logsBeans = numberListBean.getLogs();
        // The adapter is refreshed before the empty check, so it always matches the newest list.
        initList(logsBeans);

        if (logsBeans != null && logsBeans.size() > 0) {
            mLoading.showContent();
        } else {
            mLoading.showEmpty();
        }
    }

    private void initList(List<LogsBean> logsBeans) {
        // The first result creates the adapter; later results pass their list to notifyChanged on
        // the same adapter.
        if (listAdapter == null) {
            listAdapter = new TodayPeasRankAdapter(logsBeans);
            mListLv.setAdapter(listAdapter);
        } else {
            listAdapter.notifyChanged(logsBeans);
        }

        // The listener is reset on every result. It reads the logsBeans field at click time, so
        // position i always indexes the newest list.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                toUserMain(TodayPeasRankFragment.this.logsBeans.get(i).getUser_id());
            }
        });
    }

    /**
     * Takes the current date in the default time zone, sets its time to the last millisecond of
     * the day and returns that instant as a boxed Long. The caller unboxes it in the subtraction.
     */
    private static Long getEndTime() {
        // 创建一个Calendar用于存储系统时间
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 23);//时
        cal.set(Calendar.MINUTE, 59);//分
        cal.set(Calendar.SECOND, 59);//秒
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

}
