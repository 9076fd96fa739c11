/*
 * Runs the SMS-code login screen. On start it shows the phone number from the intent extras and
 * asks the presenter for a code. A 60-second countdown on the single button controls when a new
 * code may be requested. Once every code digit is entered, the presenter logs in: new users go to
 * the info-entry screen, while existing users are then logged into Rong IM, whose result comes
 * back through loginRySuc or loginRyFail. The loginBean field carries the login result between
 * those two steps, and EventBus events close the page when the Rong token is rejected or when info
 * setup completes.
 */
package com.zenverex.peaschat.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.xg.xroot.http.dialog.ProgressDialogUtil;
import com.xg.xroot.utils.CheckUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.event.LoginEvent;
import com.zenverex.peaschat.event.RongTokenIncorrectEvent;
import com.zenverex.peaschat.event.SetInfoEvent;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.contract.LoginCodeContract;
import com.zenverex.peaschat.mvp.presenter.LoginCodePresenter;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.widget.VerificationCodeInput;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginCodeActivity extends BaseMvpActivity<LoginCodePresenter> implements LoginCodeContract.View {

    /**
     * Stays null when the activity starts without extras, in which case the phone check in init
     * fails and no code is requested.
     */
    private String phone;
    private IMManager imManager;//融云

    /**
     * Result of the SMS login, kept so loginRySuc can still read uid, token and profile after the
     * asynchronous Rong login finishes.
     */
    private LoginBean loginBean;
    /**
     * Phone the last code was requested for. Together with the button text it decides whether a
     * new request is allowed, and it starts empty so the first request always passes.
     */
    private String lastCodePhone = "";
    //登录页面
    @BindView(R.id.ay_login_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.ay_login_input_ci)
    VerificationCodeInput mInputCi;
    @BindView(R.id.ay_login_complete_bt)
    Button mCompleteBt;
    private CountDownTimer timer;

    /**
     * Seconds left in the resend countdown shown on the button. It is reset to 60 whenever a code
     * request succeeds or the timer ends.
     */
    private int time = 60;

    @Override
    protected int loadLayout() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void init() {
        super.init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone", "");
        }
        mPhoneTv.setText("已发送到：+86 " + phone);
        imManager = IMManager.getInstance();

        mInputCi.initRequestFocus();//输入代码时初始化焦点
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Fires once every digit box is filled. The button is disabled and relabelled so a tap
        // can't request a code while login runs, and the input is cleared so a retry starts empty.
        mInputCi.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String yanzhengma) {
                LogCat.e("===========完成输入");
                mInputCi.clear();
                mCompleteBt.setEnabled(false);
                mCompleteBt.setBackgroundResource(R.drawable.third_btn_main_arc);
                mCompleteBt.setText("正在登陆...");
                mPresenter.login(phone, yanzhengma, mContext);
            }

        });
        //发送短信验证码
        if (CheckUtil.isPhone(phone)) {
            // Right after start the button text does not contain "重新获取" and lastCodePhone is still
            // empty, so this branch always requests a code for a valid phone.
            if (!getCodeText().contains("重新获取")&&lastCodePhone.equals(phone)) {
                ToastUtil.toastSystemInfo("验证码已发送，请稍等");
                return;
            } else {
                if(timer != null){
                    timer.onFinish();
                    timer.cancel();
                }
                lastCodePhone = phone;
                mPresenter.getSmsCode(phone,mContext);
            }
        }

    }

    //接收融云Token失效的消息通知，关闭loading并退出页面
    @Subscribe
    public void onEventMainThread(RongTokenIncorrectEvent event) {
        LogCat.e("===========融云重连 token 失效 回调 ，清楚loading==========");
        // Only the arrival of the message matters, because handleMessage ignores the what value 1.
        handler.sendEmptyMessage(1);
    }

    //信息设置成功，关闭页面
    @Subscribe
    public void onEventMainThread(SetInfoEvent event) {
        LogCat.e("====设置信息成功关闭页面======");
        animFinish();
    }


    //获取验证码成功
    @Override
    public void getCodeSuc(BaseBean bean) {
        mCompleteBt.setEnabled(false);
        mCompleteBt.setBackgroundResource(R.drawable.btn_not_check);
        // Reset before the timer starts or restarts, so the label counts down from 60 again.
        time = 60;
        if (timer == null) {
            // The timer is built once and reused. Later successes call start() on the same object,
            // which begins a fresh 60 s span with 1 s ticks.
            timer = new CountDownTimer(60 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Example: the first tick after a request shows 重新获取(59) and the next shows
                    // 重新获取(58). The time < 0 branch only unlocks the button if more ticks arrive
                    // than seconds were counted; normally onFinish does the unlock.
                    time--;
                    mCompleteBt.setText("重新获取(" + time + ")");
                    mCompleteBt.setBackgroundResource(R.drawable.btn_not_check);
                    if (time < 0) {
                        time = 60;
                        mCompleteBt.setEnabled(true);
                        mCompleteBt.setText("重新获取");
                        mCompleteBt.setBackgroundResource(R.drawable.third_btn_main_arc);
                    }
                }

                // Leaves the bare 重新获取 label, which is the exact text onViewClicked needs before
                // it allows a resend.
                public void onFinish() {
                    time = 60;
                    mCompleteBt.setEnabled(true);
                    mCompleteBt.setText("重新获取");
                    mCompleteBt.setBackgroundResource(R.drawable.third_btn_main_arc);
                }
            }.start();
        } else {
            timer.start();
        }
    }

    @OnClick({R.id.ay_login_complete_bt})
    public void onViewClicked() {

        // For the same phone, a resend is refused unless the text is exactly 重新获取. For example,
        // 重新获取(42) or 正在登陆... shows the wait toast, while the bare label after onFinish or a login
        // failure lets the request through.
        if (!TextUtils.equals("重新获取", getCodeText()) && lastCodePhone.equals(phone)) {
            ToastUtil.toastSystemInfo("验证码已发送，请稍等");
            return;
        } else {
            // onFinish resets the counter and button first, then cancel stops the running
            // countdown, so the button stays consistent until getCodeSuc starts a new one.
            if(timer != null){
                timer.onFinish();
                timer.cancel();
            }
            lastCodePhone = phone;
            //发送短信验证码
            mPresenter.getSmsCode(phone,mContext);
        }
    }

    @Override
    protected LoginCodePresenter setPresenter() {
        return new LoginCodePresenter();
    }


    //登录成功，新用户跳到信息录入页面，老用户登录融云
    @Override
    public void loginSuc(LoginBean t) {
        // Stored before branching because loginRySuc reads it later.
        loginBean = t;
        // 【说明：loginBean.isIsNewUser() =false 说明是老用户，true说明是新用户】
        if (loginBean.isIsNewUser()) {
            // For new users, the token, shop flag and avatar are saved here. The whole login
            // result is then passed to LoginInfoActivity as a Parcelable under the key bean.
            TokenUtil.saveToken(t.getToken());
            TokenUtil.saveIsShop(loginBean.getUser().isIs_shop());
            TokenUtil.saveUserHead(loginBean.getUser().getPhoto());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", t);
            startAnimActivity(LoginInfoActivity.class, bundle);
            ProgressDialogUtil.stopWaitDialog();

        } else {
            //老用户，登录融云
            mPresenter.loginRonCold(imManager, loginBean.getUser().getRy_token(), mContext);
        }
    }

    //登录失败
    @Override
    public void loginFail(int code, String msg) {
        // Sets the 重新获取 label that onViewClicked accepts, so the next tap requests a fresh code.
        mInputCi.clear();
        mCompleteBt.setEnabled(true);
        mCompleteBt.setText("重新获取");
        mCompleteBt.setBackgroundResource(R.drawable.third_btn_main_arc);

        LogCat.e("========登录失败onError code:" + code + "===========" + msg);
        ToastUtil.toastSystemInfo(msg);
        ProgressDialogUtil.stopWaitDialog();
    }



    //融云登陆成功 跳到首页
    @Override
    public void loginRySuc(String userid) {
        LogCat.e("========融云登录成功====");
        // Relies on the loginBean stored in loginSuc; every field read below comes from that
        // object.
        EventBus.getDefault().post(new LoginEvent());
        //设置极光别名
        JPushInterface.setAlias(getApplicationContext(), 1, loginBean.getUid());
        TokenUtil.saveToken(loginBean.getToken());
        TokenUtil.saveIsShop(loginBean.getUser().isIs_shop());
        //保存用户头像
        TokenUtil.saveUserHead(loginBean.getUser().getPhoto());

        //保存融云token
        TokenUtil.saveRyToken(loginBean.getUser().getRy_token());
        //保存用户id
        TokenUtil.saveUserId(loginBean.getUid());
        //保存不是新用户了
        TokenUtil.saveIsOldUser(!loginBean.isIsNewUser());

        //融云记录登陆的用户
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userid, loginBean.getUser().getNick(), loginBean.getUser().getPhoto() == null ? null : Uri.parse(loginBean.getUser().getPhoto())));
        // A null photo becomes a null portrait Uri in the user info set above, since Uri.parse
        // can't take null. With this flag on, that profile is attached to outgoing messages.
        RongIM.getInstance().setMessageAttachedUserInfo(true);

        //统计定制用户ID
        MobclickAgent.onProfileSignIn(userid);
        //开始跳到主页
        startAnimActivity(MainActivity.class, mActivity);
    }

    //融云登录失败，需要用户手动重新登录
    @Override
    public void loginRyFail(int error_code) {
        // Same reset as loginFail, used when the SMS login succeeded but the Rong login did not.
        mInputCi.clear();
        mCompleteBt.setEnabled(true);
        mCompleteBt.setBackgroundResource(R.drawable.third_btn_main_arc);
        mCompleteBt.setText("重新获取");
        LogCat.e("========融云登录失败onError errorcode:" + error_code);
        ToastUtil.toastSystemInfo("登录失败，请重新登录");

        ProgressDialogUtil.stopWaitDialog();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, normally
     * the main thread, so the finish always runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtil.toastSystemInfo("登录失败,请重新登录");
            LogCat.e("===========融云登录失败,请重新登录==========");
            ProgressDialogUtil.stopWaitDialog();
            animFinish();
        }
    };

    @Override
    public String getCodeText() {
        // Trimmed label of the single button, which is the value both resend checks compare
        // against.
        return mCompleteBt.getText().toString().trim();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the presenter's subscription to the base activity through addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any wait dialog still showing, for example when the page finishes from the token
        // handler.
        ProgressDialogUtil.stopWaitDialog();
    }
}
