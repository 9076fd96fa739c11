/*
 * Runs the withdrawal screen, where a user turns a bean balance into a cash payout to a bound
 * payment account. When the fragment is first shown it asks the presenter for the exchange rate,
 * the bound account and the withdrawal tiers. The presenter's success callbacks fill fields that
 * the cash button later checks. A withdrawal is either submitted at once or routed through an
 * alert dialog, which can open a proof page, a calculator or a share sheet; a successful share
 * submits it with share type 2. EventBus events from other screens trigger reloads, and this
 * fragment posts balance and applied-cash events for other subscribers.
 */
package com.zenverex.peaschat.fragment;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenverex.peaschat.activity.CalculatorActivity;
import com.zenverex.peaschat.activity.ShareProveActivity;
import com.zenverex.peaschat.adapter.MoneyConfigAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AlertBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.ConfigsBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.WithdrawConfigNewBean;
import com.zenverex.peaschat.dialog.CashConfigShareDialog;
import com.zenverex.peaschat.dialog.CashSharedDialog;
import com.zenverex.peaschat.event.ApplyCashEvent;
import com.zenverex.peaschat.event.BindZhiEvent;
import com.zenverex.peaschat.event.PearAndMoneyEvent;
import com.zenverex.peaschat.event.UpdateImageEvent;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.SeedDialogComponent;
import com.zenverex.peaschat.mvp.contract.GoldCashContract;
import com.zenverex.peaschat.mvp.presenter.GoldCashPresenter;
import com.zenverex.peaschat.utils.CountUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the View of GoldCashContract: setPresenter supplies the presenter, and every network
 * result comes back through the *Suc and *Fail methods below, which store it in fields that the
 * click handlers read.
 */
public class GoldCashFragment extends BaseMvpLazyFragment<GoldCashPresenter> implements GoldCashContract.View {
    @BindView(R.id.ft_gold_bind_ll)
    LinearLayout mBindLl;
    @BindView(R.id.ft_gold_account_tv)
    TextView mAccountTv;
    @BindView(R.id.ft_gold_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ft_gold_add_tv)
    TextView mAddTv;
    @BindView(R.id.ft_gold_rate_tv)
    TextView mRateTv;
    @BindView(R.id.ft_gold_number_tv)
    TextView mNumberTv;
    @BindView(R.id.ft_gold_cash_money)
    TextView mCashMoney;
    @BindView(R.id.ft_gold_grid_gv)
    NoScrollGridView mGridGv;
    @BindView(R.id.ft_gold_cash_tv)
    TextView mCashTv;
    /**
     * Index into configBeans of the selected tier; it starts at 0, so the first tier is
     * preselected, and only the adapter callback for an enabled item changes it.
     */
    private int currentChoose;//点击的金额单选
    /**
     * Null until the first getConfigSuc; the cash click refuses to go on while it is null.
     */
    private List<ConfigsBean> configBeans;
    /**
     * Null until getZhiSuc; an empty Ali_no means no account is bound, which blocks withdrawal.
     */
    private BindZhiBean zhiBean;
    /**
     * Fixed at cash-click time and read later by the alert dialog and umShareListener, so those
     * submit the tier chosen at the click.
     */
    private ConfigsBean currentBean;//点击提现的金额实体
    /**
     * Only displayed; no amount in this class is computed from it.
     */
    private double rate;
    /**
     * Balance that each tier's value is compared against before a withdrawal is allowed.
     */
    private double totalMoney;//现在剩余的总的豆豆
    private int totalPearNum;//现在剩余的豆数量
    private MoneyConfigAdapter configAdapter;
    /**
     * Latest config response; the share dialog and the save fallback read its share_img, so it
     * must be loaded before either runs.
     */
    private WithdrawConfigNewBean totalBean;
    /***************激励视频****************/
    private AdCodeIdBean adCodeIdBean;
    /**
     * Stays null unless getAdCodeIdsSuc delivers a non-empty withdraw id; it is handed to the tier
     * adapter on every rebuild.
     */
    private String caseCodeId;//提现的激励广告
    private TTAdNative mTTAdNative;
    private String TAG = "-->AD";
    /**
     * Makes the download-active toast appear once per run; onIdle clears it.
     */
    private boolean mHasShowDownloadActive = false;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Filled by the worker thread in getNetImgToBitmap; once set, saving and sharing use it
     * instead of the image URL.
     */
    private Bitmap myBitmap;
    /**
     * Created with the no-argument constructor, so it delivers to the looper of the thread that
     * built the fragment; the image thread posts its result here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The two checks are independent: a single message can carry both what 1001 (bitmap
            // loaded) and arg1 1 (saved to the gallery).
            if (msg.what == 1001) {
                LogCat.e("======图片转Bitmap 成功=====");
            }
            if (msg.arg1 == 1) {
                LogCat.e("======保存本地成功 成功=====");
                ToastUtil.toastSystemInfo("保存本地成功");
            }
        }
    };

    /**
     * Stores num under the key number in the arguments bundle, so it survives fragment recreation.
     */
    public static GoldCashFragment newInstance(int num) {
        Bundle bundle = new Bundle();
        GoldCashFragment cashFragment = new GoldCashFragment();
        bundle.putInt("number", num);
        cashFragment.setArguments(bundle);
        return cashFragment;
    }

