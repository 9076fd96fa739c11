/*
 * Runs a quiz: the presenter loads a KnowThatBean, and its questions are shown one at a time with
 * their answers in a grid. Choosing an answer stores its 1-based position in the question's
 * choose_index and advances questionIndex, while the back view steps it down again. When the index
 * passes the last question, getChooseIds joins the chosen answer ids and the presenter submits
 * them. On success the screen opens FormerFindResultActivity.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.KnowQuestionAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.AnswerBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.KnowThatBean;
import com.zenverex.peaschat.mvp.contract.KnowThatContract;
import com.zenverex.peaschat.mvp.presenter.KnowThatPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class KnowThatActivity extends BaseMvpActivity<KnowThatPresenter> implements KnowThatContract.View {
    @BindView(R.id.ay_know_title_tv)
    TextView mTitleTv;
    @BindView(R.id.ay_know_grid_gv)
    NoScrollGridView mGridGv;
    @BindView(R.id.ay_know_last_tv)
    TextView mLastTv;
    @BindView(R.id.ay_know_num_tv)
    TextView mNumTv;
    /**
     * Ranges from 0 to totalQuestionSize; reaching totalQuestionSize triggers submission instead
     * of showing a question.
     */
    private int questionIndex;//当前问题
    private int totalQuestionSize;//总问题数量
    private List<KnowThatBean.QuestionsBean> questionsBeans;
    private KnowThatBean thatBean;
    private KnowQuestionAdapter questionAdapter;
    @BindView(R.id.ay_know_image_iv)
    ImageView mImageIv;

    @Override
    protected void init() {
        super.init();
        initTitle("最默契的人");
        mPresenter.getKnowThatQuestion(mContext);
    }


    @Override
    public void getKnowThatQuestionSuc(KnowThatBean thatBean) {
        this.thatBean = thatBean;
        questionsBeans = this.thatBean.getQuestions();
        totalQuestionSize = questionsBeans.size();
        // questionIndex is still 0 here, so the first question is shown; an empty list goes
        // straight to submission with an empty id string.
        setGridShow(questionIndex);
    }


    private void setGridShow(int index) {
        if (index < totalQuestionSize) {
            mTitleTv.setText(questionsBeans.get(index).getContent());
            if (TextUtils.isEmpty(questionsBeans.get(index).getImg())) {
                mImageIv.setVisibility(View.GONE);
            } else {
                mImageIv.setVisibility(View.VISIBLE);
                GlideUtils.glideNoCenter(questionsBeans.get(index).getImg(), mImageIv);
            }
            // More than four answers use a three-column grid, as with six answers; four or fewer
            // stack in one column.
            if (questionsBeans.get(index).getAnswer().size() > 4) {
                mGridGv.setNumColumns(3);
            } else {
                mGridGv.setNumColumns(1);
            }
            // Passes the stored choice along, so a revisited question hands its earlier answer to
            // the adapter.
            initList(questionsBeans.get(index).getAnswer(), questionsBeans.get(index).getChoose_index());
            // Shown 1-based, e.g. index 0 of 5 questions reads 1/5.
            mNumTv.setText((index + 1) + "/" + totalQuestionSize);
            // On the first question the back view is hidden but keeps its space in the layout.
            if (index == 0) {
                mLastTv.setVisibility(View.INVISIBLE);
            } else {
                mLastTv.setVisibility(View.VISIBLE);
            }

        } else {
            LogCat.e("===========" +getChooseIds(questionsBeans) );
            mPresenter.matchKnowThat(getChooseIds(questionsBeans), mContext);
        }
    }

    @Override
    public void matchKnowThatSuc(BaseMsgBean bean) {
        ToastUtil.toastSystemInfo(bean.getMsg());
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_first", true);
        // Passes is_first true and type 4 to the result screen.
        bundle.putInt("type", 4);
        startAnimActivity(FormerFindResultActivity.class, bundle, this);
    }

    @OnClick(R.id.ay_know_last_tv)
    public void onViewClicked() {
        // Stops at 0 so the index never goes negative.
        if (questionIndex > 0) {
            questionIndex--;
            setGridShow(questionIndex);
        }
    }


    private void initList(List<AnswerBean> answerBeans, int choose_pos) {
        // One adapter is reused; later questions swap its data through notifyChanged.
        if (questionAdapter == null) {
            questionAdapter = new KnowQuestionAdapter(answerBeans, choose_pos, mContext);
            mGridGv.setAdapter(questionAdapter);
        } else {
            questionAdapter.notifyChanged(answerBeans, choose_pos);
        }
        // The click listener is set again on every call, replacing the previous one.
        questionAdapter.setOnCheckClick(new KnowQuestionAdapter.OnCheckClick() {
            @Override
            public void onChooseBack(View v, int position, String id) {
                // Ignores taps once the index has passed the last question, so a late tap cannot
                // read past the list.
                if (questionIndex >= totalQuestionSize) {
                    return;
                }
                // Stored 1-based: tapping the first answer saves 1.
                questionsBeans.get(questionIndex).setChoose_index(position + 1);
                questionIndex++;
                setGridShow(questionIndex);
            }
        });
    }

    private String getChooseIds(List<KnowThatBean.QuestionsBean> questionsBeans) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < questionsBeans.size(); i++) {
            // Subtracting 1 turns the 1-based choose_index back into a list index; each question
            // has an answer when this runs, because questionIndex only moves past a question when
            // an answer is chosen.
            String id = questionsBeans.get(i).getAnswer().get(questionsBeans.get(i).getChoose_index()-1).getId();
            stringBuilder.append(id);
            stringBuilder.append(",");
        }
        // Drops the trailing comma: ids a and b build "a,b," and return "a,b"; an empty list gives
        // "".
        if (stringBuilder.toString().trim().length() > 1) {
            String sub = stringBuilder.toString().trim().substring(0, stringBuilder.toString().trim().length() - 1);
            return sub;
        } else {
            return "";
        }
    }


    @Override
    protected KnowThatPresenter setPresenter() {
        return new KnowThatPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_know_that;
    }
}
