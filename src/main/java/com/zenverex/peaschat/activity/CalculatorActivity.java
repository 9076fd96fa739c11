/*
 * Runs a questionnaire screen. On start it asks the presenter for the questions, the user's
 * nickname and birthday and a description, then fills the form and the question list. Taps on
 * answer options are written back into the shared questionsBeans list. The submit tap checks that
 * list, the nickname field and chooseDate in order, then sends the answers with the nickname and
 * date. A successful upload opens SubjectResultActivity with two image strings from the response.
 * The bottom date picker is built once in init and writes chooseDate, which can also come
 * pre-filled from the server.
 */
package com.zenverex.peaschat.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.SubjectOutAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.QuestionsBean;
import com.zenverex.peaschat.bean.SubjectUpdateBean;
import com.zenverex.peaschat.bean.WealthBean;
import com.zenverex.peaschat.mvp.contract.CalculatorContract;
import com.zenverex.peaschat.mvp.presenter.CalculatorPresenter;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalculatorActivity extends BaseMvpActivity<CalculatorPresenter> implements CalculatorContract.View{
    @BindView(R.id.ay_calculator_subject_lv)
    NoScrollListView mSubjectLv;
    @BindView(R.id.ay_calculator_title_tv)
    TextView mTitleTv;
    @BindView(R.id.ay_calculator_info_tv)
    TextView mInfoTv;
    @BindView(R.id.ay_calculator_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_calculator_del_iv)
    ImageView mDelIv;
    @BindView(R.id.ay_calculator_birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.ay_calculator_update_iv)
    ImageView mUpdateIv;

    /**
     * Last response from getWealthQuestionSuc; its questions and user are copied into
     * questionsBeans and userBean.
     */
    private WealthBean wealthBean;
    private TimePickerView pickerView;
    /**
     * chooseYear, chooseMonth (1-12) and chooseDay are only set and logged by the picker; the
     * upload uses chooseDate instead.
     */
    private int chooseYear;
    private int chooseMonth;
    private int chooseDay;
    /**
     * Birthday sent on upload. It is the server birthday string until the picker replaces it with
     * a yyyy-MM-dd value such as 1990-01-01.
     */
    private String chooseDate;
    private WealthBean.UserBean userBean;
    /**
     * Shared between the adapter callback, haveNotCheck and getCheckIndex. A chooseIndex of 0 or
     * less marks an unanswered question.
     */
    private List<QuestionsBean> questionsBeans;
    private SubjectOutAdapter outAdapter;

    @Override
    protected void init() {
        super.init();
        // The picker is built here, before the question request, so pickerView exists by the time
        // a birthday tap reaches onViewClicked.
        setFullScreen();
        initTimePicker();
        mPresenter.getWealthQuestion(mContext);
    }

    @OnClick({R.id.ay_calculator_del_iv, R.id.ay_calculator_update_iv, R.id.ay_calculator_birthday_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_calculator_del_iv:
                mNameEt.setText("");
                break;
            case R.id.ay_calculator_update_iv:
                // questionsBeans stays null until the question request succeeds, so an early
                // submit tap does nothing.
                if(questionsBeans==null){
                    break;
                }
                // Only the first failing check shows a toast. The answers are checked first, then
                // the nickname, then the birthday. The question number in the toast is one-based:
                // if the second question is unanswered, haveNotCheck returns 1 and the toast says
                // 2.
                if(haveNotCheck()>=0){
                    ToastUtil.toastSystemInfo("请选择第"+(haveNotCheck()+1)+"题答案");
                }else if(kingText(mNameEt).isEmpty()){
                    ToastUtil.toastSystemInfo("请输入昵称");
                }else if(TextUtils.isEmpty(chooseDate)){
                    ToastUtil.toastSystemInfo("请选择生日");
                }else{
                    LogCat.e("=======上传========"+getCheckIndex());
                    // The answer string is rebuilt here after logging. For example, chosen options
                    // 2, 1, 3 are sent as "1,0,2".
                    mPresenter.subjectUpdate(getCheckIndex(),kingText(mNameEt),chooseDate,mContext);
                }
                break;
            case R.id.ay_calculator_birthday_tv:
                //时间选择器
                pickerView.show(view);
                break;
        }
    }

    @Override
    public void getWealthQuestionSuc(WealthBean wealthBean) {
        this.wealthBean=wealthBean;
        questionsBeans=this.wealthBean.getQuestions();
        userBean=this.wealthBean.getUser();
        mTitleTv.setText(this.wealthBean.getDesc());
        // Taking the birthday from the server lets the submit check pass without the user picking
        // a date again.
        chooseDate=userBean.getBirthday();
        mNameEt.setText(userBean.getNickname());
        mBirthdayTv.setText(chooseDate);
        initList(questionsBeans);
    }

    @Override
    public void updateSuc(SubjectUpdateBean data) {
        Bundle bundle=new Bundle();
        // SubjectResultActivity gets bg_img under "localImg" and share_img under "netImg".
        bundle.putString("localImg",data.getBg_img());
        bundle.putString("netImg",data.getShare_img());
        startAnimActivity(SubjectResultActivity.class,bundle,this);
    }

    /**
     * The first call creates the adapter and attaches it. Later calls pass the same list to
     * notifyChanged. Every call registers a fresh click callback.
     */
    private void initList(List<QuestionsBean> questionsBeans) {
        if(outAdapter==null){
            outAdapter = new SubjectOutAdapter(questionsBeans);
            mSubjectLv.setAdapter(outAdapter);
        }else {
            outAdapter.notifyChanged(questionsBeans);
        }

        outAdapter.setOnCheckClick(new SubjectOutAdapter.OnCheckClick() {
            @Override
            public void onQuestionBack(View view, int pos, int position, int groupId, String name) {
                // pos is the question index and position the option index. The option is stored
                // plus one so 0 keeps meaning unanswered: option 0 becomes chooseIndex 1.
                CalculatorActivity.this.questionsBeans.get(pos).setChooseIndex(position+1);
                // Refreshes the list by calling initList again, which also replaces the callback.
                initList(CalculatorActivity.this.questionsBeans);
            }
        });
    }

    /**
     * Returns the index of the first question with chooseIndex 0 or less, or -1 when all are
     * answered or the list is empty.
     */
    private int haveNotCheck(){
        for(int i=0;i<questionsBeans.size();i++){
            if(questionsBeans.get(i).getChooseIndex()<=0){
                return i;
            }
        }
        return -1;
    }
    /**
     * Joins each chooseIndex minus one, so the zero-based option positions are sent. Each value is
     * followed by a comma, and the last comma is cut off by the substring.
     */
    private String getCheckIndex(){
        StringBuilder builder=new StringBuilder();
        for(int i=0;i<questionsBeans.size();i++){
            builder.append(questionsBeans.get(i).getChooseIndex()-1);
            builder.append(",");
        }
        // The list needs at least one question, because an empty builder would make substring(0,
        // -1) throw.
        return builder.toString().trim().substring(0,builder.toString().trim().length()-1);
    }
    private void initTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar defaultDate = Calendar.getInstance();//系统当前时间
        // Months here are zero-based, so 0 is January. The picker opens on 1990-01-01 and allows
        // dates from 1900-01-01 to 2002-01-28.
        defaultDate.set(1990, 0, 1);
        //时间起始 结束
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2002, 0, 28);

        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);//获取到的月份是从0开始计数
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                chooseYear = year;
                // Calendar.MONTH is zero-based, so one is added to get a 1-12 month.
                chooseMonth = month + 1;
                chooseDay = day;
                // The stored birthday comes from getTime rather than from the three ints above.
                chooseDate = getTime(date);
                LogCat.e(chooseYear + "================" +
                        "" + chooseMonth + "================" +
                        "" + chooseDay + "================");
                mBirthdayTv.setText(chooseDate);
                // The text colour changes to main_text once a date has been chosen.
                mBirthdayTv.setTextColor(getResources().getColor(R.color.main_text));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                LogCat.i("======onTimeSelectChanged");
            }
        }).setDate(defaultDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogCat.i("======onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setTitleText("生日选择")
                .isAlphaGradient(true)
                .build();

        // The layout and window changes are applied only when the picker was built as a dialog and
        // its window exists.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            // The container is made full width with no side margins and anchored to the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the screen behind the sheet to 30%.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Uses the default locale and time zone. A date of 1 January 1990 formats as "1990-01-01".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected CalculatorPresenter setPresenter() {
        return new CalculatorPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the request's subscription to the base class through addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_calculator;
    }
}
