/*
 * Runs a lucky-wheel dialog where the server decides each spin's result and the wheel animates to
 * the returned slot, and where watching a rewarded video ad can earn more spins. setTextShow keeps
 * the title, button text, ad type (seeAdType) and ad slot id (caseCodeId) in line with remainNum.
 * The start button either requests a spin result or registers an ad view with the server and then
 * plays the ad that loadAd cached. When an ad closes with a verified reward, completeAdNum reports
 * it. A finished spin opens TurntableResultDialog, and its choices are passed back through
 * OnTurntableClick.
 */
package com.zenverex.peaschat.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.VipCenterActivity;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AdCountFainBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.CompleteAdBean;
import com.zenverex.peaschat.bean.TableResultBean;
import com.zenverex.peaschat.bean.TurntableBean;
import com.zenverex.peaschat.net.RetrofitFactory;
import com.zenverex.peaschat.widget.turntable.RotateListener;
import com.zenverex.peaschat.widget.turntable.WheelSurfView;

import io.reactivex.disposables.Disposable;

/**
 * Description :  幸运转盘
 */
public class TurntableDialog extends PeasBaseNiceDialog {
    /**
     * Log tag used by the ad-loading callbacks.
     */
    private static String TAG = "-->AD========";

    private OnTurntableClick turntableClick;
    private TextView mTitleTv;//顶部标题
    private ImageView mVideoIv;// 视频
    private TextView mSpecTv;// 说明
    private TextView mBtnText;//底部按钮文字
    private LinearLayout mBtnLl;
    private WheelSurfView mWheelSv;
    private TurntableBean mBannerBen;//转盘数据
    private TableResultBean resultBean;//结果bean
    private Bitmap myBitmap;//转盘背景图
    /**
     * Spins left. It starts from the bean passed in, is replaced by each spin result, and is set
     * to 1 after a type-1 ad completes.
     */
    private int remainNum;//剩余次数
    /**
     * Set in onCreate and cleared when the user taps cancel; rotateEnd shows a result only while
     * it is true.
     */
    private boolean dialogIsShow;//是否显示中
    /**
     * Result type chosen by the last tap on the result dialog's main button; it is also sent with
     * the cancel callback.
     */
    private int currentType;//当前操作类型
    /**
     * setTextShow sets this to 2 while spins remain and to 1 when none remain; it is sent to the
     * server when an ad is registered and when it completes.
     */
    private int seeAdType;//激励视频类型
    private TTAdNative mTTAdNative;  //穿山甲api
    /**
     * Ad slot id chosen by setTextShow: the turntable id, or the spare id when the turntable id is
     * empty.
     */
    private String caseCodeId;  //广告id
    /**
     * Holds at most one loaded ad. addSeeAdNum nulls it after showing, so each loaded ad plays
     * once and the next one must come from loadAd.
     */
    private TTRewardVideoAd mttRewardVideoAd;//请求到的广告，调用show播放
    /**
     * Reset each time an ad shows and set by the reward callback; onAdClose reports completion
     * only when it is true.
     */
    private boolean mRewardVerified = false;
    /**
     * Limits the download toast to one per download; it is reset when the download goes idle.
     */
    private boolean mHasShowDownloadActive = false;
    private AdCodeIdBean adCodeIdBean;//广告id集合

    /**
     * Packs the wheel data and the ad id set into arguments, so onCreate reads them from the
     * Bundle rather than from fields.
     */
    public static TurntableDialog newInstance(TurntableBean ben, AdCodeIdBean beans) {
        Bundle args = new Bundle();
        TurntableDialog dialog = new TurntableDialog();
        args.putParcelable("bean", ben);
        args.putParcelable("idBean", beans);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the arguments that convertView relies on: mBannerBen for the texts, background
        // image and slot count, and remainNum for the first display. The ad loader is built from
        // the application context.
        super.onCreate(savedInstanceState);
        dialogIsShow = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBannerBen = bundle.getParcelable("bean");
            adCodeIdBean = bundle.getParcelable("idBean");
            if (mBannerBen != null) {
                remainNum = mBannerBen.getRemain_turntable_num();
            }
        }
        mTTAdNative = TTAdManagerHolder.get()
                .createAdNative(getActivity().getApplicationContext());

    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // Binds the views and shows the starting count, which also preloads an ad when no spins
        // remain. It then starts loading the wheel background.
        mWheelSv = (WheelSurfView) holder.getView(R.id.dialog_wheel_sv);
        mTitleTv = (TextView) holder.getView(R.id.dialog_title_tv);
        mVideoIv = (ImageView) holder.getView(R.id.dialog_video_iv);
        mSpecTv = (TextView) holder.getView(R.id.dialog_spec_tv);
        mBtnText = (TextView) holder.getView(R.id.dialog_btn_text);
        mBtnLl = (LinearLayout) holder.getView(R.id.dialog_btn_ll);

