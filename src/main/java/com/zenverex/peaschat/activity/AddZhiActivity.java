/*
 * Screen for binding or changing an Alipay account. On start it asks the presenter for the current
 * binding, which fills the stored phone and account; a code request starts a 60-second countdown
 * on the code button; the bind button validates code, name and account before handing them with
 * the phone to the presenter. Results come back through the contract's View methods, and a
 * BindZhiEvent on EventBus tells other screens the account changed.
 */
package com.zenverex.peaschat.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.event.BindZhiEvent;
import com.zenverex.peaschat.mvp.contract.AddZhiContract;
import com.zenverex.peaschat.mvp.presenter.AddZhiPresenter;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 添加或修改支付宝账号
 */
public class AddZhiActivity extends BaseMvpActivity<AddZhiPresenter> implements AddZhiContract.View {

    @BindView(R.id.ay_add_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.ay_add_code_tv)
    TextView mCodeTv;
    @BindView(R.id.ay_add_code_et)
    EditText mCodeEt;
    @BindView(R.id.ay_add_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_add_account_et)
    EditText mAccountEt;

    /**
     * Phone the last code request went to, compared with the current phone to stop a repeat
     * request while the countdown runs.
     */
    private String lastCodePhone = "";
    /**
     * Mobile number from getZhiInfo, used for the SMS and bind requests; the screen itself shows
     * getMobile_str instead.
     */
    private String phone;
    private String account;

    private CountDownTimer timer;
    /**
     * Seconds shown on the code button, decremented per tick and reset to 60 in onFinish.
     */
    private int time = 60;

    @Override
    protected void init() {
        super.init();

        initTitle("添加或修改支付宝");
        mPresenter.getZhiInfo(mContext);
    }

    @Override
    public void getZhiSuc(BindZhiBean bean) {
        phone = bean.getMobile();
        account = bean.getAli_no();
        mPhoneTv.setText(bean.getMobile_str());
        mAccountEt.setText(account);
    }

    @Override
    public void getCodeSuc(BaseBean bean) {
        // The timer is built once and restarted afterwards, so time must already be back at 60,
        // which the onFinish call in onViewClicked or a natural finish ensures.
        if(null == timer){
            timer = new CountDownTimer(60*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Counts its own seconds rather than reading millisUntilFinished, so the label
                    // goes 59s, 58s and so on from a value of 60.
                    time -= 1;
                    mCodeTv.setText(time+"s后重新发送");
                }
    
                @Override
                public void onFinish() {
                    time = 60;
                    mCodeTv.setText("获取验证码");
                }
            }.start();
        }else {
           timer.start();
        }

    }
    
    @Override
    public void bindSuc(BaseBean bean) {
        ToastUtil.toastSystemInfo("绑定成功");
        EventBus.getDefault().post(new BindZhiEvent());
        animFinish();
    }

    @OnClick({R.id.ay_add_code_tv, R.id.ay_add_bind_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_add_code_tv:
                // During the countdown the label reads 'Ns后重新发送' and lacks 验证码, so a second
                // request for the same phone is refused with a toast; an idle label or a different
                // phone lets it through.
                if (!getCodeText().contains("验证码") && lastCodePhone.equals(getPhone()))
                    ToastUtil.toastSystemInfo("验证码已发送，请稍等");
                else {
                    if(timer != null) {
                        // Calling onFinish by hand resets time to 60 and the label before cancel
                        // stops the ticks, so the restart in getCodeSuc counts from 60 again.
                        timer.onFinish();
                        timer.cancel();
                    }
                    lastCodePhone = getPhone();
                    mPresenter.getSmsCode(getPhone(), mContext);
                }
                break;
            case R.id.ay_add_bind_tv:
                if(!isInputError())
                    mPresenter.bindZhi(getPhone(), getCode(), getName(), getAccount(), mContext);
                break;
        }
    }
    
    /**
     * Checks code, then name, then account, and toasts only the first empty one; returns true when
     * any of them is empty.
     */
    private boolean isInputError(){
        if(getCode().isEmpty()){
            ToastUtil.toastSystemInfo("请输入验证码");
            return true;
        }else if(getName().isEmpty()){
            ToastUtil.toastSystemInfo("请输入与支付宝绑定的姓名");
            return true;
        }else if(getAccount().isEmpty()){
            ToastUtil.toastSystemInfo("请输入与支付宝账号");
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected AddZhiPresenter setPresenter() {
        return new AddZhiPresenter();
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getCode() {
        return kingText(mCodeEt);
    }

    @Override
    public String getCodeText() {
        return kingText(mCodeTv);
    }

    @Override
    public String getName() {
        return kingText(mNameEt);
    }

    @Override
    public String getAccount() {
        return kingText(mAccountEt);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so ticks stop writing to the label once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_add_zhi;
    }

}
