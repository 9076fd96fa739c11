/*
 * Shows the result screen after a failed quiz. It reads the wrong-answer count and the list of
 * wrong questions from the starting intent's extras, shows the count as text, and fills a list
 * with the questions. The restart button opens DogExamActivity.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.WrongListAdapter;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.bean.ExamListBean;

import java.util.List;

public class ExamFailActivity extends BaseActivity {
    @BindView(R.id.ay_exam_num_tv)
    TextView mNumTv;
    @BindView(R.id.ay_exam_restart_tv)
    TextView mRestartTv;
    @BindView(R.id.ay_exam_list_lv)
    ListView mListLv;
    /**
     * Null when the intent has no extras or no "wrong" list, and then the list is never filled.
     */
    private List<ExamListBean> wrongQuestions;
    private int wrongNum;
    private WrongListAdapter listAdapter;

    @Override
    protected void initTitleBar(RelativeLayout titleBarRl, TextView titleLeftTv, ImageView titleLeftIv, TextView titleTv, ImageView titleRightIv, TextView titleRightTv) {
        titleBarRl.setBackgroundColor(getResources().getColor(R.color.main_bg));
    }

    @Override
    protected void init() {
        super.init();
        initImmersionBar(R.color.main_bg);
        initTitle("答题结果");
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            wrongQuestions = bundle.getParcelableArrayList("wrong");
            // Defaults to 0 when "num" is missing; without any extras it also stays 0.
            wrongNum = bundle.getInt("num", 0);
        }
        // With num 3 the label reads 错了3题.
        mNumTv.setText("错了" + wrongNum + "题");
        if (null != wrongQuestions) initList(wrongQuestions);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_exam_fail;
    }

    @OnClick(R.id.ay_exam_restart_tv)
    public void onViewClicked() {
        startAnimActivity(DogExamActivity.class, mActivity);
    }

    /**
     * 初始化错题列表
     *
     * @param listDatas
     */
    private void initList(List<ExamListBean> listDatas) {
        // The adapter is created and attached once; later calls hand the new data to its
        // notifyChanged instead of replacing the adapter.
        if (null == listAdapter) {
            listAdapter = new WrongListAdapter(listDatas);
            mListLv.setAdapter(listAdapter);
        } else {
            listAdapter.notifyChanged(listDatas);
        }
    }
}
