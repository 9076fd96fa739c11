/*
 * Shows the result screen after a passed quiz. It reads an experience string from the intent
 * extras and shows it with an "EXP" suffix, and the collect button closes the screen through
 * animFinish.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;

public class ExamSucActivity extends BaseActivity {
    @BindView(R.id.ay_dog_exp_tv)
    TextView mExpTv;
    private String exp;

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
            // A missing key gives an empty string, so the label shows just "EXP"; for example,
            // "20" shows as "20EXP".
            exp = bundle.getString("exp", "");
        }
        mExpTv.setText(exp + "EXP");
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_exam_suc;
    }

    @OnClick(R.id.ay_dog_get_tv)
    public void onViewClicked() {
        animFinish();
    }
}
