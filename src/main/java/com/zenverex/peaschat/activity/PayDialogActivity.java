/*
 * Presents a bottom payment sheet for a product and quantity taken from the intent extras.
 * Choosing a method asks the presenter to create an order. The returned payload then goes to the
 * Alipay SDK on a worker thread, with its result posted back through a Handler, or to the WeChat
 * SDK as a PayReq. An Alipay success posts PaySucEvent and closes the sheet. A WxBackEvent also
 * closes it. Cancel, the close area, back and onBack all close through animBottomFinish.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.alipy.PayResult;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.AliPayBean;
import com.zenverex.peaschat.bean.WxBackBean;
import com.zenverex.peaschat.bean.WxBean;
import com.zenverex.peaschat.event.PaySucEvent;
import com.zenverex.peaschat.event.WxBackEvent;
import com.zenverex.peaschat.mvp.contract.PayDialogContract;
import com.zenverex.peaschat.mvp.presenter.PayDialogPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayDialogActivity extends BaseMvpActivity<PayDialogPresenter> implements PayDialogContract.View {
    @BindView(R.id.ay_pay_close_top)
    LinearLayout mCloseTop;
    @BindView(R.id.ay_pay_wx_ll)
    LinearLayout mWxLl;
    @BindView(R.id.ay_pay_zhi_ll)
    LinearLayout mZhiLl;
    @BindView(R.id.ay_pay_cancel_tv)
    TextView mCancelTv;
    /**
     * The quantity defaults to 0 when the extras lack "num", and it is sent to the presenter as a
     * string.
     */
    private int num;
    private String productId;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private IWXAPI msgApi;
    @Override
    protected void init() {
        super.init();
        setFullScreen();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getString("productId");
            num = bundle.getInt("num", 0);
        }
        // Created on each init; wxPay registers the order's app id on it before each request.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
    }

    /**
     * Closes the sheet when a WxBackEvent is delivered; it only runs if this activity is
     * registered with the event bus.
     */
    @Subscribe
    public void onEventMainThread(WxBackEvent event) {
        LogCat.e("==========微信支付成功关闭弹框============");
        animBottomFinish();
    }

    @Override
    public void payZhiSuc(AliPayBean bean) {
        aliPay(bean.getContent());
    }

    @Override
    public void payWxSuc(WxBackBean bean) {
        wxPay(bean.getContent());
    }

    /**
     * Both WeChat and Alipay send the same productId and quantity and differ only in the channel
     * string. The result comes back in payWxSuc or payZhiSuc respectively.
     */
    @OnClick({R.id.ay_pay_cancel_tv, R.id.ay_pay_wx_ll, R.id.ay_pay_zhi_ll, R.id.ay_pay_close_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_pay_cancel_tv:
                animBottomFinish();
                break;
            case R.id.ay_pay_wx_ll:
                mPresenter.payWx("wx_app", productId, String.valueOf(num), mContext);
                break;
            case R.id.ay_pay_zhi_ll:
                mPresenter.payZhi("ali_app", productId, String.valueOf(num), mContext);
                break;
            case R.id.ay_pay_close_top:
                animBottomFinish();
                break;
        }
    }

    private void aliPay(String content) {
        // payV2 blocks until the user finishes or leaves the payment, so the result map is handed
        // to the main-thread Handler rather than used on this thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(content, true);
                LogCat.e(result.toString()+"=====result=====-----------<<<<<<");
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * The Handler is created while the activity is constructed on the UI thread, so handleMessage
     * runs there and may touch views and finish the activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2, which the worker thread put there
                    // under SDK_PAY_FLAG.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PaySucEvent());
                        ToastUtil.toastSystemInfo("支付成功");
                        animBottomFinish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        LogCat.e("取消支付=======================");
                        ToastUtil.toastSystemInfo("支付已取消");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.toastSystemInfo("支付结果确认中");
                    } else {
                        ToastUtil.toastSystemInfo("支付失败");
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    ToastUtil.toastSystemInfo("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Copies the server-signed order fields into a PayReq unchanged. Any change to one of them
     * would no longer match the signature the server computed over them.
     */
    public void wxPay(WxBean bean) {
        sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        PayReq req = new PayReq(); //req是第三方app发送给微信的payreq数据结构
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        ToastUtil.toastSystemInfo("获取订单中...");
        //微信支付之前先注册应用
        msgApi.registerApp(bean.getAppid());
        // Returns once the request is handed to WeChat; the payment outcome is not reported here
        // but through a WxBackEvent.
        msgApi.sendReq(req);
    }

    @Override
    protected PayDialogPresenter setPresenter() {
        return new PayDialogPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * The back key closes the sheet with the same animated exit as the cancel button, not with the
     * default finish.
     */
    @Override
    public void onBackPressed() {
        animBottomFinish();
    }

    @Override
    public void onBack(View view) {
        animBottomFinish();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_pay_dialog;
    }
}
