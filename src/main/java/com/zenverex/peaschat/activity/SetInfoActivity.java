/*
 * Collects the nickname and birthday during account setup and passes them, with the LoginBean, to
 * SetGenderActivity. The birthday comes from a bottom-sheet date picker that is built once in
 * init. Confirming a date fills in the year, month and day labels and stores chooseDate as
 * yyyy-MM-dd. The next button checks both inputs before moving on. Two event handlers close this
 * screen once SetHeadImgActivity reports that the profile was saved, whether or not the IM login
 * that follows succeeds.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.event.LoginRongFailEvent;
import com.zenverex.peaschat.event.SetInfoEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:设置昵称和生日
 */
public class SetInfoActivity extends BaseActivity {
    @BindView(R.id.ay_set_top_tv)
    TextView mTopTv;
    @BindView(R.id.ay_set_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_set_year_tv)
    TextView mYearTv;
    @BindView(R.id.ay_set_month_tv)
    TextView mMonthTv;
    @BindView(R.id.ay_set_day_tv)
    TextView mDayTv;
    @BindView(R.id.ay_set_next_bt)
    Button mNextBt;
    /**
     * Date parts shown in the labels; chooseMonth is 1-based.
     */
    private int chooseYear, chooseMonth, chooseDay;
    private TimePickerView pickerView;
    /**
     * Birthday as yyyy-MM-dd; it stays null until a date is confirmed, and isInputError treats
     * null as missing.
     */
    private String chooseDate;
    private LoginBean loginBean;

    @Override
    protected int loadLayout() {
        return R.layout.activity_set_info;
    }

    @Override
    protected void init() {
        super.init();
        initImmersionBar(R.color.main_bg);
        mTopTv.setText("填写你的昵称&年龄");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Passed on unchanged to the next screen; it stays null if the intent has no extras.
            loginBean = bundle.getParcelable("bean");
        }
        // The picker must be built here, before any click can call pickerView.show.
        initTimePicker();
    }

    @Subscribe
    public void onEventMainThread(SetInfoEvent msg) {
        LogCat.e("==========信息设置成功，关闭页面============");
        animFinish();
    }

    @Subscribe
    public void onEventMainThread(LoginRongFailEvent msg) {
        LogCat.e("==========信息设置成功但融云登录失败，关闭页面============");
        animFinish();
    }

    /**
     * 初始化日期选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are 0-based, so set(1990, 0, 1) means 1 January 1990, the wheel's
        // starting position; the time of day stays at the current time.
        selectedDate.set(1990, 0, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Birthdays can be chosen from 1 January 1900 through 28 January 2001.
        endDate.set(2001, 0, 28);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                chooseYear = year;
                // Calendar.MONTH is 0-based, so picking 7 March 1995 gives month 2, which is
                // stored and shown as 3.
                chooseMonth = month + 1;
                chooseDay = day;
                chooseDate = getTime(date);
                LogCat.e(chooseYear + "================" + chooseMonth + "================" + chooseDay + "================");
                mYearTv.setText(String.valueOf(chooseYear));
                mMonthTv.setText(String.valueOf(chooseMonth));
                mDayTv.setText(String.valueOf(chooseDay));
                // Switching the labels to the main text color marks them as filled in.
                mYearTv.setTextColor(getResources().getColor(R.color.main_text));
                mMonthTv.setTextColor(getResources().getColor(R.color.main_text));
                mDayTv.setTextColor(getResources().getColor(R.color.main_text));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        LogCat.i("======onTimeSelectChanged");
                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogCat.i("======onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .setTitleText("生日选择")
                .isAlphaGradient(true)
                .build();

        Dialog mDialog = pickerView.getDialog();
        // In dialog mode the container is stretched to full width with no side margins and pinned
        // to the bottom, and the window slides in from the bottom over a 0.3 dim.
        if (mDialog != null) {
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
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // For example, 7 March 1995 formats as 1995-03-07, the birthday string passed on to the
        // next screen.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    @OnClick({R.id.ay_set_year_tv, R.id.ay_set_month_tv, R.id.ay_set_day_tv, R.id.ay_set_next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_set_year_tv:
            case R.id.ay_set_month_tv:
            case R.id.ay_set_day_tv:
                // Each of the three date labels opens the same picker.
                pickerView.show(view);
                break;
            case R.id.ay_set_next_bt:
                if (!isInputError()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("nickname", kingText(mNameEt));
                    bundle.putString("birthday", chooseDate);
                    bundle.putParcelable("bean", loginBean);
                    // Uses the same extra keys, nickname, birthday and bean, that
                    // SetHeadImgActivity reads.
                    startAnimActivity(SetGenderActivity.class, bundle);
                }
                break;
        }
    }

    private boolean isInputError() {
        // The checks run in order and stop at the first problem, nickname first and then birthday,
        // so only one toast appears.
        if (kingText(mNameEt).isEmpty()) {
            ToastUtil.toastSystemInfo("请输入用户昵称");
            return true;
        }
        if (TextUtils.isEmpty(chooseDate)) {
            ToastUtil.toastSystemInfo("请选择生日");
            return true;
        }
        return false;
    }
}