    @Override
    protected GoldCashPresenter setPresenter() {
        return new GoldCashPresenter();
    }

    /**
     * The presenter hands each subscription here so the base class can collect it through
     * addDisposable.
     */
    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @Override
    protected void init() {
        // super.init runs first; initAdView calls getActivity, so the fragment must already be
        // attached at this point.
        super.init();
        initAdView();
    }

    /**
     * Sends the tier value as a string from String.valueOf; shareType is 0 for a direct or
     * confirmed withdrawal and 2 after a successful share.
     */
    private void cashConfirm(ConfigsBean bean, int shareType) {
        mPresenter.withdrawNow(String.valueOf(bean.getValue()), 0, shareType, mContext);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_gold_cash;
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("========第一次显示===========");
        mPresenter.getRate(mContext);//获取汇率
        mPresenter.getZhiInfo(mContext);
        mPresenter.getCashConfig(0, mContext);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("=====广场=====可见=========");
        } else {
            LogCat.e("=====广场=====不可见=========");
        }
    }

    @Subscribe
    public void onEventMainThread(BindZhiEvent event) {
        LogCat.e("======绑定支付宝成功=====");
        // Reloads the account so the bound-account check in onViewClicked sees the account just
        // added.
        mPresenter.getZhiInfo(mContext);
    }

    @Subscribe
    public void onEventMainThread(UpdateImageEvent event) {
        LogCat.e("======审核图片提交成功=====");
        // Only type 0 refreshes the tiers; other types are logged and ignored.
        if (event.getType() == 0) {
            //去提交图片成功，直接去请求一下接口
            mPresenter.getCashConfig(0, mContext);
        }
    }

    @Override
    public void getZhiSuc(BindZhiBean bean) {
        zhiBean = bean;
        // With no account number it shows an add-account prompt; otherwise it shows the number
        // with the holder name in parentheses.
        if (TextUtils.isEmpty(zhiBean.getAli_no())) {
            mAccountTv.setText("添加支付宝账户");
        } else {
            mAccountTv.setText(zhiBean.getAli_no() + "(" + zhiBean.getAli_name() + ")");
        }
        mSpecTv.setText(zhiBean.getWithdraw_explain());
    }

    @Override
    public void getRateSuc(RateBean bean) {
        // For example a rate of 0.01 shows as 1 bean = 0.01 yuan.
        rate = bean.getRate();
        mRateTv.setText("1金豆=" + rate + "元");
    }

    @Override
    public void cashApplySuc(BaseMsgBean bean) {
        ToastUtil.toastSystemInfo(bean.getMsg());
        //发送信息，两个界面更新数据
        mPresenter.getCashConfig(0, mContext);
        EventBus.getDefault().post(new ApplyCashEvent());
    }

    @Override
    public void cashApplyFail(int code, String msg) {
        ToastUtil.toastSystemLong(msg);
    }

    @Override
    public void getConfigSuc(WithdrawConfigNewBean bean) {
        // Order matters: the bean is stored, the balance shown, then the grid rebuilt.
        // currentChoose is kept even if the new list is shorter; for example index 3 against two
        // tiers is caught later by the size check on click.
        totalBean = bean;
        configBeans = totalBean.getConfigs();
        showPearNum();
        initMoneyList(configBeans, currentChoose, caseCodeId);
        //预缓存分享图片
        getNetImgToBitmap(totalBean.getShare_img(), false);
    }

    @Override
    public void getAdCodeIdsSuc(AdCodeIdBean bean) {
        adCodeIdBean = bean;
        // A null bean or an empty withdraw id leaves any earlier caseCodeId in place.
        if (adCodeIdBean != null) {
            if (!TextUtils.isEmpty(adCodeIdBean.getWithdraw())) {
                caseCodeId = adCodeIdBean.getWithdraw();
            }
        }
    }

    @Override
    public void getAdCodeIdsFail(int code, String msg) {
        // Even when the ad ids fail, the tiers are still loaded, so the grid appears with whatever
        // caseCodeId is set.
        mPresenter.getCashConfig(0, mContext);
    }

    /**
     * 显示豆的数量
     */
    private void showPearNum() {
        // The posted event carries the total bean count and total_withdraw, while the balance used
        // for the tier check here comes from specific_withdraw, a separate figure.
        totalPearNum = totalBean.getSilver_bean_num();//豆的总数
        //总额度
        EventBus.getDefault().post(new PearAndMoneyEvent(totalPearNum, totalBean.getTotal_withdraw()));
        totalMoney = totalBean.getSpecific_withdraw();
        mNumberTv.setText(String.valueOf(totalPearNum));
        mCashMoney.setText(String.valueOf(totalMoney));
    }

    @OnClick({R.id.ft_gold_add_tv, R.id.ft_gold_bind_ll, R.id.ft_gold_cash_tv})
    public void onViewClicked(View view) {
        // The add link and the account row both open the account screen.
        switch (view.getId()) {
            case R.id.ft_gold_add_tv://添加提现账户
                startAnimActivity(AddZhiActivity.class);
                break;
            case R.id.ft_gold_bind_ll://添加提现账户
                startAnimActivity(AddZhiActivity.class);
                break;
            case R.id.ft_gold_cash_tv:
                // The checks run in order (account bound, tier selected, balance enough), and the
                // first one that fails shows a toast and stops.
                if (zhiBean == null || TextUtils.isEmpty(zhiBean.getAli_no())) {
                    ToastUtil.toastSystemInfo("请添加支付宝账户");
                    return;
                }
                if (configBeans == null || currentChoose >= configBeans.size()) {
                    ToastUtil.toastSystemInfo("请选择提现规格");
                    return;
                }
                // currentChoose was checked against the list size above, so it indexes it
                // directly. Example: a tier of 10 with totalMoney 8.5 is refused.
                if (configBeans.get(currentChoose).getValue() > totalMoney) {
                    ToastUtil.toastSystemInfo("金豆数不足");
                    return;
                }
                // Kept in a field because the dialog and share callbacks run after this method has
                // returned.
                currentBean = configBeans.get(currentChoose);//记录目前选择的提现信息
                //判断有没有提示信息
                if (currentBean.getAlert() != null) {
                    //需要用户确认跳转答案
                    sharedDialog(currentBean.getAlert());
                } else {
                    //直接提交信息
                    cashConfirm(currentBean, 0);
                }
                break;
        }
    }

    private void sharedDialog(AlertBean alertBean) {
        // Builds the alert dialog with three button callbacks; setOutCancel(false) means only
        // those buttons close it.
        CashConfigShareDialog.newInstance(alertBean)
                .setOnCheckClick(new CashConfigShareDialog.OnCheckClick() {
                    @Override
                    public void onCancelBack(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();

                    }

                    @Override
                    public void onConfirmCheck(View view, BaseNiceDialog dialog, int id) {
                        // A positive id opens the proof page, for example id 5 becomes the string
                        // 5 with page 0; -1 opens the calculator; 0 or anything below -1 reopens
                        // the share sheet with totalBean's image.
                        if (id > 0) {
                            //跳转h5，参数，接口请求的id
                            Bundle bundle = new Bundle();
                            bundle.putString("id", String.valueOf(id));
                            bundle.putInt("page", 0);
                            startAnimActivity(ShareProveActivity.class, bundle);
                        } else if (id == -1) {
                            //跳转计算器
                            startAnimActivity(CalculatorActivity.class);
                        } else {
                            //再次微信分享图片
                            showShareDialog(totalBean.getShare_img());
                        }
                        dialog.dismiss();

                    }

                    @Override
                    public void onNotDoubleCheck(View view, BaseNiceDialog dialog) {
                        //提交提现申请
                        cashConfirm(currentBean, 0);
                        dialog.dismiss();
                    }
                })
                .setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }

    //提现规格的添加
    private void initMoneyList(List<ConfigsBean> configList, int chooseInt, String codeId) {
        // The first call creates and attaches the adapter; later calls push the new list and
        // selection into the same adapter.
        if (configAdapter == null) {
            configAdapter = new MoneyConfigAdapter(configList, chooseInt, codeId);
            mGridGv.setAdapter(configAdapter);
        } else {
            configAdapter.notifyChanged(configList, chooseInt, codeId);
        }
        // A new listener is set on every call, including the recursive call below, so only the
        // latest one is active.
        configAdapter.setItemCheckListener(new MoneyConfigAdapter.OnConfigCheckListener() {
            @Override
            public void onMoneyCheck(View view, int type, String forbidStr, int chooseInt) {
                //type 0 是可用，其余是禁用
                if (type == 0) {
                    //根据点击的位置更新选中索引
                    if (currentChoose != chooseInt) {
                        currentChoose = chooseInt; //更换选择
                        initMoneyList(configBeans, currentChoose, codeId);//重新赋值
                    }
                } else {
                    //禁用状况，可能要提示
                    if (!TextUtils.isEmpty(forbidStr)) {
                        ToastUtil.toastSystemInfo(forbidStr);
                    }
                }
            }
        });
    }

    private void showGuideView(View view, final int exchangeSeed) {
        // The show count is saved before the guide is built.
        CountUtil.saveCashShowNum(1);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(200)//半透明的背景颜色
                .setHighTargetGraphStyle(0)//要突出的View，是矩形，还是椭圆
                .setHighTargetCorner(10)//突出圆角矩形的角度
                .setHighTargetPadding(20)//指定高亮区域的额外宽度（上下左右均有）
                .setOverlayTarget(false)
                .setOutsideTouchable(false);//false表示，点击透明背景的时候不做任何事情
        // Dismissing the guide always opens the account screen.
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                //跳转
                startAnimActivity(AddZhiActivity.class);
            }
        });
        //设置文字展示的组件
        builder.addComponent(new SeedDialogComponent(exchangeSeed));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException.
        guide.show((Activity) mContext);
    }

    /**********************广告*****************************/

    private void initAdView() {
        //创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity().getApplicationContext());
    }

    /**
     * @param orientation 期望视频的播放方向
     */
    private void loadAd(String codeId, int orientation) {
        // Builds an AdSlot with the code id, reward name and amount, and orientation, then
        // requests a reward video. A load error only shows the SDK message; a loaded ad is stored
        // with interaction and download listeners attached.
        LogCat.e("===========开始缓存广告========");
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        //请求激励视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                ToastUtil.toastSystemInfo(message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "=========ad========onRewardVideoCached");
            }

            //广告加载完成，保存ad并设置监听
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "=========ad========onRewardVideoAdLoad");
                // Replaces any earlier ad held in the field.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //rewardVideoAd show
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //rewardVideoAd bar click
                    }

                    @Override
                    public void onAdClose() {
                        //rewardVideoAd close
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
                //下载监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Later progress calls in the same run stay silent until onIdle resets the
                        // flag.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtil.toastSystemInfo("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Unlike the active state, pause, failure, finish and install each show a
                        // toast every time they are reported.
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
        });
    }

    /**
     * 分享对话框
     **/
    private void showShareDialog(String shareImageUrl) {
        // Share type 3 saves the image to the gallery, and any other type shares it; the dialog is
        // dismissed in every case.
        CashSharedDialog.newInstance(shareImageUrl).setOnNormalClick(new CashSharedDialog.NormalClick() {
            @Override
            public void onConfirm(View view, int shareType, BaseNiceDialog dialog) {
                //类型3保存到本地相册，其余为分享
                if (shareType == 3) {
                    //保存图片到本地
                    if (myBitmap != null) {
                        // A null file means the write failed, so no toast is shown.
                        if (addJpgSignatureToGallery(myBitmap) != null) {
                            ToastUtil.toastSystemInfo("保存本地成功");
                        }
                    } else {
                        getNetImgToBitmap(totalBean.getShare_img(), true);
                    }
                } else {
                    //分享操作
                    sharedImage(shareImageUrl, shareType);
                }
                dialog.dismiss();
            }
        }).setShowBottom(true)
                .setOutCancel(true)
                .show(getChildFragmentManager());
    }

    /**
     * 网络图片的加载
     **/
    private void getNetImgToBitmap(final String imgUrl, final boolean isSave) {
        // Glide's submit().get() blocks until the image is decoded, so the load runs on a new
        // thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    // If get throws, the assignment does not happen, myBitmap keeps its previous
                    // value, and the catch below sends no message.
                    myBitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(imgUrl)
                            .submit()
                            .get();
                    //使用Glide
                    Message message = new Message();
                    // If saving returns null, arg1 stays 0 and the handler shows no save toast.
                    if (isSave) {
                        if (addJpgSignatureToGallery(myBitmap) != null) {
                            message.arg1 = 1;
                        }
                    }
                    message.what = 1001;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public File addJpgSignatureToGallery(Bitmap signature) {
        File photo = null;
        try {
            // The file goes under Pictures/doudou/share and is named from the current millis; for
            // example 123 gives sharecash_123.jpg.
            photo = new File(getAlbumStorageDir("doudou/share"), String.format("sharecash_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the method returns null, which callers treat as a failed save.
            photo = null;
        }
        return photo;
    }

    private void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the image is drawn over a white ARGB_8888 canvas and
        // transparent pixels come out white instead of black.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality 80 out of 100 trades file size for detail.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    private void scanMediaFile(File photo) {
        // The scan broadcast lets gallery apps list the new file without waiting for a full
        // rescan.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    private File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the folder already exists, so the path is returned either
        // way. If creation really failed, FileOutputStream throws FileNotFoundException, an
        // IOException, which addJpgSignatureToGallery turns into null.
        if (!file.mkdirs()) {
            LogCat.i("===============文件不存在或者没有创建====现在创建");
        }
        return file;
    }

    /***************分享*********/
    private String shareUrl = "";
    private String shareTitle = "";
    /**
     * Holds a label for the last platform that umShareListener reported on.
     */
    private String flag;

    private void sharedImage(String imgUrl, int type) {
        UMImage image;
        // The cached bitmap is used when present; otherwise the share SDK gets the URL. The image
        // also serves as its own thumbnail.
        if (myBitmap == null) {
            image = new UMImage(getContext(), imgUrl);
        } else {
            image = new UMImage(getContext(), myBitmap);
        }
        image.setThumb(image);
        final ShareAction shareWxAction = new ShareAction(getActivity());
        shareWxAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // WeChat and Moments both need the WeChat app, and QQ and QZONE both need QQ; a
                // missing app closes the action with a toast and nothing is shared.
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        shareWxAction.close();
                        ToastUtil.toastSystemInfo("请先安装微信");
                        return;
                    }
                } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        shareWxAction.close();
                        ToastUtil.toastSystemInfo("请先安装QQ");
                        return;
                    }
                } else if (share_media == SHARE_MEDIA.SINA) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                        shareWxAction.close();
                        ToastUtil.toastSystemInfo("请先安装微博");
                        return;
                    }
                }
                shareWxAction.setPlatform(share_media);
                shareWxAction.share();
            }
        });
        // Type 1 shares straight to Moments and type 2 to Weibo; any other type starts no share
        // here.
        if (type == 1) {
            shareWxAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
        } else if (type == 2) {
            shareWxAction.withMedia(image).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
        }
    }

    /**
     * Share results drive the withdrawal: onResult submits the tier saved in currentBean with
     * share type 2, while errors and cancels submit nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogCat.e("===============拉起开始=====");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Platforms missing from this switch, such as SINA, leave flag unchanged.
            switch (platform) {
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
            }
            Toast.makeText(getActivity(), " 分享成功", Toast.LENGTH_SHORT).show();
            // Depends on currentBean having been set by the cash click that opened the alert.
            cashConfirm(currentBean, 2);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            switch (platform) {
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
            }
            // Only the error message is logged; no withdrawal is sent.
            LogCat.e("===========" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel only records the platform label.
            switch (platform) {
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
            }
        }
    };
}
