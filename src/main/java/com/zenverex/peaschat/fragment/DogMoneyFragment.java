/*
 * Shows a user's income screen: today's and overall earnings with their breakdowns, plus two
 * optional people rows, the user's own inviter and the top-earning inviter. The rows are filled
 * from an IncomeInfoBean that the presenter delivers to getInfoSuc, and each load is triggered by
 * a FirstMoneyEvent or ApplyCashEvent on the EventBus calling getMoneyInfo. Once data arrives, the
 * invite image is fetched on a background thread into myBitmap so that sharing and saving can
 * reuse it. The share dialog then either saves that bitmap as a JPEG under the public Pictures
 * directory or hands the image to a Umeng ShareAction for one of four platforms.
 */
package com.zenverex.peaschat.fragment;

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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.CashTotalActivity;
import com.zenverex.peaschat.activity.DogInviteListActivity;
import com.zenverex.peaschat.activity.ShowWebActivity;
import com.zenverex.peaschat.base.BaseMvpTopFragment;
import com.zenverex.peaschat.bean.IncomeInfoBean;
import com.zenverex.peaschat.dialog.DogSharedDialog;
import com.zenverex.peaschat.event.ApplyCashEvent;
import com.zenverex.peaschat.event.FirstMoneyEvent;
import com.zenverex.peaschat.event.ToInviteDogEvent;
import com.zenverex.peaschat.mvp.contract.DogMoneyContract;
import com.zenverex.peaschat.mvp.presenter.DogMoneyPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter comes from setPresenter and reports back through the DogMoneyContract.View
 * callbacks getInfoSuc and checkDisposable.
 */
public class DogMoneyFragment extends BaseMvpTopFragment<DogMoneyPresenter> implements DogMoneyContract.View {
    @BindView(R.id.ft_dog_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_dog_cash_tv)
    TextView mCashTv;
    @BindView(R.id.ft_dog_invite_tv)
    TextView mInviteTv;
    @BindView(R.id.ft_dog_today_total)
    TextView mTodayTotal;
    @BindView(R.id.ft_dog_today_invite)
    TextView mTodayInvite;
    @BindView(R.id.ft_dog_today_ground)
    TextView mTodayGround;
    @BindView(R.id.ft_dog_today_friend)
    TextView mTodayFriend;
    @BindView(R.id.ft_dog_today_friends)
    TextView mTodayFriends;
    @BindView(R.id.ft_dog_total_total)
    TextView mTotalTotal;
    @BindView(R.id.ft_dog_total_invite)
    TextView mTotalInvite;
    @BindView(R.id.ft_dog_total_ground)
    TextView mTotalGround;
    @BindView(R.id.ft_dog_total_friend)
    TextView mTotalFriend;
    @BindView(R.id.ft_dog_total_friends)
    TextView mTotalFriends;
    @BindView(R.id.ft_dog_head_my_iv)
    CircleImageView mHeadMyIv;
    @BindView(R.id.ft_dog_my_human)
    TextView mMyHuman;
    @BindView(R.id.ft_dog_my_money)
    TextView mMyMoney;
    @BindView(R.id.ft_dog_my_inviter)
    LinearLayout mMyInviter;
    @BindView(R.id.ft_dog_star_iv)
    CircleImageView mStarIv;
    @BindView(R.id.ft_dog_star_human)
    TextView mStarHuman;
    @BindView(R.id.ft_dog_star_money)
    TextView mStarMoney;
    @BindView(R.id.ft_dog_star_invitor)
    LinearLayout mStarInvitor;
    @BindView(R.id.ft_dog_invite_friend)
    TextView mInviteFriend;
    /**
     * Stays null until the first getInfoSuc, so every click handler that reads it checks for null
     * first.
     */
    private IncomeInfoBean infoBean;
    private Bundle bundle;
    private boolean isFirstLoad = true;//第一次加载

