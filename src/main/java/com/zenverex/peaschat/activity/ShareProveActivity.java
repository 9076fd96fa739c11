/*
 * Lets the user pick one image as proof for the record named by the "id" extra, compresses it and
 * hands it to the presenter for upload. Tapping the image opens the Matisse picker, and
 * onActivityResult stores the chosen path and shows a preview. Tapping the update button
 * compresses that path with Luban, and Luban's success callback calls proveImageUpdate. On
 * updateSuc, an UpdateImageEvent carrying the "page" extra is posted on EventBus, and then the
 * screen closes.
 */
package com.zenverex.peaschat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.event.UpdateImageEvent;
import com.zenverex.peaschat.mvp.contract.ShareProveContract;
import com.zenverex.peaschat.mvp.presenter.ShareProvePresenter;
import com.zenverex.peaschat.utils.FilePathUtils;
import com.zenverex.peaschat.utils.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShareProveActivity extends BaseMvpActivity<ShareProvePresenter> implements ShareProveContract.View{
    @BindView(R.id.ay_share_image_iv)
    ImageView mImageIv;
    @BindView(R.id.ay_share_update_bt)
    Button mUpdateBt;
    /**
     * Read from the "id" extra: empty when the extra is absent, and null when no extras were
     * passed at all.
     */
    private String withdrawId;
    /**
     * Set only by a successful picker result; the update button will not start compression while
     * this is null or empty.
     */
    private String imagePath;
    private File imageFile;
    /**
     * Request code that links the picker call to its result in onActivityResult.
     */
    private final static int REQUEST_HEAD_CHOOSE = 1001;
    /**
     * Read from the "page" extra with a default of -1, and passed unchanged in the
     * UpdateImageEvent.
     */
    private int inTypePage;
    @Override
    protected int loadLayout() {
        return R.layout.activity_share_prove;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            withdrawId = bundle.getString("id","");
            inTypePage = bundle.getInt("page", -1);
        }
    }

    @Override
    public void updateSuc(BaseMsgBean msg) {
        ToastUtil.toastSystemInfo(msg.getMsg());
        // Posts the page value received in init, or -1 if none was given, before the activity
        // finishes.
        EventBus.getDefault().post(new UpdateImageEvent(inTypePage));
        animFinish();
    }

    @Override
    public void updateFail(int code, String msg) {
        ToastUtil.toastSystemInfo(msg);
    }

    @Override
    protected ShareProvePresenter setPresenter() {
        return new ShareProvePresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        // Hands the presenter's subscription to addDisposable in the base activity.
        addDisposable(d);
    }

    @OnClick({R.id.ay_share_image_iv, R.id.ay_share_update_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_share_image_iv:
                chooseImg();
                break;
            case R.id.ay_share_update_bt:
                // isEmpty covers both null, meaning no image has been picked yet, and empty; the
                // toast asks the user to upload a proof screenshot.
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtil.toastSystemInfo("请上传证明截图");
                } else {
                    luBanSingle(imagePath);
                }
                break;
        }
    }
    public void chooseImg() {
        // Allows a single image selection with an original-size option capped by
        // maxOriginalSize(10); the result arrives in onActivityResult under REQUEST_HEAD_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .imageEngine(new MyGlideEngine())
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(REQUEST_HEAD_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves imagePath and the preview unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_HEAD_CHOOSE) {
                List<String> list = Matisse.obtainPathResult(data);
                // Because maxSelectable(1) is set, only the first path is used.
                imagePath = list.get(0);
                GlideUtils.glide(new File(imagePath), mImageIv);
            }
        }
    }
    private void luBanSingle(String imgPath) {
        // ignoreBy(100) leaves files under 100 KB uncompressed, and the output goes to the
        // directory from FilePathUtils.
        Luban.with(this)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(FilePathUtils.getPath(mContext))
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression; for example
                        // "shot.GIF" is lower-cased to "shot.gif" and skipped.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogCat.e("=========开始前调用=========");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogCat.e("=========压缩成功后调用=========" + file.getAbsolutePath());
                        // The upload starts only from this callback, so a compression error ends
                        // the flow with a log entry and no message to the user.
                        imageFile = file;
                        mPresenter.proveImageUpdate(withdrawId, imageFile, mContext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogCat.e("=========出现问题=========" + e.toString());
                    }
                }).launch();
    }
}
