/*
 * Shows a withdrawal screen. It loads the balance, the bound payout account and a list of
 * selectable amounts, then submits a withdrawal for the chosen amount. init starts three
 * independent presenter requests, and each success callback stores its result in a field:
 * totalMoney, zhiBean or configBeans. The cash button checks those fields before calling
 * withdrawNow. A successful withdrawal posts ApplyCashEvent and closes the screen, and a
 * BindZhiEvent triggers a reload of the account info.
 */
package com.zenverex.peaschat.activity;

import android.graphics.Color;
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
import com.zenverex.peaschat.adapter.DogCashMoneyAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.CashConfigBean;
import com.zenverex.peaschat.bean.DogMainInfoBean;
import com.zenverex.peaschat.bean.WithdrawConfigBean;
import com.zenverex.peaschat.event.ApplyCashEvent;
import com.zenverex.peaschat.event.BindZhiEvent;
import com.zenverex.peaschat.mvp.contract.DogCashContract;
import com.zenverex.peaschat.mvp.presenter.DogCashPresenter;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DogCashActivity extends BaseMvpActivity<DogCashPresenter> implements DogCashContract.View {
    @BindView(R.id.ay_dog_grid_gv)
    NoScrollGridView mGridGv;
    @BindView(R.id.ay_dog_account_tv)
    TextView mAccountTv;
    @BindView(R.id.ay_dog_add_tv)
    TextView mAddTv;
    @BindView(R.id.ay_dog_balance_tv)
    TextView mBalanceTv;
    @BindView(R.id.ay_dog_bind_ll)
    LinearLayout mBindLl;
    @BindView(R.id.ay_dog_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_dog_cash_tv)
    TextView mCashTv;

    /**
     * Stays 0.0 until getMainInfoSuc runs.
     */
    private double totalMoney;
    private BindZhiBean zhiBean;
    private DogCashMoneyAdapter moneyAdapter;
    private List<CashConfigBean> configBeans;
    /**
     * Index into configBeans for the highlighted amount. It starts at 0 and survives a config
     * reload, which is why the cash button checks it against the list size.
     */
    private int currentChoose;

    @Override
    protected void initTitleBar(RelativeLayout titleRl, TextView leftTv, ImageView leftIv, TextView titleTv, ImageView rightIv, TextView rightTv) {
        titleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
        leftIv.setImageResource(R.mipmap.icon_write_back_arrow);
        titleTv.setTextColor(Color.WHITE);

        rightTv.setText("记录");
        rightTv.setTextColor(Color.WHITE);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimActivity(CashDetailActivity.class);
            }
        });
    }

    @Override
    protected void init() {
        super.init();

        setFullScreen();
        initTitle("提现");

        mPresenter.getDogMainInfo(TokenUtil.getUserId(), false, mContext);
        mPresenter.getZhiInfo(mContext);
        // Config, account and balance load separately and may arrive in any order; the cash button
        // checks zhiBean and configBeans but assumes totalMoney has already arrived.
        mPresenter.getCashConfig(6, 2, mContext);
    }

    /**
     * Refetches the account info after a binding, so getZhiSuc replaces zhiBean and refreshes the
     * account label and the explanation text.
     */
    @Subscribe
    public void onEventMainThread(BindZhiEvent event) {
        LogCat.e("======绑定支付宝成功=====");
        mPresenter.getZhiInfo(mContext);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_dog_cash;
    }

    @Override
    protected DogCashPresenter setPresenter() {
        return new DogCashPresenter();
    }

    /**
     * Disposables from the presenter's requests are registered with the base activity through
     * addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void getMainInfoSuc(DogMainInfoBean bean) {
        // String.valueOf prints the raw double, so a balance of 3 shows as "3.0" and 12.5 shows as
        // "12.5".
        totalMoney = bean.getBalance();
        mBalanceTv.setText(String.valueOf(totalMoney));
    }

    @Override
    public void getZhiSuc(BindZhiBean bean) {
        zhiBean = bean;
        // An empty account number means no account is bound yet, so the label becomes a prompt to
        // add one.
        if (TextUtils.isEmpty(zhiBean.getAli_no())) {
            mAccountTv.setText("添加支付宝账户");
        } else {
            mAccountTv.setText(zhiBean.getAli_no()+"("+zhiBean.getAli_name()+")");
        }
        mSpecTv.setText(zhiBean.getWithdraw_explain());
    }

    @Override
    public void cashApplySuc(BaseBean bean) {
        ToastUtil.toastSystemInfo("提现申请成功");
        // Posted before animFinish so that any subscriber can react to the new application while
        // this screen closes.
        EventBus.getDefault().post(new ApplyCashEvent());
        animFinish();
    }

    @Override
    public void getConfigSuc(WithdrawConfigBean bean) {
        configBeans = bean.getConfigs();
        // Passing currentChoose keeps the previous selection highlighted when the list is
        // refreshed.
        initMoneyList(configBeans, currentChoose);
    }

    /**
     * The first call creates the adapter, and later calls reuse it through notifyChanged. The item
     * listener is reassigned on every call, replacing the previous one.
     */
    private void initMoneyList(List<CashConfigBean> data, int choose) {
        if (moneyAdapter == null) {
            moneyAdapter = new DogCashMoneyAdapter(data, choose);
            mGridGv.setAdapter(moneyAdapter);
        } else {
            moneyAdapter.notifyChanged(data, choose);
        }

        mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the already selected cell does nothing. Tapping another cell, for
                // example position 2 while 0 is selected, sets currentChoose to 2 and re-renders
                // the grid with that highlight.
                if (currentChoose != position) {
                    currentChoose = position;
                    initMoneyList(configBeans, currentChoose);
                }
            }
        });
    }

    private String getStringMoney(double input) {
        LogCat.e("====input===="+input);
        DecimalFormat df = new DecimalFormat("#.00");
        String str =df.format(input);
        String s = String.format("%.2f", input);
        LogCat.e("====str===="+str);
        LogCat.e("====s===="+s);
        return s;
    }


    @OnClick({R.id.ay_dog_add_tv, R.id.ay_dog_bind_ll, R.id.ay_dog_cash_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_dog_add_tv:
                startAnimActivity(AddZhiActivity.class);
                break;
            case R.id.ay_dog_bind_ll:
                break;
            case R.id.ay_dog_cash_tv:
                // A null zhiBean means the account request has not succeeded yet, and it is
                // answered with the same prompt as an unbound account.
                if (zhiBean != null) {
                    if (TextUtils.isEmpty(zhiBean.getAli_no())) {
                        ToastUtil.toastSystemInfo("请添加支付宝账户");
                    } else {
                        // break leaves the switch silently when the amounts have not loaded or the
                        // index is past the end of the list.
                        if (configBeans == null || currentChoose >= configBeans.size()) {
                            break;
                        }
                        // If the balance has not arrived yet, totalMoney is still 0.0, so any
                        // amount above 0 shows the insufficient-balance toast.
                        if (configBeans.get(currentChoose).getValue() > totalMoney) {
                            ToastUtil.toastSystemInfo("余额不足");
                        } else {
                            // The amount is sent as String.valueOf of the double, so a value of 50
                            // is sent as "50.0".
                            mPresenter.withdrawNow(String.valueOf(configBeans.get(currentChoose).getValue()), 2, mContext);
                        }
                    }
                } else {
                    ToastUtil.toastSystemInfo("请添加支付宝账户");
                }
                break;
        }
    }
}
