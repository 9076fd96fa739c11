/*
 * Shows a withdrawal screen whose mode comes from the "type" argument, and drives withdrawals,
 * exchanges and share-for-withdraw flows through TestCashPresenter. On first visibility it
 * requests account info, the withdraw config and the exchange rate; each result comes back through
 * a View callback that fills a field (zhiBean, configBeans/totalMoney, rate) used later by click
 * handlers. The cash button checks the balance, the bound account and the selected config, then
 * either withdraws directly or opens an alert dialog. That dialog leads to a share dialog or
 * ShareProveActivity, and a successful share withdraws with shareType 2. The share image is
 * downloaded on a background thread into myBitmap, which is reused for saving to the gallery and
 * for sharing, while EventBus events trigger reloads.
 */
package com.zenverex.peaschat.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.AddZhiActivity;
import com.zenverex.peaschat.activity.DogMainActivity;
import com.zenverex.peaschat.activity.ShareProveActivity;
import com.zenverex.peaschat.activity.TestCenterActivity;
import com.zenverex.peaschat.adapter.MoneyConfigAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AlertBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.CashConfigBean;
import com.zenverex.peaschat.bean.ConfigsBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.WithdrawConfigNewBean;
import com.zenverex.peaschat.dialog.CashConfigShareDialog;
import com.zenverex.peaschat.dialog.CashSharedDialog;
import com.zenverex.peaschat.dialog.DoubleShareDialog;
import com.zenverex.peaschat.dialog.MoneyToPearDialog;
import com.zenverex.peaschat.event.ApplyCashEvent;
import com.zenverex.peaschat.event.BindZhiEvent;
import com.zenverex.peaschat.event.ExchangePeasEvent;
import com.zenverex.peaschat.event.PearAndMoneyEvent;
import com.zenverex.peaschat.event.UpdateImageEvent;
import com.zenverex.peaschat.mvp.contract.TestCashContract;
import com.zenverex.peaschat.mvp.presenter.TestCashPresenter;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fields below are written by presenter callbacks and read by click handlers and dialogs, so
 * the cash flow only works after the matching responses have arrived.
 */
public class TestCashFragment extends BaseMvpLazyFragment<TestCashPresenter> implements TestCashContract.View {
    /**
     * Log tag used by the reward-video loading callbacks.
     */
    private String TAG = "-->AD";
    @BindView(R.id.ft_test_account_tv)
    TextView mAccountTv;
    @BindView(R.id.ft_test_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ft_test_grid_gv)
    NoScrollGridView mGridGv;
    @BindView(R.id.ft_test_cash_money)
    TextView mCashMoney;
    @BindView(R.id.ft_test_add_tv)
    TextView mAddTv;
    @BindView(R.id.ft_test_cash_tv)
    TextView mCashTv;
    @BindView(R.id.ft_test_exchange_tv)
    TextView mExchangeTv;

    /**
     * Read from the "type" argument with a default of 1, but stays 0 if there are no arguments at
     * all; every check compares it with 1 or 2, so 0 takes the same else-branches as 2 except that
     * the exchange button stays visible.
     */
    private int type;
    /**
     * Index into configBeans of the selected grid item, shared with the adapter and reset to 0 by
     * getConfigSuc when a reload makes it out of range.
     */
    private int currentChoose;
    /**
     * Null until getZhiSuc runs; the cash button needs it non-null with a non-empty getAli_no.
     */
    private BindZhiBean zhiBean;
    private List<ConfigsBean> configBeans;
    private WithdrawConfigNewBean totalBean;
    private MoneyConfigAdapter configAdapter;
    /**
     * Copy of getSpecific_withdraw from the last config; compared against the chosen config's
     * value and against 0 to pick the button text.
     */
    private double totalMoney;
    private TTAdNative mTTAdNative;
    /**
     * Set when a reward ad finishes loading and cleared right after it is shown, so each loaded ad
     * is displayed at most once.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Only replaced when a non-empty withdraw id arrives, so an earlier id survives an empty
     * reply; passed to the adapter with each list refresh.
     */
    private String caseCodeId;//提现广告id
    private AdCodeIdBean adCodeIdBean;
    /**
     * Keeps the "downloading" toast to one per download; onIdle resets it.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Written by the background download thread; stays null until a download succeeds, and sharing
     * or saving fall back to the URL or a new download while it is null.
     */
    private Bitmap myBitmap;
    /**
     * Captured on the cash click and read later by dialog callbacks and the share listener, so a
     * withdrawal after sharing uses the config chosen at click time.
     */
    private ConfigsBean currentBean;//当前选中的配置//
    /**
     * Receives the message from the download thread so the toast is shown on the main thread; what
     * is set to 1001 after every successful download, and arg1 is 1 only when the image was also
     * saved.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                LogCat.e("======图片转Bitmap 成功=====");
            }
            if (msg.arg1 == 1) {
                LogCat.e("======保存本地成功 成功=====");
                ToastUtil.toastSystemInfo("保存本地成功");
            }
        }
    };
    private String shareUrl = "";//分享的地址
    private String shareTitle = "";//分享的标题
    /**
     * Set by the share listener to a label for four platforms; other platforms leave the previous
     * value.
     */
    private String flag;
    /**
     * Stays 0 until getRateSuc arrives; passed to the exchange dialog each time it opens.
     */
    private double rate;//兑换比率//