    @Override
    public void initImmersionBar() {
        // Light status-bar icons (statusBarDarkFont false) over a transparent navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.transparent)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void init() {
        super.init();
        // Because the bar is immersive, setTitleBar offsets mTopLl by the status-bar height so the
        // top row is not drawn underneath it; this runs after super.init().
        ImmersionBar.setTitleBar(mActivity, mTopLl);
    }

    @Subscribe
    public void onEventMainThread(FirstMoneyEvent event) {
        LogCat.e("======第一次获取数据=======");
        mPresenter.getMoneyInfo(mContext);
    }

    @Subscribe
    public void onEventMainThread(ApplyCashEvent event) {
        LogCat.e("======提现申请成功=======");
        mPresenter.getMoneyInfo(mContext);
    }


    @Override
    public void getInfoSuc(IncomeInfoBean infoBean) {
        // Kept for the click handlers and the share dialog, which read it after this method
        // returns.
        this.infoBean = infoBean;
        isFirstLoad = false;
        //赋值
        mInviteTv.setText("好友人数：" + this.infoBean.getFriend_num());
        // Only the two totals get the "元" suffix; the four breakdown values are shown as received,
        // e.g. a total_income of 12.5 is shown as "12.5元".
        mTodayTotal.setText(this.infoBean.getIncome_today().getTotal_income() + "元");
        mTodayInvite.setText(this.infoBean.getIncome_today().getInvitation_card_income());
        mTodayGround.setText(this.infoBean.getIncome_today().getPlatform_sharing_income());
        mTodayFriend.setText(this.infoBean.getIncome_today().getFriend_income());
        mTodayFriends.setText(this.infoBean.getIncome_today().getSpread_income());
        mTotalTotal.setText(this.infoBean.getIncome_total().getTotal_income() + "元");
        mTotalInvite.setText(this.infoBean.getIncome_total().getInvitation_card_income());
        mTotalGround.setText(this.infoBean.getIncome_total().getPlatform_sharing_income());
        mTotalFriend.setText(this.infoBean.getIncome_total().getFriend_income());
        mTotalFriends.setText(this.infoBean.getIncome_total().getSpread_income());
        //判断是否有人邀请
        if (this.infoBean.getTg_user() != null && !TextUtils.isEmpty(this.infoBean.getTg_user().getUser_id())) {
            GlideUtils.glide(this.infoBean.getTg_user().getAvatar(), mHeadMyIv);
            mMyHuman.setText("TA邀请了" + this.infoBean.getTg_user().getInvites() + "人,累计收益");
            mMyMoney.setText(this.infoBean.getTg_user().getIncome() + "元");
            mMyInviter.setVisibility(View.VISIBLE);
        } else {
            mMyInviter.setVisibility(View.GONE);
        }
        //判断是否有收益最佳邀请者
        if (this.infoBean.getTop_income_user() != null && !TextUtils.isEmpty(this.infoBean.getTop_income_user().getUser_id())) {
            GlideUtils.glide(this.infoBean.getTop_income_user().getAvatar(), mStarIv);
            mStarHuman.setText("TA邀请了" + this.infoBean.getTop_income_user().getInvites() + "人,累计收益");
            mStarMoney.setText(this.infoBean.getTop_income_user().getIncome() + "元");
            mStarInvitor.setVisibility(View.VISIBLE);
        } else {
            mStarInvitor.setVisibility(View.GONE);
        }
        //提前将Bitmap转好，方便点击分享
        getNetImgToBitmap(this.infoBean.getInvite_img_url(), false);
    }


    @Override
    protected DogMoneyPresenter setPresenter() {
        return new DogMoneyPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_dog_money;
    }

