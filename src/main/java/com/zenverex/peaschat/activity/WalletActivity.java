/*
 * Shows the wallet's gold and silver balances above a paged transaction log, and starts recharges.
 * getOnePage and getMorePage ask the presenter for wallet pages; getInfoSuc either replaces the
 * balances and the list or appends a page, and onFail steps mPage back. A recharge fetches the
 * price list once, caches it, and shows RechargeDialog; the chosen option becomes an Alipay or
 * WeChat order. An Alipay order runs on a worker thread that reports back to mHandler on the main
 * thread, and a WeChat order goes to the WeChat API. Withdrawal, exchange and WeChat payment
 * events reload page one, and an Intent extra "type" of 1 opens the recharge flow at once.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ConsumeDetailAdapter;
import com.zenverex.peaschat.alipy.PayResult;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.AliPayBean;
import com.zenverex.peaschat.bean.PearPriceBean;
import com.zenverex.peaschat.bean.WalletBean;
import com.zenverex.peaschat.bean.WalletListBean;
import com.zenverex.peaschat.bean.WxBackBean;
import com.zenverex.peaschat.bean.WxBean;
import com.zenverex.peaschat.dialog.RechargeDialog;
import com.zenverex.peaschat.event.ApplyCashEvent;
import com.zenverex.peaschat.event.ExchangePeasEvent;
import com.zenverex.peaschat.event.PaySucEvent;
import com.zenverex.peaschat.event.RechargeSucEvent;
import com.zenverex.peaschat.mvp.contract.WalletContract;
import com.zenverex.peaschat.mvp.presenter.WalletPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的钱包
 */
public class WalletActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View {
    //  alipy
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * These fields are assigned directly by WalletActivity_ViewBinding in the same package, so
     * they cannot be private.
     */
    @BindView(R.id.ay_wallet_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_wallet_detail_rv)
    RecyclerView mDetailRv;
    @BindView(R.id.ay_wallet_gold_number)
    TextView mGoldNumber;
    @BindView(R.id.ay_wallet_silver_number)
    TextView mSilverNumber;

    /**
     * Holds the latest first-page reply; load-more replies are not stored here.
     */
    private WalletBean walletBean;
    /**
     * The list shown in mDetailRv: a first page replaces it and load-more pages are appended to
     * it.
     */
    private List<WalletListBean> listBeans;
    private ConsumeDetailAdapter detailAdapter;
    private int mPage;

    /**
     * Set from the first price reply, so later recharge taps open the dialog without another
     * request.
     */
    private List<PearPriceBean> pearPriceBeans;
    private IWXAPI msgApi;

    private LoadingLayout mLoading;

    /**
     * Stays 0 when the Intent has no extras; 1 opens the recharge flow from init.
     */
    private int showType;