    /**
     * The mode is stored in the arguments Bundle so init can read it back even after the fragment
     * is recreated.
     */
    public static TestCashFragment newInstance(int type) {
        Bundle args = new Bundle();
        TestCashFragment fragment = new TestCashFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        initAdView();
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            type = mBundle.getInt("type", 1);
        }
        if (type == 2) {
            mExchangeTv.setVisibility(View.GONE);
        } else {
            mExchangeTv.setVisibility(View.VISIBLE);
        }
    }

    //立即提现
    private void cashConfirm(ConfigsBean bean, int shareType) {
        mPresenter.withdrawNow(bean.getValue() + "", type, shareType, mContext);
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("========第一次显示===========");
        mPresenter.getZhiInfo(mContext);//获取支付宝信息//
        mPresenter.getCashConfig(type, mContext);
        mPresenter.getRate(mContext);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("=====广场=====可见=========");
        } else {
            LogCat.e("=====广场=====不可见=========");
        }
    }

    //绑定支付宝
    @Subscribe
    public void onEventMainThread(BindZhiEvent event) {
        LogCat.e("======绑定支付宝成功=====");
        mPresenter.getZhiInfo(mContext);//获取支付宝信息//
    }

    //审核图片提交成功
    @Subscribe
    public void onEventMainThread(UpdateImageEvent event) {
        LogCat.e("======审核图片提交成功=====");
        if (event.getType() == type) {
            mPresenter.getCashConfig(type, mContext);//获取提现地址及配置//
        }
    }

    @Override
    public void getZhiSuc(BindZhiBean bean) {
        zhiBean = bean;
        if (TextUtils.isEmpty(zhiBean.getAli_no())) {
            mAccountTv.setText("添加支付宝账户");
        } else {
            mAccountTv.setText(zhiBean.getAli_no() + "(" + zhiBean.getAli_name() + ")");
        }
        mSpecTv.setText(zhiBean.getWithdraw_explain());
    }

    @Override
    public void cashApplySuc(BaseMsgBean bean) {
        ToastUtil.toastSystemInfo(bean.getMsg());
        mPresenter.getCashConfig(type, mContext);//重新获取//
        EventBus.getDefault().post(new ApplyCashEvent());//刷新列表//
    }

    @Override
    public void cashApplyFail(int code, String msg) {
        ToastUtil.toastSystemLong(msg);
    }

    @Override
    public void getRateSuc(RateBean rateBean) {
        // Stored for the next exchange dialog; a dialog that is already open keeps the rate it was
        // given.
        rate = rateBean.getRate();
    }

    @Override
    public void getConfigSuc(WithdrawConfigNewBean bean) {
        totalBean = bean;
        configBeans = totalBean.getConfigs();
        showMoney();
        // Example: with currentChoose 3 and a reloaded list of 2 items, the index is reset to 0 so
        // later get(currentChoose) calls stay in range.
        if (configBeans != null && currentChoose >= configBeans.size()) {
            currentChoose = 0;
        }
        // showMoney runs first so totalMoney is up to date before the list is drawn. The existing
        // selection and the ad code id are passed in again, so a reload keeps them unless the
        // selection no longer fits the new list.
        initMoneyList(configBeans, currentChoose, caseCodeId);
        // Downloads the share image again without saving it, so myBitmap follows the latest
        // config's image.
        getNetImgToBitmap(totalBean.getShare_img(), false);//分享的图
    }

    //获取的提现视频广告平台id//
    @Override
    public void getAdCodeIdsSuc(AdCodeIdBean codeIdBean) {
        adCodeIdBean = codeIdBean;
        // A null bean or an empty withdraw id leaves caseCodeId unchanged.
        if (adCodeIdBean != null && !TextUtils.isEmpty(adCodeIdBean.getWithdraw())) {
            caseCodeId = adCodeIdBean.getWithdraw();
        }
    }

    @Override
    public void getAdCodeIdsFail(int code, String msg) {
        // On failure the config is still loaded, so the list is shown with whatever ad code id is
        // already stored.
        mPresenter.getCashConfig(type, mContext);//重新获取//
    }

    @Override
    public void exchangeSuc(BaseMsgBean bean) {
        // Reloads the config so the balance updates and posts ExchangePeasEvent for other
        // subscribers.
        ToastUtil.toastSystemInfo(bean.getMsg());
        mPresenter.getCashConfig(type, mContext);//重新获取//
        EventBus.getDefault().post(new ExchangePeasEvent());//刷新列表//
    }

    private void showMoney() {
        //通知更新银豆数量和已提现金额
        EventBus.getDefault().post(new PearAndMoneyEvent(totalBean.getSilver_bean_num(), totalBean.getTotal_withdraw()));
        // Posts the bean count and the total already withdrawn for other screens, then shows the
        // withdrawable amount. Example: 0 gives the earn-money text for type 1 or the other earn
        // text for any other type, while 5.5 gives the withdraw-now text.
        totalMoney = totalBean.getSpecific_withdraw();
        mCashMoney.setText(String.valueOf(totalMoney));
        if (totalMoney <= 0) {
            if (type == 1) {
                mCashTv.setText("去做任务赚钱吧");
            } else {
                mCashTv.setText("去遛狗赚钱吧");
            }
        } else {
            mCashTv.setText("立即提现");
        }
    }

    @OnClick({R.id.ft_test_cash_tv, R.id.ft_test_exchange_tv, R.id.ft_test_bind_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_test_cash_tv:
                if (totalMoney <= 0) {//去赚钱//
                    if (type == 1) {
                        startAnimActivity(TestCenterActivity.class);
                    } else {
                        startAnimActivity(DogMainActivity.class);
                    }
                    return;
                }
                //未绑定支付宝时提示添加账户
                if (zhiBean != null && !TextUtils.isEmpty(zhiBean.getAli_no())) {
                    currentBean = configBeans.get(currentChoose);
                    if (currentBean.getValue() > totalMoney) {
                        ToastUtil.toastSystemInfo("余额不足");
                        return;
                    }
                    //配置带弹窗内容时先展示弹窗，否则直接提现
                    if (currentBean.getAlert() != null) {
                        // A config with an alert goes through the share dialog, and the withdrawal
                        // then depends on the choice made there.
                        sharedDialog(currentBean.getAlert());
                    } else {
                        cashConfirm(currentBean, 0);
                    }
                } else {
                    ToastUtil.toastSystemInfo("请添加支付宝账户");
                }
                break;
            case R.id.ft_test_exchange_tv:
                showExchangeDialog();
                break;
            case R.id.ft_test_bind_ll:
                startAnimActivity(AddZhiActivity.class);
                break;
        }
    }

    //兑换豆豆//
    private void showExchangeDialog() {
        // The dialog is built with the current rate; its callback sends the entered amount text
        // and the mode to the presenter and closes the dialog right after starting the request.
        // The choose value is not used.
        MoneyToPearDialog.newInstance(rate).setOnNormalClick(new MoneyToPearDialog.OnExchangeClick() {
            @Override
            public void onExchangeBack(View view, int choose, String exChangeMoney, BaseNiceDialog dialog) {
                LogCat.e("============" + exChangeMoney);
                mPresenter.withdrawExchange(type, exChangeMoney, mContext);
                dialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(true).show(getChildFragmentManager());
    }

    /**
     * The first call creates the adapter and later calls push new data into it. The click listener
     * is set again on every call, with adCode kept from the caller for later refreshes.
     */
    private void initMoneyList(List<ConfigsBean> list, int click, final String adCode) {
        if (configAdapter == null) {
            configAdapter = new MoneyConfigAdapter(list, click, adCode);
            mGridGv.setAdapter(configAdapter);
        } else {
            configAdapter.notifyChanged(list, click, adCode);
        }
        //item点击
        configAdapter.setItemCheckListener(new MoneyConfigAdapter.OnConfigCheckListener() {
            @Override
            public void onMoneyCheck(View view, int position, String toastSuc, int currentChoose) {
                // Position 0 changes the selection and redraws only when the adapter reports a
                // different index; any other position only shows toastSuc when it is non-empty.
                if (position == 0) {
                    if (TestCashFragment.this.currentChoose != currentChoose) {
                        TestCashFragment.this.currentChoose = currentChoose;
                        initMoneyList(configBeans, TestCashFragment.this.currentChoose, adCode);//刷新选中项//
                    }
                } else {
                    if (!TextUtils.isEmpty(toastSuc)) {
                        ToastUtil.toastSystemInfo(toastSuc);
                    }
                }
            }
        });
    }

    //是否双倍弹窗
    private void doubleDialog(CashConfigBean bean) {
        // The confirm branch depends on getExtra_action: 1 plays the loaded reward ad, 2 opens the
        // share dialog, and any other value withdraws without sharing; the cancel option only
        // closes the dialog.
        DoubleShareDialog.newInstance(bean.getExtra_action()).setOnCheckClick(new DoubleShareDialog.OnCheckClick() {
                                                                                  @Override
                                                                                  public void onCancelBack(View view, BaseNiceDialog dialog) {
                                                                                      dialog.dismiss();
                                                                                  }

                                                                                  @Override
                                                                                  public void onNotDoubleCheck(View view, BaseNiceDialog dialog) {
                                                                                      cashConfirm(currentBean, 0);//不分享//
                                                                                      dialog.dismiss();
                                                                                  }

                                                                                  @Override
                                                                                  public void onConfirmCheck(View view, BaseNiceDialog dialog) {
                                                                                      if (bean.getExtra_action() == 1) {
                                                                                          if (mttRewardVideoAd != null) {
                                                                                              mttRewardVideoAd.showRewardVideoAd(getActivity());
                                                                                              // Clearing the field means a second confirm without
                                                                                              // a new load shows the load-first toast.
                                                                                              mttRewardVideoAd = null;
                                                                                          } else {
                                                                                              ToastUtil.toastSystemInfo("请先加载广告");
                                                                                          }
                                                                                      } else if (bean.getExtra_action() == 2) {
                                                                                          showShareDialog(totalBean.getShare_img());
                                                                                      } else {
                                                                                          cashConfirm(currentBean, 0);//不分享//
                                                                                      }
                                                                                      dialog.dismiss();
                                                                                  }
                                                                              }
        ).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }

    //是否选择分享图片
    private void sharedDialog(AlertBean alertBean) {
        // Confirming with an id above 0 opens ShareProveActivity, passing the id as a string and
        // the mode as "page"; an id of 0 or less opens the share dialog instead. Both paths close
        // this dialog without withdrawing here.
        CashConfigShareDialog.newInstance(alertBean).setOnCheckClick(new CashConfigShareDialog.OnCheckClick() {
                                                                         @Override
                                                                         public void onNotDoubleCheck(View view, BaseNiceDialog dialog) {
                                                                             // Choosing not to share withdraws at once with
                                                                             // shareType 0, and then closes this dialog.
                                                                             cashConfirm(currentBean, 0);//不分享//
                                                                             dialog.dismiss();
                                                                         }

                                                                         @Override
                                                                         public void onConfirmCheck(View view, BaseNiceDialog dialog, int id) {
                                                                             if (id > 0) {
                                                                                 Bundle mBundle = new Bundle();
                                                                                 mBundle.putString("id", String.valueOf(id));
                                                                                 mBundle.putInt("page", type);
                                                                                 startAnimActivity(ShareProveActivity.class, mBundle);
                                                                             } else {
                                                                                 showShareDialog(totalBean.getShare_img());
                                                                             }
                                                                             dialog.dismiss();
                                                                         }

                                                                         @Override
                                                                         public void onCancelBack(View view, BaseNiceDialog dialog) {
                                                                             dialog.dismiss();
                                                                         }
                                                                     }
        ).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }

    /**
     * Uses getActivity(), so it must run while the fragment is attached; init calls it before
     * anything else.
     */
    private void initAdView() {
        // 创建TTAdNative实例
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity().getApplicationContext());
    }

    //获取激励广告//
    private void loadAd(String codeId, int orientation) {
        LogCat.e("===========开始缓存广告========");
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation)//视频的播放方向
                .build();
        //请求广告，对回调的广告设置监听
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                ToastUtil.toastSystemInfo(message);
            }

            //视频广告的素材加载完毕
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "=========ad========onRewardVideoAdLoad");
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // These callbacks only give download feedback through toasts and logs; none of
                // them changes the withdrawal state.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // The toast is shown once per active download until onIdle clears the
                        // flag.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtil.toastSystemInfo("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("安装完成，点击下载区域打开");
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "=========ad========onRewardVideoCached");
            }
        });
    }

    //分享弹窗//
    private void showShareDialog(final String url) {
        // Option 3 saves the image: an already downloaded bitmap is saved at once on the calling
        // thread, otherwise a fresh download with isAdd true saves it and the handler shows the
        // toast. Other options share the URL through sharedImage. The callback's type parameter
        // hides the field of the same name here.
        CashSharedDialog.newInstance(url).setOnNormalClick(new CashSharedDialog.NormalClick() {
            @Override
            public void onConfirm(View view, int type, BaseNiceDialog dialog) {
                if (type == 3) {
                    if (myBitmap != null) {
                        if (addJpgSignatureToGallery(myBitmap) != null) {//保存图片到本地//
                            ToastUtil.toastSystemInfo("保存本地成功");
                        }
                    } else {
                        getNetImgToBitmap(totalBean.getShare_img(), true);
                    }
                } else {
                    sharedImage(url, type);
                }
                dialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(true).show(getChildFragmentManager());
    }

    //获取网络图片
    private void getNetImgToBitmap(final String url, final boolean isAdd) {
        // Glide's submit().get() blocks until the image is ready, so it runs on a new thread. On
        // an exception only the stack trace is printed: no message is sent and myBitmap keeps its
        // previous value.
        new Thread() {
            @Override
            public void run() {
                try {
                    myBitmap = Glide.with(mContext).
                            asBitmap().
                            load(url).
                            submit().
                            get();
                    //get 获取bitmap对象。。注意需要子线程中进行
                    Message msg = new Message();
                    // Saving happens on this same background thread, and arg1 records success so
                    // the handler knows whether to toast.
                    if (isAdd) {
                        //保存到本地//
                        if (addJpgSignatureToGallery(myBitmap) != null) {
                            msg.arg1 = 1;
                        }
                    }
                    msg.what = 1001;
                    handler.sendMessage(msg);// 将Message对象发送出去
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    //保存bitmap到本地
    public File addJpgSignatureToGallery(Bitmap signature) {
        // The file name uses the current time in milliseconds, so each save writes a new file such
        // as sharecash_<millis>.jpg. An IOException returns null, and callers check for null
        // before showing the saved toast.
        File photo = null;
        try {
            photo = new File(getAlbumStorageDir("doudou/share"), String.format("sharecash_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
        } catch (IOException e) {
            e.printStackTrace();
            photo = null;
        }
        return photo;
    }

    private void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // The bitmap is drawn onto a white ARGB_8888 canvas so transparent pixels come out white,
        // because JPEG stores no alpha; it is then compressed at quality 80.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);
        cv.drawColor(Color.WHITE);
        cv.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    //添加到图库
    private void scanMediaFile(File photo) {
        // The media-scanner broadcast lets the gallery index the new file without waiting for a
        // rescan.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    //本地目录//
    private File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs returns false both when the directory already exists and when creation fails;
        // either way the same File is returned, and this check only logs.
        if (!file.mkdirs()) {
            LogCat.i("===============文件不存在或者没有创建====现在创建");
        }
        return file;
    }

    /**
     * 社会化分享,分享图片
     */
    private void sharedImage(String imgUrl, int type) {
        UMImage image = null;
        if (myBitmap == null) {
            image = new UMImage(getContext(), imgUrl);//网络图片
        } else {
            image = new UMImage(getContext(), myBitmap);//Bitmap
        }
        //缩略图
        image.setThumb(image);
        final ShareAction shareAction = new ShareAction(getActivity());
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微信");
                        return;
                    }
                } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装QQ");
                        return;
                    }
                } else if (share_media == SHARE_MEDIA.SINA) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微博");
                        return;
                    }
                }
                shareAction.setPlatform(share_media);
                shareAction.share();
            }
        });
        switch (type) {
            case 1:
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                break;
            case 2:
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                break;
        }
    }

    /**
     * Only onResult triggers a withdrawal, using currentBean with shareType 2 for every platform;
     * errors and cancels just record flag, so the user stays on this screen without withdrawing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogCat.e("===============拉起开始=====");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            switch (platform) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            cashConfirm(currentBean, 2);//分享//
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            switch (platform) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            LogCat.e("===========" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            switch (platform) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
        }
    };


    @Override
    protected TestCashPresenter setPresenter() {
        // Supplies the presenter to the MVP base class, which exposes it as mPresenter.
        return new TestCashPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands each presenter subscription to the base class so it can track them with the
        // fragment.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        // Layout whose view ids are bound by the @BindView and @OnClick annotations above.
        return R.layout.fragment_test_cash;
    }
}
