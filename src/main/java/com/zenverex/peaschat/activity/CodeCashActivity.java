/*
 * Lets the user enter an amount and submit it through CodeCashPresenter, and shows the account
 * details the presenter loads. init() requests those details, and getZhiSuc() fills the account
 * line and the explanation text from the returned BindZhiBean. A BindZhiEvent triggers the same
 * request again. The submit button reads the amount through getMoney() and calls withdrawNow. On
 * success, cashApplySuc() posts a CashSucEvent and closes the screen.
 */
package com.zenverex.peaschat.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.CashierInputFilter;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.event.BindZhiEvent;
import com.zenverex.peaschat.event.CashSucEvent;
import com.zenverex.peaschat.mvp.contract.CodeCashContract;
import com.zenverex.peaschat.mvp.presenter.CodeCashPresenter;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CodeCashActivity extends BaseMvpActivity<CodeCashPresenter> implements CodeCashContract.View {

    @BindView(R.id.ay_code_money_et)
    EditText mMoneyEt;
    @BindView(R.id.ay_code_account_tv)
    TextView mAccountTv;
    @BindView(R.id.ay_code_tips_tv)
    TextView mTipsTv;
    @BindView(R.id.ay_code_spec_tv)
    TextView mSpecTv;

    /**
     * Holds the latest BindZhiBean from getZhiSuc; it is replaced on every reload.
     */
    private BindZhiBean zhiBean;

    @Override
    protected CodeCashPresenter setPresenter() {
        return new CodeCashPresenter();
    }

    @Override
    protected void initTitleBar(RelativeLayout titleBarLl, TextView titleTv, ImageView backIv, TextView tvBack, ImageView moreIv, TextView sureTv) {
        // The title bar's right-hand button is made visible and opens CashDetailActivity.
        sureTv.setText("记录");
        sureTv.setVisibility(View.VISIBLE);
        sureTv.setTextColor(getResources().getColor(R.color.old_main_color));
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimActivity(CashDetailActivity.class);
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_code_cash;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("提现");
        // setFilters replaces any filters already on mMoneyEt, so CashierInputFilter alone governs
        // what the amount field accepts.
        InputFilter[] filters = {new CashierInputFilter()};
        mMoneyEt.setFilters(filters);
        // The result comes back through getZhiSuc, which fills the account line before the user
        // submits.
        mPresenter.getZhiInfo(mContext);
    }

    /**
     * Runs whenever a BindZhiEvent is posted to this subscriber and re-requests the account info,
     * so the account line reflects the new binding.
     */
    @Subscribe
    public void onEventMainThread(BindZhiEvent messageEvent) {
        LogCat.e("======绑定支付宝成功=====");
        mPresenter.getZhiInfo(mContext);
    }

    @Override
    public void getZhiSuc(BindZhiBean bean) {
        zhiBean = bean;
        // With no account number, the row shows an add prompt and the tips text. Otherwise it
        // shows number(name); for example, number "A" and name "N" display as "A(N)".
        if (TextUtils.isEmpty(zhiBean.getAli_no())) {
            mAccountTv.setText("点击添加账号");
            mTipsTv.setVisibility(View.VISIBLE);
        } else {
            mAccountTv.setText(zhiBean.getAli_no() + "(" + zhiBean.getAli_name() + ")");
            mTipsTv.setVisibility(View.GONE);
        }
        mSpecTv.setText(zhiBean.getWithdraw_explain());
    }

    @Override
    public String getMoney() {
        // Called by the submit handler and exposed through the view contract, so the presenter can
        // read the same text.
        return kingText(mMoneyEt);
    }

    @Override
    public void cashApplySuc(BaseBean bean) {
        ToastUtil.toastSystemInfo("提现申请提交成功");
        // The CashSucEvent lets other EventBus subscribers react to the submission before this
        // screen finishes.
        EventBus.getDefault().post(new CashSucEvent());
        animFinish();
    }

    @OnClick({R.id.ay_code_bind_ll, R.id.ay_code_cash_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_code_bind_ll:
                startAnimActivity(AddZhiActivity.class);
                break;
            case R.id.ay_code_cash_tv:
                // Only emptiness is checked here. getMoney() is read again on the next line, so
                // the value sent is the text at that moment.
                if (getMoney().isEmpty()) {
                    ToastUtil.toastSystemInfo("请输入提现金额");
                    return;
                }
                mPresenter.withdrawNow(getMoney(), 1, mContext);
                break;
        }
    }

    @Override
    public void checkDisposable(Disposable d) {
        // Hands each presenter Disposable to the base class's addDisposable.
        addDisposable(d);
    }
}
