/*
 * Shows a ranking board. init reads the "day" extra and sets the title. For the current board (day
 * 0) it also starts a countdown to the end of today. It then asks RankingListPresenter for the
 * list, which comes back through getNumberListBean. That method fills up to three podium slots and
 * hands the whole list to the ListView. Podium avatars and list rows open a user's page. Another
 * button reopens this activity with day 1, and the tips button shows the rule text saved in
 * ruleSpec.
 */
package com.zenverex.peaschat.activity;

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

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.RankingListAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.LogsBean;
import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.dialog.ListTipsDialog;
import com.zenverex.peaschat.mvp.contract.RankingListContract;
import com.zenverex.peaschat.mvp.presenter.RankingListPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.List;

public class RankingListActivity extends BaseMvpActivity<RankingListPresenter> implements RankingListContract.View {


    @BindView(R.id.ay_ranking_two_iv)
    CircleImageView mTwoIv;
    @BindView(R.id.ay_ranking_one_iv)
    CircleImageView mOneIv;
    @BindView(R.id.ay_ranking_three_iv)
    CircleImageView mThreeIv;
    @BindView(R.id.ay_ranking_two_name)
    TextView mTwoName;
    @BindView(R.id.ay_ranking_one_name)
    TextView mOneName;
    @BindView(R.id.ay_ranking_three_name)
    TextView mThreeName;
    @BindView(R.id.ay_ranking_two_number)
    TextView mTwoNumber;
    @BindView(R.id.ay_ranking_one_number)
    TextView mOneNumber;
    @BindView(R.id.ay_ranking_three_number)
    TextView mThreeNumber;
    @BindView(R.id.ay_ranking_last_time)
    TextView mLastTime;
    @BindView(R.id.ay_ranking_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_ranking_tips_ll)
    LinearLayout mTipsLl;
    /**
     * Stays 0 when the extra is missing; only 0 gets the countdown and tips row, and any other
     * value is shown as the previous board.
     */
    private int day;//1昨日
    private RankingListAdapter listAdapter;
    private List<LogsBean> logsBeans;
    @BindView(R.id.ay_ranking_end_time)
    CountdownView mEndTime;
    private Bundle bundle;
    /**
     * Podium entries kept for the avatar clicks; a slot left null by a short list makes its avatar
     * click do nothing.
     */
    private LogsBean logsOne;
    private LogsBean logsTwo;
    private LogsBean logsThree;
    /**
     * Null until the presenter answers, so until then the tips button only shows a failure toast.
     */
    private String ruleSpec;//规则

