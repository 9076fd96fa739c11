/*
 * Shows an invitation screen: once the presenter delivers a ShareBean, the QR code is loaded into
 * mCodeIv and the share image is downloaded in the background into myBitmap. Tapping the share
 * view opens a DogSharedDialog whose position picks either saving the image to the public Pictures
 * folder (position 5) or sharing it through the Umeng share SDK (positions 1 to 4). The background
 * download and save report back to the main thread through handler. Saving and sharing both reuse
 * the cached myBitmap, so the image is fetched again only while it is still missing. Share
 * outcomes arrive in umShareListener, which relies on onActivityResult forwarding results to
 * UMShareAPI.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.ShareBean;
import com.zenverex.peaschat.dialog.DogSharedDialog;
import com.zenverex.peaschat.dialog.SharedDialog;
import com.zenverex.peaschat.mvp.contract.InvitationContract;
import com.zenverex.peaschat.mvp.presenter.InvitationPresenter;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class InvitationActivity extends BaseMvpActivity<InvitationPresenter> implements InvitationContract.View {
    @BindView(R.id.ay_invitation_code_iv)
    ImageView mCodeIv;
    private ShareBean shareBean;
    /**
     * Created during construction on the main thread, so the no-argument constructor binds it to
     * the main looper; the download thread posts here because toasts must run on that thread. what
     * 1001 marks a finished download, and arg1 is 1 only when a requested save also returned a
     * file.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                LogCat.e("======图片转Bitmap 成功=====");
            }

            // arg1 defaults to 0 on a new Message and is set only by a download started with
            // isAddToLocal true, so plain preloads never show the save toast.
            if (msg.arg1 == 1) {
                LogCat.e("======保存本地成功 成功=====");
                ToastUtil.toastSystemInfo("保存本地成功");
            }
        }
    };
    /**
     * Downloaded share image, written by the background thread in getNetImgToBitmap and read by
     * the save and share paths; null until the first download finishes.
     */
    private Bitmap myBitmap;
    private String shareUrl = "";
    private String shareTitle = "";
    /**
     * Platform label set by the umShareListener callbacks and read only by the failure toast.
     */
    private String flag;

    @Override
    protected void initTitleBar(RelativeLayout mTitleBar, TextView mLeftTv, ImageView mBackIv, TextView mTitleTv, ImageView mRightIv, TextView mRightTv) {
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        mTitleTv.setTextColor(Color.WHITE);
        mBackIv.setImageResource(R.mipmap.icon_write_back_arrow);
    }


    @Override
    protected void init() {
        super.init();
        setFullScreen();
        initStatusBar(false);
        // The result comes back through getInfoSuc; until then shareBean is null and tapping share
        // only shows an error toast.
        mPresenter.getShareInfo(mContext);

    }


    @Override
    public void getInfoSuc(ShareBean shareBean) {
        this.shareBean = shareBean;
        GlideUtils.glide(this.shareBean.getQr_code(), mCodeIv);
        shareUrl = this.shareBean.getUrl();
        // Preloads the share image without saving it, so a later save or share can use myBitmap
        // directly.
        getNetImgToBitmap(shareBean.getShare_img_url(), false);
    }



    @OnClick(R.id.ay_invitation_share_tv)
    public void onViewClicked() {
        if (shareBean !=null){
            showShareDialog(shareBean.getShare_img_url());
        }else {
            ToastUtil.toastSystemInfo("数据错误");
        }
    }


    private void showShareDialog(String url) {
        DogSharedDialog.newInstance(url).setOnNormalClick(new DogSharedDialog.NormalClick() {
            @Override
            public void onConfirm(View view, int position, BaseNiceDialog dialog) {
                // Position 5 saves instead of sharing. With a cached bitmap the save runs right
                // here; otherwise the image is downloaded with isAddToLocal true, the background
                // thread saves it, and the toast comes from handler.
                if (position == 5) {
                    if (myBitmap != null) {
                        if (addJpgSignatureToGallery(myBitmap) != null) {
                            ToastUtil.toastSystemInfo("保存本地成功");
                        }
                    } else {
                        getNetImgToBitmap(shareBean.getShare_img_url(), true);
                    }
                } else {
                    // Any other position goes to sharedImage, which acts only on positions 1 to 4.
                    sharedImage(url, position);
                }
                // The dialog closes after every choice, even while a download and save is still
                // running on its own thread.
                dialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(true).show(getSupportFragmentManager());

    }


    /**
     * Glide's submit().get() blocks until the image is decoded, so it has to run off the main
     * thread. Any failure is only printed, leaving myBitmap as it was and sending no message.
     */
    private void getNetImgToBitmap(String httpURL, final boolean isAddToLocal) {

        new Thread() {
            public void run() {
                try {
                    myBitmap = Glide.with(mContext).asBitmap().load(httpURL).submit().get();
                    Message message = new Message();
                    if (isAddToLocal) {
                        // Saving happens on this background thread, and the outcome travels back
                        // as arg1: 1 for a written file, 0 for null.
                        message.arg1 = addJpgSignatureToGallery(myBitmap) != null ? 1 : 0;
                    }
                    message.what = 1001;
                    handler.sendMessage(message);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }.start();
    }

    /**
     * 处理Bitmap 图片 进行保存
     */
    public File addJpgSignatureToGallery(Bitmap signature) {
        // Files go to Pictures/doudou/share, named share_ plus the current millisecond count, so
        // repeated saves do not overwrite each other unless made in the same millisecond.
        File photo = null;
        try {
            photo = new File(getAlbumStorageDir("doudou/share"), String.format("share_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
        } catch (IOException e) {
            e.printStackTrace();
            photo = null;
        }
        // Returns null if the file could not be written.
        return photo;
    }

    /**
     * 在白色背景上绘制图片并保存为JPG
     *
     * @param bitmap
     * @param photo
     * @throws IOException
     */
    private void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the image is first drawn onto an opaque white bitmap of
        // the same size; transparent areas come out white instead of depending on how the encoder
        // treats alpha.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality 80 on the 0 to 100 scale trades file size against detail.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * 刷新相册
     *
     * @param photo
     */
    private void scanMediaFile(File photo) {
        // Without this broadcast the new file may not show in gallery apps until the media store
        // rescans storage.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * 创建相册目录
     *
     * @param albumName
     * @return
     */
    private File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs returns false both when creation fails and when the directory already exists, so
        // false only logs and the directory is returned either way; a real failure surfaces later
        // as an IOException from the write.
        if (!file.mkdirs()) {
            LogCat.i("===============文件不存在或者没有创建====现在创建");
        }
        return file;
    }

    private void sharedImage(String url, int position) {

        UMImage image = null;
        // Prefers the downloaded bitmap; before the download has finished the image is passed by
        // its URL instead.
        if (myBitmap == null) {
            image = new UMImage(mContext, url);
        } else {
            image = new UMImage(mContext, myBitmap);
        }
        UMImage umImage = image;

        UMImage thumb = umImage;
        umImage.setThumb(thumb);
        final ShareAction shareAction = new ShareAction(this);
        // Before sharing, this listener checks that the app for the chosen platform is installed;
        // WEIXIN_CIRCLE is checked against WEIXIN and QZONE against QQ. A missing app closes the
        // action and shows a toast.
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

        // Positions 1 to 4 map to WEIXIN, WEIXIN_CIRCLE, SINA and QQ and share at once with
        // umShareListener as callback; any other position builds the action but shares nothing.
        switch (position) {
            case 1://微信好友
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                break;
            case 2://朋友圈
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                break;
            case 3://微博
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                break;
            case 4://qq好友
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
                break;
        }

    }


    private UMShareListener umShareListener = new UMShareListener() {

        @Override

        public void onStart(SHARE_MEDIA platform) {

            LogCat.e("===============拉起开始=====");

        }

        @Override

        public void onResult(SHARE_MEDIA platform) {
            // Sets flag for the four listed platforms, but the success toast does not include it.
            switch (platform) {

                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            Toast.makeText(mContext, " 分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override

        public void onError(SHARE_MEDIA platform, Throwable t) {

            // SINA and any other unlisted platform skip the switch, so flag keeps the label from
            // an earlier callback, or null before any.
            switch (platform) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            Toast.makeText(InvitationActivity.this, flag + " 分享失败", Toast.LENGTH_SHORT).show();
            LogCat.e("===========" + t.getMessage());
        }

        @Override

        public void onCancel(SHARE_MEDIA platform) {

            // Only records flag; a cancel shows nothing to the user.
            switch (platform) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }

        }

    };

    private void shareDialog() {
        SharedDialog.newInstance().setOnNormalClick(new SharedDialog.NormalClick() {
            @Override
            public void onConfirm(View view, int position, BaseNiceDialog dialog) {
                dialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());

    }

    //分享回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI, which handles the results of the share
        // flows it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected InvitationPresenter setPresenter() {
        return new InvitationPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands each presenter subscription to the base activity's addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    public void sucBackSuc(String msg) {

    }
}