        setTextShow(remainNum, true);
        mSpecTv.setText(mBannerBen.getMsg2());
        getBgToBitmap(mBannerBen.getBg_img());

        holder.setOnClickListener(R.id.dialog_cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogIsShow = false;
                        dismiss();
                    }
                });

        mBtnLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until a request fails, an ad is shown or the wheel
                // stops, so a second tap cannot start a parallel spin or ad request.
                mBtnLl.setEnabled(false);
                // With spins left, the tap asks for a spin; otherwise it registers an ad view with
                // the server and plays the cached ad.
                if(remainNum > 0){
                    getTableResult(getContext());
                }else{
                    addSeeAdNum(seeAdType,getContext());
                }
            }
        });
        mWheelSv.setRotateListener(new RotateListener() {
            @Override
            public void rotating(ValueAnimator valueAnimator) {
            }
            @Override
            public void rotateBefore(ImageView goImg) {
            }
            // Called when the animation stops. The dialog shown uses resultBean, stored by
            // getTableResult, not position or des.
            @Override
            public void rotateEnd(int position, String des) {
                // Skipped once the user has cancelled, so no result dialog opens over a dismissed
                // dialog and the button stays disabled.
                if(dialogIsShow){
                    LogCat.e("=========结果=======" + position);
                    showResultDialog(resultBean);
                    mBtnLl.setEnabled(true);
                }
            }
        });

    }
    /**
     * 加载广告
     */
    private void loadAd(int type, String codeId, int orientation) {
        // Only requests and caches the ad; addSeeAdNum plays it later. type is the value
        // completeAdNum reports when the ad closes with a verified reward, codeId is the slot id,
        // and orientation is the requested video orientation (callers pass 1).
        LogCat.e("===========开始缓存广告========");
        // 穿山甲广告的封装（广告类型、ID、方向）
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位id
                .setSupportDeepLink(true)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3)   // 奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //设置期望视频播放的方向 （竖版/横版）
                .build();

        // On error the SDK message is shown as a toast and mttRewardVideoAd keeps its previous
        // value, which may be null.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                ToastUtil.toastSystemInfo(message);
            }

            //视频素材缓存完成
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "=========ad========onRewardVideoCached");
            }

            //广告素材加载完毕
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "=========ad========onRewardVideoAdLoad");
                // Replaces any earlier ad that was not played; the listeners below are attached
                // only to this ad.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


                    // Clears the flag at the start of each play, so a reward from an earlier ad
                    // cannot carry over.
                    @Override
                    public void onAdShow() {
                        //广告显示 函数回调
                        mRewardVerified = false;

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //广告的下载bar点击 回调

                    }

                    @Override
                    public void onAdClose() {//广告关闭时 函数回调
                        // Closing without a verified reward reports nothing, so no spin is
                        // granted.
                        if (!mRewardVerified) {
                            return;
                        }
                        // Cleared before reporting, so a second close callback cannot report the
                        // same ad twice.
                        mRewardVerified = false;
                        //广告关闭后上报完成
                        completeAdNum(type,getContext());

                    }

                    @Override
                    public void onVideoComplete() {
                        //广告视频播放完成 函数回调
                    }

                    @Override
                    public void onVideoError() {//广告视频播放错误 函数回调
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String
                            rewardName) {//广告奖励验证 函数回调 参数是否奖励
                        // Stores the SDK's reward verdict for onAdClose to act on.
                        mRewardVerified = rewardVerify;
                    }

                    @Override

                    public void onSkippedVideo() {//点击跳过按钮回调 函数
                    }
                });

                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        //空闲状态下
                        mHasShowDownloadActive = false;

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Shows the toast only on the first progress callback of a download.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtil.toastSystemInfo("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        //下载暂停
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        //下载失败
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        //下载成功
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        //安装完成
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });

            }
        });
    }
    /**
     *  设置背景图
     * @param coverPic 地址
     */
    private void getBgToBitmap(final String coverPic) {
        // Glide's submit().get() blocks until the image is ready, so it runs on a new thread. The
        // bitmap goes into myBitmap, and message 1001 tells handler to apply it. If loading
        // throws, the stack trace is printed and the wheel is not reconfigured.
        new Thread() {
            @Override
            public void run() {
                try {
                    myBitmap = Glide.with(TurntableDialog.this.getActivity())
                            .asBitmap()//强制转化成bitmap
                            .load(coverPic)
                            .submit()
                            .get();
                    Message msg = new Message();
                    msg.what = 1001;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Bound to the looper of the thread that constructs the dialog. On message 1001 it builds the
     * wheel config from myBitmap, type 2 and the slot count item_num from the wheel data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                WheelSurfView.Builder builder = new WheelSurfView.Builder().setBgBitmap(myBitmap)
                        .setmType(2)
                        .setmTypeNum(mBannerBen.getItem_num())
                        .build();
                mWheelSv.setConfig(builder);
            }
        }
    };

    /**
     * 获取转盘结果
     */
    private void getTableResult(Context context) {
        // Asks the server for the spin outcome. The wheel turns only after a successful reply, and
        // a failure re-enables the button.
        RetrofitFactory.getApiService().getTableResult()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<TableResultBean>(context) {
                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String lastMessage) {
                        super.onFailure(code, lastMessage);
                        mBtnLl.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(TableResultBean ben) {
                        resultBean = ben;
                        // The server's remaining count replaces the local value instead of
                        // decrementing it.
                        remainNum = resultBean.getRemain_turntable_num();
                        // show is false, so setTextShow only refreshes the texts and ad ids. The
                        // next line loads an ad in every case, so one is cached for the next ad
                        // tap.
                        setTextShow(remainNum,false);
                        loadAd(seeAdType, caseCodeId,1);
                        // Result ids start at 1 and wheel positions at 0: id 3 spins to position
                        // 2.
                        mWheelSv.startRotate(resultBean.getId() - 1);
                    }
                });
    }

    /**
     * 增加观看视频次数
     */
    private void addSeeAdNum(int type, Context context) {
        // Registers an ad view of the given type with the server; the cached ad is shown only
        // after this succeeds.
        RetrofitFactory.getApiService().addSeeAdNum(type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context,false) {
                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String lastMessage) {
                        // The base handler receives -1 instead of the server code. Codes 249 and
                        // 240 then fetch limit details for tipsDialog, and any other code shows
                        // the server message.
                        super.onFailure(-1, lastMessage);
                        if (code == 249) {
                            getAdCountFail(getContext(),lastMessage,code);
                        }else if(code == 240){
                            getAdCountFail(getContext(),lastMessage,code);
                        } else{
                            ToastUtil.toastSystemLong(lastMessage);
                        }
                        mBtnLl.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(BaseBean ben) {
                        if (mttRewardVideoAd != null) {
                            mttRewardVideoAd.showRewardVideoAd(getActivity());
                            // Cleared so the next ad tap needs a newly loaded ad.
                            mttRewardVideoAd = null;
                        } else {
                            // Reached when no ad has finished loading or the last one has already
                            // been shown.
                            ToastUtil.toastSystemInfo("请先加载广告");
                        }
                        mBtnLl.setEnabled(true);
                    }
                });
    }

    /**
     * 激励视频次数受限提示
     */
    private void tipsDialog(AdCountFainBean bean, final String lastMessage,final int code) {
        // Shows the limit details fetched by getAdCountFail. Confirm opens the VIP center except
        // for code 240, both buttons close the tip, and an outside touch cannot dismiss it.
        AdFailDialog.newInstance(bean,code)
                .setOnCheckClick(new AdFailDialog.OnCheckClick() {
                    @Override
                    public void onConfirmBack(View view, BaseNiceDialog dialog) {
                        if (code != 240){
                            startAnimActivity(VipCenterActivity.class);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelBack(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setOutCancel(false)
                .setMargin(40)
                .show(getChildFragmentManager());
    }

    /**
     * VIP弹框
     */
    private void  showVipDialog(){
        // Opens the VIP dialog as a child of this dialog; an outside touch cannot close it.
        VipMainDialog.newInstance().setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * 广告关闭后上报完成
     */
    private void  completeAdNum(final int type ,Context context){
        // Reports a finished rewarded ad. For type 1, the no-spins case, success grants exactly
        // one spin by setting remainNum to 1 and refreshing the texts. Other types change nothing
        // here, and failures go to the base observer.
        RetrofitFactory.getApiService().completeAdNum(type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<CompleteAdBean>(context,false) {
                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(CompleteAdBean ben) {
                        LogCat.e("===============宝箱生效==========");
                        if(type == 1){
                            remainNum = 1;
                            setTextShow(remainNum,false);
                        }
                    }
                });
    }

    /**
     * 获取激励视频失败信息
     */
    private void getAdCountFail(Context context,final String lastMessage,final int code) {
            // Fetches limit details for the codes that addSeeAdNum passes on. Success opens
            // tipsDialog with the original message and code; failure falls back to a toast of the
            // original message.
            RetrofitFactory.getApiService().getAdCountFail()
                   .compose(SwitchSchedulers.applySchedulers())
                   .subscribe(new BasePeasObserver<AdCountFainBean>(context,false) {
                       @Override
                       public void disposableBack(Disposable d) {
                           addDisposable(d);
                       }
                       @Override
                       public void onFailure(int failCode, String failMessage) {
                           super.onFailure(-1, failMessage);
                           ToastUtil.toastSystemLong(lastMessage);
                       }
                       @Override
                       public void onSuccess(AdCountFainBean ben) {
                           tipsDialog(ben,lastMessage,code);
                       }
                   });
    }

    /**
     * 结果弹框
     */
    private void showResultDialog(TableResultBean ben) {
        // Opens the prize dialog for a spin result. Outside touches cannot dismiss it; its buttons
        // decide what happens next.
        TurntableResultDialog.newInstance(ben)
                .setOnNormalClick(new TurntableResultDialog.ResultClick() {
                    @Override
                    public void onCancelBack(View v, int type, BaseNiceDialog dialog) {
                        // Closing a type-4 result reports nothing. Any other type reports
                        // currentType, which holds the type stored by the last onBtnBack (0 before
                        // any), not this result's type.
                        if (type != 4) {
                            if (turntableClick != null) {
                                turntableClick.onRefreshBack(v, currentType, TurntableDialog.this);
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onBtnBack(View v, int m, BaseNiceDialog dialog) {
                        currentType = m;
                        // A type-4 result offers a video, so it goes through addSeeAdNum with the
                        // seeAdType that setTextShow chose after the spin. Any other type is
                        // passed to the listener.
                        if (m == 4) {
                            addSeeAdNum(seeAdType,getContext());
                        } else {
                            if (turntableClick != null) {
                                turntableClick.onRefreshBack(v, currentType, TurntableDialog.this);
                            }
                        }
                        dialog.dismiss();
                    }
                }).setMargin(50)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * Keeps the title, button and ad settings in line with remain_num. For example, 2 gives the
     * title 幸运转盘X2, the button text 开始 and seeAdType 2; 0 gives the watch-video text, shows the
     * video icon and sets seeAdType 1. show is true only from convertView.
     */
    private void setTextShow(int remain_num,boolean show) {
        mTitleTv.setText("幸运转盘X"+remain_num);
        if (remain_num > 0) {
            mBtnText.setText("开始");
            mVideoIv.setVisibility(View.GONE);
            seeAdType = 2;
            // Both branches pick the slot id the same way: the turntable id, or the spare id when
            // the turntable id is empty.
            if (adCodeIdBean!=null){
                if (TextUtils.isEmpty(adCodeIdBean.getTurntable())) {
                    caseCodeId = adCodeIdBean.getSpare();
                }else{
                    caseCodeId = adCodeIdBean.getTurntable();
                }
            }else{
                caseCodeId ="YOUR_AD_CODE_ID";
            }
        } else {
            mBtnText.setText("观看视频可获得1次转盘");
            mVideoIv.setVisibility(View.VISIBLE);
            seeAdType = 1;
            if (adCodeIdBean!=null){
                if (TextUtils.isEmpty(adCodeIdBean.getTurntable())) {
                    caseCodeId = adCodeIdBean.getSpare();
                }else{
                    caseCodeId = adCodeIdBean.getTurntable();
                }
            }else{
                caseCodeId ="YOUR_AD_CODE_ID";
            }

            // Only the first display preloads here; after a spin, getTableResult loads the ad
            // itself.
            if (show){
                loadAd(seeAdType, caseCodeId,1);
            }
        }
    }


    /**
     * Returns this so the call can be chained before show.
     */
    public TurntableDialog setOnNormalClick(OnTurntableClick normalClick) {
        this.turntableClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_turntable;
    }

    /**
     * Receives the result type chosen in the result dialog, plus this dialog instance.
     */
    public interface OnTurntableClick {
        void onRefreshBack(View v, int m, BaseNiceDialog dialog);
    }

}
