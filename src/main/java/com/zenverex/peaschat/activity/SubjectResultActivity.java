/*
 * Shows one result image and shares a second image through the Umeng share SDK. init reads both
 * images from the extras and loads localImg with GlideUtils. The share tap opens SharedDialog; the
 * type it returns picks a platform, the code checks that the needed app is installed, and then
 * netImg is shared. Outcomes come back to umShareListener, which only shows a toast.
 * onActivityResult passes results on to UMShareAPI so the SDK also sees results returned to this
 * activity.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.dialog.SharedDialog;

/**
 * 测算结果：显示结果图("localImg")，分享用的图("netImg")可以分享到微信、朋友圈和QQ
 */
public class SubjectResultActivity extends BaseActivity {

    @BindView(R.id.ay_subject_result_iv)
    ImageView mResultIv;

    private String localImg;
    private String netImg;

    @Override
    protected int loadLayout() {
        return R.layout.activity_subject_result;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("测算结果");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            localImg = bundle.getString("localImg", "");
            netImg = bundle.getString("netImg", "");
        }
        // Without extras, localImg is null and is passed to GlideUtils as it is.
        GlideUtils.glide(localImg, mResultIv);
    }

    @OnClick(R.id.ay_subject_share_tv)
    public void onViewClicked() {
        // Sharing is refused when no share image was passed, before any dialog opens.
        if (TextUtils.isEmpty(netImg)) {
            ToastUtil.toastSystemInfo("数据错误");
            return;
        }
        SharedDialog.newInstance().setOnNormalClick(new SharedDialog.NormalClick() {
            @Override
            public void onConfirm(View v, int type, BaseNiceDialog dialog) {
                // 1 微信好友, 2 朋友圈, 3 QQ好友
                SHARE_MEDIA media = type == 1 ? SHARE_MEDIA.WEIXIN : type == 2 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.QQ;
                // Moments are shared through the WeChat app.
                SHARE_MEDIA app = media == SHARE_MEDIA.QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
                // Any type other than 1 or 2 falls through to QQ. WeChat friends and Moments both
                // require WeChat to be installed; for example, type 2 checks for WeChat but shares
                // to WEIXIN_CIRCLE.
                if (!UMShareAPI.get(mContext).isInstall(mActivity, app)) {
                    ToastUtil.toastSystemInfo(app == SHARE_MEDIA.QQ ? "请先安装QQ" : "请先安装微信");
                } else {
                    UMImage image = new UMImage(mContext, netImg);
                    // The thumbnail is built from the same image as the one shared.
                    image.setThumb(new UMImage(mContext, netImg));
                    new ShareAction(SubjectResultActivity.this).withMedia(image).setPlatform(media).setCallback(umShareListener).share();
                }
                // The dialog closes whether or not the share started.
                dialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(true).show(getSupportFragmentManager());
    }

    /**
     * Start and cancel are ignored; only a finished or failed share shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.toastSystemInfo("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.toastSystemInfo("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    //分享回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
