/*
 * Success screen after a voucher check: it shows the amount passed in the "money" extra, and
 * tapping the look row posts CheckSucEvent and then closes this screen.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.event.CheckSucEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 验劵-成功页
 */
public class CheckingCodeSucActivity extends BaseActivity {
    @BindView(R.id.ay_checking_money_tv)
    TextView mMoneyTv;
    private String totalMoney;

    @Override
    protected int loadLayout() {
        return R.layout.activity_checking_code_suc;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("验劵成功");

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // With no extras, totalMoney stays null; with extras but no "money" key, it becomes an
            // empty string.
            totalMoney = bundle.getString("money","");
        }
        mMoneyTv.setText(totalMoney);
    }

    @OnClick(R.id.ay_checking_look_ll)
    public void onViewClicked() {
        /**
         * 退出核销页面
         */
        EventBus.getDefault().post(new CheckSucEvent());
        animFinish();
    }
}
