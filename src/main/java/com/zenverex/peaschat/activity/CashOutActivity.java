/*
 * Lets the user turn a gold-bean balance into a cash withdrawal to a bound Alipay account. init
 * reads the bean count from the launching extras and asks the presenter for the account, the
 * exchange rate and the list of withdrawal options. The presenter answers through getZhiSuc,
 * getRateSuc and getConfigSuc, and these fill the fields that the submit click checks. The chosen
 * option index is kept in currentChoose, which both the grid listener and the submit path use. A
 * successful application posts ApplyCashEvent and closes the page.
 */
package com.zenverex.peaschat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.CashMoneyAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.CashConfigBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.WithdrawConfigBean;
import com.zenverex.peaschat.event.ApplyCashEvent;
import com.zenverex.peaschat.event.BindZhiEvent;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.SeedDialogComponent;
import com.zenverex.peaschat.mvp.contract.CashOutContract;
import com.zenverex.peaschat.mvp.presenter.CashOutPresenter;
import com.zenverex.peaschat.utils.CountUtil;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提现输入页面
 */
public class CashOutActivity extends BaseMvpActivity<CashOutPresenter> implements
        CashOutContract.View {


    @BindView(R.id.ay_cash_rate_tv)
    TextView mRateTv;
    @BindView(R.id.ay_cash_cash_money)
    TextView mCashMoney;
    @BindView(R.id.ay_cash_account_tv)
    TextView mAccountTv;
    @BindView(R.id.ay_cash_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_cash_number_tv)
    TextView mNumberTv;
    @BindView(R.id.ay_cash_bind_ll)
    LinearLayout mBindLl;
    @BindView(R.id.ay_cash_grid_gv)
    NoScrollGridView mGridGv;
    /**
     * Stays null until getZhiSuc runs; the submit click treats null the same as an account with no
     * number.
     */
    private BindZhiBean zhiBean;
    /**
     * Yuan per bean, as shown in the rate label; it stays 0 until getRateSuc arrives.
     */
    private double rate;
    private int totalNumber;
    /**
     * Recomputed only in getRateSuc, so it is 0 until the rate is known, and until then every
     * option fails the balance check.
     */
    private double totalMoney;
    private List<CashConfigBean> configBeans;
    /**
     * Index into configBeans. It starts at 0, so the first option is preselected, and it is kept
     * when the option list is reloaded.
     */
    private int currentChoose;
    /**
     * Created on the first config result and reused after that, so later reloads only refresh its
     * data.
     */
    private CashMoneyAdapter moneyAdapter;

    @Override
    protected CashOutPresenter setPresenter() {
        return new CashOutPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * Adds a "记录" action on the right of the title bar that opens the withdrawal history page.
     */
    @Override
    protected void initTitleBar(RelativeLayout titleBar, TextView tvTitle, ImageView imageLeft, TextView tvLeft, ImageView imageRight, TextView tvRight) {
        tvRight.setText("记录");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.old_main_color));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimActivity(CashDetailActivity.class);
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        initTitle("提现");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the "number" extra is missing, the count defaults to 0, so the page shows 0 beans
            // and the amount works out to 0.
            totalNumber = bundle.getInt("number", 0);
        }
        mNumberTv.setText(String.valueOf(totalNumber));
        // The three requests run independently, so their callbacks can arrive in any order; the
        // submit click guards zhiBean and configBeans before using them.
        mPresenter.getZhiInfo(mContext);
        mPresenter.getRate(mContext);
        mPresenter.getCashConfig(6, 0, mContext);
    }

    private void showGuideView(View view, int type) {
        CountUtil.saveCashShowNum(1);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(200) // 背景遮罩透明度
                .setHighTargetGraphStyle(0)// 设置绘制蒙层的高亮区域的方式
                .setHighTargetCorner(10) // 设置high target圆角弧度;
                .setHighTargetPadding(20)//设置高亮区域的内间距
                . setOverlayTarget(false) // 设置是否覆盖目标区域，为true时背景将会挖出对应高亮区域(即背景会显示在高亮区域)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                startAnimActivity(AddZhiActivity.class);
            }
        });
        SeedDialogComponent component = new SeedDialogComponent(type);
        builder.addComponent(component);
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show((Activity) mContext);
    }


    /**
     * When a BindZhiEvent is delivered, the account is fetched again so that the label and the
     * submit check both see the newly bound account.
     */
    @Subscribe
    public void onEventMainThread(BindZhiEvent event) {
        LogCat.e("======绑定支付宝成功=====");
        mPresenter.getZhiInfo(mContext);
    }

    @Override
    public void getZhiSuc(BindZhiBean bean) {
        this.zhiBean = bean;
        // With no account number, the label becomes an "add account" prompt, and submit keeps
        // refusing until one is bound.
        if (TextUtils.isEmpty(zhiBean.getAli_no())) {
            mAccountTv.setText("添加支付宝账户");
        } else {
            mAccountTv.setText(zhiBean.getAli_no() + "(" + zhiBean.getAli_name() + ")");
        }
        mSpecTv.setText(zhiBean.getWithdraw_explain());
    }

    @Override
    public void getRateSuc(RateBean bean) {
        this.rate = bean.getRate();
        mRateTv.setText("1金豆=" + rate + "元");
        // For example, 500 beans at a rate of 0.01 gives 5.0, which is shown as "¥ 5.00".
        totalMoney = totalNumber * rate;
        mCashMoney.setText("¥ " + getStringMoney(totalMoney));
    }

    @Override
    public void cashApplySuc(BaseBean bean) {
        ToastUtil.toastSystemInfo("提现申请成功");
        // The event is posted before the page finishes, so that subscribers such as the cash
        // overview page hear about the new application.
        EventBus.getDefault().post(new ApplyCashEvent());
        animFinish();
    }

    @Override
    public void getConfigSuc(WithdrawConfigBean bean) {
        configBeans = bean.getConfigs();
        // Passing the current index keeps the earlier selection highlighted after the list is
        // reloaded.
        initMoneyList(configBeans, currentChoose);
    }

    @OnClick({R.id.ay_cash_add_tv, R.id.ay_cash_cash_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_cash_add_tv:
                startAnimActivity(AddZhiActivity.class);
                break;
            case R.id.ay_cash_cash_tv:
                // The checks run in order: first the account, then whether the options are loaded,
                // then the balance. Only when all three pass is a request sent.
                if (zhiBean ==null || TextUtils.isEmpty(zhiBean.getAli_no())) {
                    ToastUtil.toastSystemInfo("请添加支付宝账户");
                } else if (configBeans == null || currentChoose >= configBeans.size()) {
                    mPresenter.getCashConfig(6, 0, mContext);
                } else if (configBeans.get(currentChoose).getValue() > totalMoney) {
                    ToastUtil.toastSystemInfo("金豆数不足");
                } else {
                    // The request carries the option's bean count as a string, not its money
                    // value.
                    mPresenter.withdrawNow(String.valueOf(configBeans.get(currentChoose).getBean_num()), 0, mContext);
                }
                break;
        }
    }

    private void initMoneyList(List<CashConfigBean> list, int choose) {
        if (moneyAdapter == null) {
            moneyAdapter = new CashMoneyAdapter(list, choose);
            mGridGv.setAdapter(moneyAdapter);
        } else {
            moneyAdapter.notifyChanged(list, choose);
        }
        // The listener is set again on every call. Tapping the cell that is already chosen does
        // nothing; tapping another cell updates currentChoose and redraws the grid with the new
        // highlight.
        mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (currentChoose != position) {
                    currentChoose = position;
                    initMoneyList(configBeans, currentChoose);
                }
            }
        });
    }

    /**
     * Returns the amount with exactly two decimals from String.format, for example 5.0 becomes
     * "5.00"; the DecimalFormat output is only logged.
     */
    private String getStringMoney(double input) {
        LogCat.e("====input====" + input);
        DecimalFormat df = new DecimalFormat("#.00");
        String str = df.format(input);
        String s = String.format("%.2f", input);
        LogCat.e("====str====" + str);
        LogCat.e("====s====" + s);
        return s;
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_cash_out;
    }
}