    @Override
    protected void init() {
        super.init();
        setFullScreen();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            day = extras.getInt("day", 0);
        }
        if (day == 0) {
            initTitle("排行榜");
            mTipsLl.setVisibility(View.VISIBLE);
            LogCat.e("=======11=====" + getEndTime());
            LogCat.e("=======22=====" + Calendar.getInstance().getTimeInMillis());
            // Milliseconds left until getEndTime. For example, at 22:00:00.000 this is 7,199,999,
            // which the CountdownView counts down from.
            long time = getEndTime() - Calendar.getInstance().getTimeInMillis();
            LogCat.e("=======time=====" + time);
            mEndTime.start(time);
        } else {
            initTitle("上期榜单");
            mTipsLl.setVisibility(View.GONE);
        }
        // The response arrives in getNumberListBean; onFail does nothing, so a failed request
        // leaves the screen empty.
        mPresenter.getNumberList(day, 1, 10, mContext);
    }

    @Override
    public void getNumberListBean(NumberListBean bean) {
        ruleSpec = bean.getRules();
        logsBeans = bean.getLogs();
        // A null or empty list leaves the podium untouched but still goes to initList.
        if (logsBeans != null && logsBeans.size() > 0) {
            // Each branch fills as many podium slots as there are entries, in list order, so index
            // 0 always lands in the "one" views.
            if (logsBeans.size() >= 3) {
                logsOne = logsBeans.get(0);
                logsTwo = logsBeans.get(1);
                logsThree = logsBeans.get(2);
                GlideUtils.glide(logsOne.getPhoto(), mOneIv);
                GlideUtils.glide(logsTwo.getPhoto(), mTwoIv);
                GlideUtils.glide(logsThree.getPhoto(), mThreeIv);
                mOneName.setText(logsOne.getNickname());
                mTwoName.setText(logsTwo.getNickname());
                mThreeName.setText(logsThree.getNickname());
                mOneNumber.setText("获得金豆：" + logsOne.getTotal_num());
                mTwoNumber.setText("获得金豆：" + logsTwo.getTotal_num());
                mThreeNumber.setText("获得金豆：" + logsThree.getTotal_num());
            } else if (logsBeans.size() == 2) {
                logsOne = logsBeans.get(0);
                logsTwo = logsBeans.get(1);
                GlideUtils.glide(logsOne.getPhoto(), mOneIv);
                GlideUtils.glide(logsTwo.getPhoto(), mTwoIv);
                mOneName.setText(logsOne.getNickname());
                mTwoName.setText(logsTwo.getNickname());
                mOneNumber.setText("获得金豆：" + logsOne.getTotal_num());
                mTwoNumber.setText("获得金豆：" + logsTwo.getTotal_num());
            } else {
                logsOne = logsBeans.get(0);
                GlideUtils.glide(logsOne.getPhoto(), mOneIv);
                mOneName.setText(logsOne.getNickname());
                mOneNumber.setText("获得金豆：" + logsOne.getTotal_num());
            }
        }
        // The full list, podium entries included, goes to the ListView.
        initList(logsBeans);

    }

    /**
     * 打印当天剩余时间
     */
    private void getCurrentTime() {
        //让时间到明天的0点0分0秒的0纳秒
        LocalDateTime time = LocalDateTime.now().plusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
        //今天剩余时间的计算方法：ChronoUnit.MILLIS.between() 去掉本来就已经过去的时间，就是剩余的
        long millis = ChronoUnit.MILLIS.between(LocalDateTime.now(), time);
        //到明天时间的计算方法：
        long seconds = ChronoUnit.SECONDS.between(LocalDateTime.now(), time);
        System.out.println("当天剩余毫秒3：" + millis);
        System.out.println("当天剩余秒3：" + seconds);
    }

    /**
     * Today's last millisecond, 23:59:59.999, in the device's default time zone.
     */
    private static Long getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    private void initList(List<LogsBean> logsBeans) {
        if (listAdapter == null) {
            listAdapter = new RankingListAdapter(logsBeans);
            mListLv.setAdapter(listAdapter);
        } else {
            listAdapter.notifyChanged(logsBeans);
        }
        // Set again on every call. position indexes the field logsBeans, the same list just handed
        // to the adapter.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toUserMain(RankingListActivity.this.logsBeans.get(position).getUser_id());
            }
        });
    }


    /**
     * Avatar clicks open that user's page only when the matching podium slot has been filled.
     */
    @OnClick({R.id.ay_ranking_two_iv, R.id.ay_ranking_one_iv, R.id.ay_ranking_three_iv, R.id.ay_ranking_last_ranking,
        R.id.ay_ranking_tips_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_ranking_two_iv:
                if (logsTwo != null) {
                    toUserMain(logsTwo.getUser_id());
                }

                break;
            case R.id.ay_ranking_one_iv:
                if (logsOne != null) {
                    toUserMain(logsOne.getUser_id());
                }
                break;
            case R.id.ay_ranking_three_iv:
                if (logsThree != null) {
                    toUserMain(logsThree.getUser_id());
                }
                break;
            case R.id.ay_ranking_last_ranking:
                // Starts a new instance of this activity with day 1, so it loads the previous
                // board and hides the countdown.
                bundle = new Bundle();
                bundle.putInt("day", 1);
                startAnimActivity(RankingListActivity.class, bundle);
                break;

            case R.id.ay_ranking_tips_tv:
                // TextUtils.isEmpty catches both a null and an empty rule text, so neither opens a
                // blank dialog.
                if (TextUtils.isEmpty(ruleSpec)) {
                    ToastUtil.toastSystemInfo("获取规则失败");
                    return;
                }
                showTipsDialog(ruleSpec);
                break;
        }
    }

    private void showTipsDialog(String rules) {
        ListTipsDialog.newInstance(rules).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }

    @Override
    public void onFail(int code, String message) {

    }

    @Override
    protected RankingListPresenter setPresenter() {
        return new RankingListPresenter();
    }

    /**
     * Hands each presenter subscription to addDisposable in the base activity.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_ranking_list;
    }
}
