/*
 * Shows the outcome of a WeChat payment on a result screen and reports it over EventBus. init
 * creates the API handle and hands it the intent that started the activity, and onNewIntent does
 * the same for each later intent; the SDK then calls onResp. onResp sets the icon, texts and
 * colours from the response's error code and posts events on the default EventBus. The finish
 * button closes the screen through animFinish.
 */
package com.zenverex.peaschat.wxapi;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.event.PaySucEvent;
import com.zenverex.peaschat.event.WxBackEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in init and reused by onNewIntent to dispatch each incoming intent to this handler.
     */
    private IWXAPI msgApi;
    @BindView(R.id.ay_pay_result_iv)
    ImageView mResultIv;
    @BindView(R.id.ay_pay_result_tv)
    TextView mResultTv;
    @BindView(R.id.ay_pay_tips_tv)
    TextView mTipsTv;

    @Override
    protected void init(){
        super.init();

        msgApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        msgApi.handleIntent(getIntent(), this);
    }
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one rather than the one
        // that first launched the activity.
        setIntent(intent);
        msgApi.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses update this screen.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogCat.e("===============订单支付页面回调===============");
        // Non-payment responses leave the views untouched and go straight to the WxBackEvent post.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // Code 0 is success, -2 and -4 have their own messages, and any other code, such as
            // -1, falls to default even though default is written before them.
            switch (resp.errCode) {
                case 0:
                    // PaySucEvent is posted only for code 0.
                    EventBus.getDefault().post(new PaySucEvent());
                    mResultIv.setImageResource(R.mipmap.icon_pay_suc);
                    mResultTv.setText("支付成功");
                    mResultTv.setTextColor(getResources().getColor(R.color.pay_suc_color));
                    mTipsTv.setText("点击返回查看金额");
                    mTipsTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    LogCat.e("==errorCode:"+resp.errCode+"==errorMsg:"+resp.errStr);
                    mResultIv.setImageResource(R.mipmap.icon_pay_fail);
                    mResultTv.setTextColor(getResources().getColor(R.color.pay_fail_color));
                    mResultTv.setText("支付失败");
                    mTipsTv.setText("请检查网络或请勿取消支付");
                    mTipsTv.setVisibility(View.VISIBLE);
                    break;
                case -2:
                    mResultIv.setImageResource(R.mipmap.icon_pay_fail);
                    mResultTv.setTextColor(getResources().getColor(R.color.pay_fail_color));
                    mResultTv.setText("支付已取消");
                    mTipsTv.setText("请检查网络或请勿取消支付");
                    mTipsTv.setVisibility(View.VISIBLE);
                    break;

                case -4:
                    mResultIv.setImageResource(R.mipmap.icon_pay_fail);
                    mResultTv.setTextColor(getResources().getColor(R.color.pay_fail_color));
                    mResultTv.setText("支付请求被拒绝");
                    mTipsTv.setText("请检查网络或请勿取消支付");
                    mTipsTv.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Posted for every response, whatever its type or code.
        EventBus.getDefault().post(new WxBackEvent());
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_pay_result;
    }

    @OnClick(R.id.ay_pay_finish_bt)
    public void onViewClicked() {
        animFinish();
    }
}