    @OnClick({R.id.ft_dog_head_my_iv, R.id.ft_dog_invite_friend, R.id.ft_dog_cash_tv,
            R.id.ft_dog_invite_tv, R.id.ft_dog_star_iv, R.id.ft_dog_today_how, R.id.ft_dog_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_dog_cash_tv: {
                //提现
                Bundle bundle = new Bundle();
                // CashTotalActivity is opened with page set to 2.
                bundle.putInt("page", 2);
                startAnimActivity(CashTotalActivity.class, bundle);
                break;
            }
            case R.id.ft_dog_invite_tv:
                //邀请 查看好友
                startAnimActivity(DogInviteListActivity.class);
                break;
            case R.id.ft_dog_head_my_iv:
                //查看我的邀请人
                if (infoBean != null && infoBean.getTg_user() != null && !TextUtils.isEmpty(infoBean.getTg_user().getUser_id())) {
                    EventBus.getDefault().post(new ToInviteDogEvent(0, infoBean.getTg_user().getUser_id()));
                }
                break;
            case R.id.ft_dog_star_iv:
                //查看最佳邀请人
                if (infoBean != null && infoBean.getTop_income_user() != null && !TextUtils.isEmpty(infoBean.getTop_income_user().getUser_id()))
                    EventBus.getDefault().post(new ToInviteDogEvent(0, infoBean.getTop_income_user().getUser_id()));
                break;
            case R.id.ft_dog_invite_friend:
                //邀请朋友，分享新页面(固定为新的格式)
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getInvite_img_url())) {
                    showShareDialog(infoBean.getInvite_img_url());
                } else {
                    ToastUtil.toastSystemInfo("数据错误");
                }
                break;
            case R.id.ft_dog_today_how:
                //活动说明
                if (infoBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("showUrl", infoBean.getExplain_url());
                    startAnimActivity(ShowWebActivity.class, bundle);
                } else {
                    ToastUtil.toastSystemInfo("数据错误");
                }
                break;
            case R.id.ft_dog_back_iv:
                // Back posts ToInviteDogEvent with a null user id.
                EventBus.getDefault().post(new ToInviteDogEvent(0, null));
                break;
            default:
                break;
        }
    }

    /**
     * -------------------------自定义分享的对话框-----------------------------
     */

    private String shareUrl = "";
    private String shareTitle = "";

    /**
     * 通过dialog显示待分享的图片
     */
    private void showShareDialog(final String url) {
        // Dialog position 5 means save to the gallery; every other position goes to sharedImage,
        // which handles 1 to 4 and ignores the rest. The dialog is dismissed in both cases right
        // after the action starts.
        DogSharedDialog.newInstance(url).setOnNormalClick(new DogSharedDialog.NormalClick() {
            @Override
            public void onConfirm(View view, int position, BaseNiceDialog dialog) {
                if (position == 5) {
                    // If the preload has finished, the file is written on the calling thread and
                    // the toast shown here; if not, a new background load is started with saving
                    // switched on, and the handler shows the toast when it completes.
                    if (myBitmap != null) {
                        if (addJpgSignatureToGallery(myBitmap) != null) {
                            ToastUtil.toastSystemInfo("保存本地成功");
                        }
                    } else {
                        getNetImgToBitmap(infoBean.getInvite_img_url(), true);
                    }

                } else {
                    sharedImage(url, position);
                }
                dialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(true).show(getChildFragmentManager());
    }

    private Bitmap myBitmap;
    /**
     * A Handler built with no Looper binds to the thread that constructs the fragment, so
     * handleMessage can show toasts there for the background loader.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1001 marks that the bitmap load finished; arg1 equal to 1 additionally marks
            // that the file was saved.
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
     * 在后台线程中将网络图片转换为Bitmap，可选保存到本地
     */
    private void getNetImgToBitmap(final String imageUrl, final boolean isAddToLocal) {
        // Glide's submit().get() blocks until the image is decoded, so it runs on its own thread
        // rather than the UI thread; myBitmap is written from this thread and read later from
        // click handlers.
        new Thread() {
            @Override
            public void run() {
                try {
                    //存储Bitmap
                    myBitmap = Glide
                            .with(mContext)
                            .asBitmap()
                            .load(imageUrl)
                            .submit()
                            .get();
                    // arg1 stays 0 unless saving was requested and addJpgSignatureToGallery
                    // returned a file.
                    Message msg = new Message();
                    if (isAddToLocal) {
                        if (addJpgSignatureToGallery(myBitmap) != null) {
                            msg.arg1 = 1;
                        }
                    }
                    msg.what = 1001;
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    // On any failure, such as a bad URL or a network error, no message is sent and
                    // myBitmap keeps whatever value it held before.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * ******************保存图片到本地
     */

    public File addJpgSignatureToGallery(Bitmap signature) {
        File result = null;
        try {
            //这里做文件的存储路径
            result = new File(getAlbumStorageDir("doudou/share"), String.format("sharedog_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, result);
            scanMediaFile(result);
        } catch (IOException e) {
            e.printStackTrace();
            // Null is the failure signal that both callers check before reporting success.
            result = null;
        }
        return result;
    }

    private void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG cannot store transparency, so the image is first drawn onto a white ARGB_8888 copy
        // of the same size; any transparent pixels come out white.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality 80 on the 0 to 100 scale; the stream is closed only if compress returns without
        // throwing.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    private void scanMediaFile(File photo) {
        // The media-scanner broadcast makes the new file show up in gallery apps; getActivity()
        // must be non-null, so the fragment has to be attached.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);// 告诉面板显示最新的一个文件
    }

    private File getAlbumStorageDir(String albumName) {
        // 根据参数获取要存在本地文件的地址..相当于要获取存储本地文件路径声明
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs() also returns false when the folder already exists, so the file is returned
        // either way; if the folder really could not be created, the FileOutputStream in
        // saveBitmapToJPG throws an IOException instead.
        if (!file.mkdirs()) {
            LogCat.i("===============文件不存在或者没有创建====现在创建");
        }
        return file;
    }

    /**
     * -----------------------------------分享功能 --------------------
     */

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogCat.e("===============拉起开始=====");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Each callback records a label for QZONE, QQ, WEIXIN_CIRCLE or WEIXIN in flag;
            // onResult also shows a success toast, onError logs the message, and onCancel only
            // records the label.
            switch (platform) {
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
            }
            Toast.makeText(getActivity(), " 分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            switch (platform) {
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
            }
            LogCat.e("===========" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            switch (platform) {
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
            }
        }
    };

    /**
     * Any platform other than the four listed, e.g. SINA, leaves the previous label in place.
     */
    private String flag;

    /**
     * 分享图片
     *
     * @param url 分享的图片
     */
    private void sharedImage(String url, int which) {
        UMImage image;
        // The preloaded bitmap is used when present; otherwise the URL is used, so sharing still
        // works before the background load has finished.
        if (myBitmap == null) {
            image = new UMImage(getContext(), url);
        } else {
            image = new UMImage(getContext(), myBitmap);
        }
        // The image serves as its own thumbnail.
        image.setThumb(image);
        final ShareAction shareAction = new ShareAction(getActivity());
        // Before sharing, the board-click path checks that the chosen platform's client is
        // installed. WEIXIN_CIRCLE is tested against the WEIXIN install and QZONE against the QQ
        // install; if the client is missing, the board closes and a toast is shown.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微信");
                        return;
                    }
                }

                if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装QQ");
                        return;
                    }
                }

                if (share_media == SHARE_MEDIA.SINA) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微博");
                        return;
                    }
                }
                //此处点击时，可以选择普通分享，或者图片分享。。进行分享
                shareAction.setPlatform(share_media);
                shareAction.share();
            }
        });
        // The dialog position maps 1 to WEIXIN, 2 to WEIXIN_CIRCLE, 3 to SINA and 4 to QQ, each
        // reporting through umShareListener; 5 is handled by the dialog itself, and any other
        // value shares nothing.
        switch (which) {
            case 1: //微信好友
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                break;
            case 2: //微信朋友圈
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                break;
            case 3: //微博
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                break;
            case 4: //QQ
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
                break;
            default:
                break;
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the presenter's Rx subscriptions to addDisposable in the base fragment.
        addDisposable(disposable);
    }
}
