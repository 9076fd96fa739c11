/*
 * Runs a daily multiple-choice quiz. init asks the presenter for the question list, getExamListSuc
 * stores it and shows the first question, and the user steps through questions with the previous
 * and next buttons. Each pick is written back into its ExamListBean through the adapter callback,
 * so going back to a question restores its choice. On the last question the next button sends
 * every choice as one comma-joined string. submitSuc then opens the failure screen with the wrong
 * questions, or the success screen with the earned exp.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.DogQuestionAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.DogAnswerBean;
import com.zenverex.peaschat.bean.ExamListBean;
import com.zenverex.peaschat.event.ExamSucEvent;
import com.zenverex.peaschat.mvp.contract.DogExamContract;
import com.zenverex.peaschat.mvp.presenter.DogExamPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DogExamActivity extends BaseMvpActivity<DogExamPresenter> implements DogExamContract.View {
    @BindView(R.id.ay_dog_test_title)
    TextView mTextTitle;
    @BindView(R.id.ay_dog_question_lv)
    ListView mQuestionLv;
    @BindView(R.id.ay_dog_last_tv)
    TextView mLastTv;
    @BindView(R.id.ay_dog_next_tv)
    TextView mNextTv;
    /**
     * -1 means no option is picked on the shown question; the next button will not advance while
     * this is negative.
     */
    private int currentChooseIndex = -1;
    private List<ExamListBean> examListBeans;
    /**
     * Zero-based position in examListBeans of the question on screen; showSubject reads it, so
     * change it before calling showSubject.
     */
    private int currentSubjectIndex;
    private ExamListBean examBean;
    private List<String> currentQuestion;
    private DogQuestionAdapter questionAdapter;
    private Bundle bundle;

    @Override
    protected void init() {
        super.init();
        initTitle("每日答题");
        mPresenter.getExamList(mContext);

    }

    @Override
    public void getExamListSuc(List<ExamListBean> examListBeans) {
        this.examListBeans = examListBeans;//保存集合对象
        // A null or empty list counts as a failed load: a toast is shown and the screen closes
        // 1000 ms later rather than at once.
        if (this.examListBeans != null && this.examListBeans.size() > 0) {
            currentSubjectIndex = 0;//初始化
            showSubject();//初始化界面数据

        } else {
            ToastUtil.toastSystemInfo("获取题目失败");
            mNextTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animFinish();
                }
            }, 1000);
        }

    }

    @Override
    public void submitSuc(DogAnswerBean bean) {
        if (bean.getWrong_num() > 0) {
            bundle = new Bundle();
            bundle.putInt("num", bean.getWrong_num());
            // The cast needs getWrong_questions to return an ArrayList whose items are Parcelable;
            // any other list type fails here with ClassCastException.
            bundle.putParcelableArrayList("wrong", (ArrayList<? extends Parcelable>) bean.getWrong_questions());
            startAnimActivity(ExamFailActivity.class, bundle, mActivity);
        } else {
            bundle = new Bundle();
            bundle.putString("exp", bean.getExp());
            // ExamSucEvent is posted only when nothing is wrong, and before the success screen
            // opens, so subscribers learn of the pass.
            EventBus.getDefault().post(new ExamSucEvent());
            startAnimActivity(ExamSucActivity.class, bundle, mActivity);
        }
    }

    @Override
    public void getListFail(int code, String message) {
        // Only code 240 closes the screen; any other failure leaves it open and just shows the
        // message.
        if(code == 240){
            animFinish();
        }
        ToastUtil.toastSystemInfo(message);
    }
    /**
     * 显示题目
     */
    private void showSubject() {
        // The title counts from one; for example, index 2 of 5 questions shows "每日答题3/5".
        initTitle("每日答题" + (currentSubjectIndex + 1) + "/" + examListBeans.size());//动态修改标题题目数量
        examBean = examListBeans.get(currentSubjectIndex);//获取当前题目
        currentQuestion = examBean.getAnswers();//答案集合
        // The reset comes before the restore, so a question with no stored choice never takes the
        // previous question's pick.
        currentChooseIndex = -1;//重置选择index为-1
        mTextTitle.setText(examBean.getQuestion());//显示题目

        if (currentQuestion != null) {
            if (TextUtils.isEmpty(examBean.getChooseIndex())) {
                currentChooseIndex = -1;
            } else {
                // Parses the string the check callback wrote with String.valueOf, turning "2" back
                // into 2 for the adapter.
                currentChooseIndex = Integer.valueOf(examBean.getChooseIndex());
            }
            initList(currentQuestion, currentChooseIndex);
        } else {
            ToastUtil.toastSystemInfo("数据错误");
        }

        // Only the last index labels the button as submit; with 5 questions, index 3 shows next
        // and index 4 shows submit.
        if (currentSubjectIndex < (examListBeans.size() - 1)) {
            mNextTv.setText("下一题");
        } else {
            mNextTv.setText("提交");
        }
        // The previous button is hidden on the first question, which matches the index guard in
        // onViewClicked.
        if (currentSubjectIndex > 0) {
            mLastTv.setVisibility(View.VISIBLE);
        } else {
            mLastTv.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化ListView   传入答案集合和选项位置
     *
     * @param integer 选中的选项位置
     */
    private void initList(List<String> list, int integer) {
        // The adapter is built once; later calls refresh that same adapter with the new options
        // and selection.
        if (questionAdapter == null) {
            questionAdapter = new DogQuestionAdapter(list, integer);
            mQuestionLv.setAdapter(questionAdapter);
        } else {
            questionAdapter.notifyChanged(list, integer);
        }

        // The callback stores the pick in currentChooseIndex and on the current bean, then redraws
        // the list so the chosen option shows as selected.
        questionAdapter.setOnCheckClick(new DogQuestionAdapter.OnCheckClick() {

            @Override
            public void onOutCheck(View v, int integer) {
                currentChooseIndex = integer;//当前选择的下标
                examListBeans.get(currentSubjectIndex).setChooseIndex(String.valueOf(currentChooseIndex));
                initList(currentQuestion, currentChooseIndex);
            }
        });

    }

    @OnClick({R.id.ay_dog_last_tv, R.id.ay_dog_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_dog_last_tv://上一题
                if (currentSubjectIndex > 0) {
                    currentSubjectIndex--;
                    showSubject();
                }
                break;
            case R.id.ay_dog_next_tv://下一题
                // Clicks that arrive before the list has loaded are ignored.
                if (examListBeans == null) {
                    break;
                }
                if (currentSubjectIndex < examListBeans.size() - 1) {//不是最后一道题
                    // Advancing needs a pick, so every earlier question already carries a stored
                    // choice by the time the last one is shown.
                    if (currentChooseIndex >= 0) {//有选择答案
                        currentSubjectIndex++;
                        showSubject();
                    } else {
                        ToastUtil.toastSystemInfo("请选择本题答案");
                    }
                } else {//最后一道题
                    // getAnswer returns "" only when the joined text is one character or shorter;
                    // after that, the current question still needs its own pick before submitting.
                    if (TextUtils.isEmpty(getAnswer())) {//没答案
                        ToastUtil.toastSystemInfo("请选择答案");
                    } else {//有答案
                        if (currentChooseIndex >= 0) {//有选择答案
                            LogCat.e("=========答案==========" + getAnswer());
                            mPresenter.submitAnswer(getAnswer(), mContext);
                        } else {
                            ToastUtil.toastSystemInfo("请选择本题答案");
                        }
                    }

                }
                break;
        }
    }

    /**
     * Joins each question's stored choice in list order with commas, then drops the trailing
     * comma. For example, choices "0", "2", "1" build "0,2,1,", whose length 6 is over 1, so
     * substring(0, 5) returns "0,2,1".
     */
    public String getAnswer() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < examListBeans.size(); i++) {
            builder.append(examListBeans.get(i).getChooseIndex()).append(",");
        }
        //去掉最后一个逗号
        if (builder.toString().trim().length() > 1) {
            return builder.toString().trim().substring(0, builder.toString().trim().length() - 1);
        }
        return "";
    }

    @Override
    protected DogExamPresenter setPresenter() {
        return new DogExamPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_dog_exam;
    }
}