    @Override
    protected void init() {
        super.init();
        //  设置全屏
        setFullScreen();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            showType = bundle.getInt("type", 0);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mDetailRv.setLayoutManager(layoutManager);

        // Wraps the detail list so an empty log shows the placeholder image and text.
        mLoading = LoadingLayout.wrap(mDetailRv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_money_empty);

        initTitle("我的钱包");

        // Used by wxPay, which registers the app id taken from each order before it sends a
        // request.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        getOnePage(true);

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOnePage(false);
            }
        });

        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage();
            }
        });

        //  去充值
        if (showType == 1) {
            // Runs after the first page request has been sent, so the price request and the wallet
            // request are both in flight.
            getPriceInfo();
        }
    }

    @Subscribe
    public void onEventMainThread(ApplyCashEvent event) {
        // Each event reloads page one with the loading view so the balances and log match the
        // change.
        LogCat.e("======提现申请成功=======");
        //  刷新页面
        getOnePage(true);
    }

    @Subscribe
    public void onEventMainThread(ExchangePeasEvent event) {
        LogCat.e("======兑换金豆成功=======");
        //  刷新页面
        getOnePage(true);
    }

    @Subscribe
    public void onEventMainThread(PaySucEvent event) {
        LogCat.e("======微信充值成功=======");
        //  刷新页面
        getOnePage(true);
    }

    /**
     * 获取钱包信息
     *
     * @param showLoading
     */
    private void getOnePage(boolean showLoading) {
        // Reset so the next getMorePage asks for page 2.
        mPage = 1;
        mPresenter.getWalletInfo(mPage, Content.PAGE_SIZE_TWENTY, showLoading, false, mContext);
    }

    private void getMorePage() {
        // The page number is raised before the reply arrives and is rolled back in onFail on
        // failure.
        mPage++;
        mPresenter.getWalletInfo(mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    private void getPriceInfo() {
        // The presenter is called only while no prices are cached; getPriceSuc then opens the
        // dialog.
        if (pearPriceBeans == null) {
            mPresenter.getPearPrice(mContext);
        } else {
            showRechargeDialog(pearPriceBeans);
        }
    }

    @Override
    public void getInfoSuc(WalletBean walletBean, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            // A null or empty page ends paging.
            if (walletBean != null && walletBean.getBean_logs() != null && walletBean.getBean_logs().size() > 0) {
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                // Appends and rebinds the whole list; for example, 20 rows plus a 20-row page
                // gives 40.
                listBeans.addAll(walletBean.getBean_logs());
                initList(listBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more in case an earlier page had run out.
            mRefreshRl.setNoMoreData(false);
            this.walletBean = walletBean;

            mGoldNumber.setText(this.walletBean.getGold_bean_num());
            // The silver count is turned into a String because TextView.setText(int) would treat
            // an int as a resource id.
            mSilverNumber.setText(String.valueOf(this.walletBean.getSilver_bean_num()));

            listBeans = this.walletBean.getBean_logs();
            initList(listBeans);

            // A null or empty log shows the empty placeholder.
            if (listBeans != null && listBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Never goes below 1: a failed request for page 3 sets it back to 2, so the next load-more
        // asks for page 3 again.
        if (mPage > 1) {
            mPage--;
        }
        // Both are closed because this one callback serves refresh, load-more and payment failures
        // alike.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void getPriceSuc(List<PearPriceBean> list) {
        pearPriceBeans = list;
        // The dialog opens only for a non-empty price list; otherwise an error toast is shown.
        if (pearPriceBeans != null && pearPriceBeans.size() > 0) {
            showRechargeDialog(pearPriceBeans);
        } else {
            ToastUtil.toastSystemInfo("数据错误");
        }
    }

    @Override
    public void payZhiSuc(AliPayBean aliPayBean) {
        aliPay(aliPayBean.getContent());
    }

    @Override
    public void payWxSuc(WxBackBean wxBackBean) {
        wxPay(wxBackBean.getContent());
    }

    @OnClick({R.id.ay_wallet_cash_tv, R.id.ay_wallet_recharge_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_wallet_cash_tv:
                //  提现
                startAnimActivity(CashTotalActivity.class);
                break;
            case R.id.ay_wallet_recharge_tv:
                //  充值
                getPriceInfo();
                break;
        }
    }

    /**
     * 充值
     *
     * @param list
     */
    private void showRechargeDialog(List<PearPriceBean> list) {
        // The cast needs the presenter's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        RechargeDialog.newInstance((ArrayList<PearPriceBean>) list)
                .setOnNormalClick(new RechargeDialog.OnExchangeClick() {
                    @Override
                    public void onRechargePayBack(View v, int type, String key, BaseNiceDialog dialog) {
                        // A type of 1 picks Alipay and any other value picks WeChat; the dialog's
                        // key is passed on unchanged.
                        if (type == 1) {
                            //  支付宝支付
                            mPresenter.payZhi("ali_app", "1", key, mContext);
                        } else {
                            mPresenter.payWx("wx_app", "1", key, mContext);
                        }
                        // The dialog is dismissed as soon as the order request is sent, before any
                        // reply arrives.
                        dialog.dismiss();
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setHeight(560)
                .show(getSupportFragmentManager());
    }

    private void initList(List<WalletListBean> list) {
        // The adapter is created once and after that only told about the new list.
        if (detailAdapter == null) {
            detailAdapter = new ConsumeDetailAdapter(list);
            mDetailRv.setAdapter(detailAdapter);
        } else {
            detailAdapter.notifyForChange(list);
        }
    }

    //  支付宝支付
    private void aliPay(final String payInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
        // its result map to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                LogCat.e(result.toString() + "=====result=====-----------<<<<<<");
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument during field initialization, so it handles messages on the
     * thread that builds the activity, normally the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new RechargeSucEvent());
                        ToastUtil.toastSystemInfo("充值成功");
                        // After a success, page one is reloaded so the new balance shows.
                        getOnePage(true);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //  取消
                        LogCat.e("取消支付=======================");
                        ToastUtil.toastSystemInfo("充值已取消");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.toastSystemInfo("支付结果确认中");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.toastSystemInfo("充值失败");
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // Shows whatever object the message carries, joined to the toast text.
                    ToastUtil.toastSystemInfo("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Copies the order fields from the server into a PayReq and sends it to WeChat. Nothing here
     * waits for the outcome; the PaySucEvent subscriber above reloads the wallet when that event
     * is posted.
     */
    public void wxPay(WxBean wxbean) {
        //  需要注册到微信
        sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        PayReq request = new PayReq();
        //应用ID
        request.appId = wxbean.getAppid();
        //商户号
        request.partnerId = wxbean.getPartnerid();
        //预支付回话ID
        request.prepayId = wxbean.getPrepayid();
        //扩展字段
        request.packageValue = wxbean.getPackageX();
        //随机字符串
        request.nonceStr = wxbean.getNoncestr();
        //时间戳
        request.timeStamp = wxbean.getTimestamp();
        // The signature comes from the server reply and is passed through as it is.
        request.sign = wxbean.getSign();
        ToastUtil.toastSystemInfo("获取订单中...");
        // The app id from the order is registered before sendReq so the request goes out under
        // that id.
        msgApi.registerApp(wxbean.getAppid());

        msgApi.sendReq(request);

    }

    @Override
    protected WalletPresenter setPresenter() {
        return new WalletPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_wallet;
    }
}
