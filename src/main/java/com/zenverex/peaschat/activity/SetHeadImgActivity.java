/*
 * Lets a newly registered user pick a head image, crop and compress it, upload it, and then finish
 * signing in. Tapping the image asks for camera permission, opens the Matisse picker, and passes
 * the chosen path to CutImgActivity, which returns the cropped path into filePath. Tapping save
 * compresses that file with Luban and hands it to the presenter. The view callbacks then run the
 * rest in order: updateImageSuc saves the profile with the uploaded URL, setInfoSuc logs in to
 * RongIM, and loginRySuc stores the session and opens MainActivity. The birthday, nickname, gender
 * and LoginBean come from the launching intent and are shared by all these steps.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.http.dialog.ProgressDialogUtil;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.event.LoginRongFailEvent;
import com.zenverex.peaschat.event.SetInfoEvent;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.contract.SetHeadImgContract;
import com.zenverex.peaschat.mvp.presenter.SetHeadImgPresenter;
import com.zenverex.peaschat.utils.FilePathUtils;
import com.zenverex.peaschat.utils.FileUtil;
import com.zenverex.peaschat.utils.MyGlideEngine;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Describe:选择头像后设置
 */
public class SetHeadImgActivity extends BaseMvpActivity<SetHeadImgPresenter> implements SetHeadImgContract.View {
    @BindView(R.id.ay_set_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ay_set_save_bt)
    Button mSaveBt;
    /**
     * Path of the cropped image, set only when CutImgActivity returns; save will not go ahead
     * while it is empty.
     */
    private String filePath;
    /**
     * 选择头像requestCode
     */
    private static final int REQUEST_HEAD_CHOOSE = 1001;
    /**
     * Request code for the crop screen; a result with this code is read as a cropped file path
     * from the extra "path".
     */
    private static final int REQUEST_CROP_BACK = 1002;
    /**
     * Profile values from the earlier setup screens, each defaulting to an empty string when its
     * key is missing; they are passed unchanged to setUserInfo.
     */
    private String birthday, nickname, gender;
    /**
     * Login response used for the photo, tokens and ids; it is assigned only when the intent has
     * extras, and every callback after the upload dereferences it.
     */
    private LoginBean loginBean;
    /**
     * Last compressed file handed to the upload.
     */
    private File imageFile;


    @Override
    protected void init() {
        super.init();
        initImmersionBar(R.color.main_bg);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            birthday = bundle.getString("birthday", "");
            nickname = bundle.getString("nickname", "");
            gender = bundle.getString("gender", "");
            loginBean = bundle.getParcelable("bean");
        }
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_set_head_img;
    }

    @Override
    protected SetHeadImgPresenter setPresenter() {
        return new SetHeadImgPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        this.addDisposable(disposable);
    }


    @Override
    public void updateImageSuc(UpdateFileBean bean) {
        LogCat.e("===================上传图片成功");
        // Uses the URL of the first album entry as the new photo, so the upload response must hold
        // at least one entry; writing it into loginBean first means loginRySuc later saves and
        // shows this same URL.
        loginBean.getUser().setPhoto(bean.getUserAlbums().get(0).getUrl());
        // Only birthday, gender, photo URL and nickname are set here; all other profile fields are
        // sent as empty strings.
        mPresenter.setUserInfo(birthday, gender, "", bean.getUserAlbums().get(0).getUrl(),
                nickname, "", "", "", "", "",
                "", mContext);
    }

    @Override
    public void setInfoSuc(UserInfoBean bean) {
        LogCat.e("===================设置用户信息成功登录融云===");
        ToastUtil.toastSystemInfo("头像设置成功，正在登陆，请稍后");
        // The profile is saved, so the IM login now runs with the RongIM token from the login
        // response; its outcome comes back through loginRySuc or loginRyFail.
        mPresenter.loginRonCold(IMManager.getInstance(), loginBean.getUser().getRy_token(), mContext);
    }

    @Override
    public void setInfoFail(int errorcode, String errorMsg) {
        LogCat.e("===================设置用户信息失败===");
        // Dismisses the wait dialog and keeps the screen open, so the user can tap save again.
        ProgressDialogUtil.stopWaitDialog();
    }

    @Override
    public void loginRySuc(final String userId) {
        LogCat.e("========融云登录成功====");
        // SetInfoActivity closes itself when it receives SetInfoEvent, so the earlier setup screen
        // does not stay behind.
        EventBus.getDefault().post(new SetInfoEvent());
        // This screen saves the session values only on this path, after the IM login has
        // succeeded; loginRyFail saves none of them.
        JPushInterface.setAlias(getApplicationContext(), 1, loginBean.getUid());
        TokenUtil.saveToken(loginBean.getToken());
        TokenUtil.saveIsShop(loginBean.getUser().isIs_shop());
        TokenUtil.saveUserHead(loginBean.getUser().getPhoto());
        TokenUtil.saveRyToken(loginBean.getUser().getRy_token());
        TokenUtil.saveUserId(loginBean.getUid());
        TokenUtil.saveIsOldUser(true);
        // Sets the IM user's display name and avatar; a null photo becomes a null Uri instead of
        // being parsed.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, loginBean.getUser().getNick(), loginBean.getUser().getPhoto() == null ? null : Uri.parse(loginBean.getUser().getPhoto())));
        MobclickAgent.onProfileSignIn(userId);
        startAnimActivity(MainActivity.class, mActivity);
        // Removes the temporary head image directory after MainActivity has been started.
        FileUtil.delDirectory(FilePathUtils.getHeadPath(mContext), mContext);
    }

    @Override
    public void loginRyFail(int errorCode) {
        ProgressDialogUtil.stopWaitDialog();
        LogCat.e("========融云登录失败onError errorcode:" + errorCode);
        // LoginRongFailEvent also closes SetInfoActivity; the profile is already saved, so the
        // user is told to log in again, and this screen closes and clears its temporary images.
        EventBus.getDefault().post(new LoginRongFailEvent());
        ToastUtil.toastSystemInfo("信息设置成功，请重新登录");
        finishActivity();
    }


    @OnClick({R.id.ay_set_head_iv, R.id.ay_set_save_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_set_head_iv:
                checkPermissions();
                break;
            case R.id.ay_set_save_bt:
                // Save works only after a crop has set filePath; compression then starts the
                // upload chain.
                if(TextUtils.isEmpty(filePath)){
                    ToastUtil.toastSystemInfo("请选择头像");
                }else{
                    luBanSingle(filePath);
                }
                break;
        }
    }

    /**
     * 权限检测
     */
    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The error handler's listener is empty, so errors raised while requesting the permission
        // are dropped silently.
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                })
                .build();

        // The picker opens only when camera permission is granted; a plain denial and a
        // never-ask-again denial both show the same settings dialog.
        PermissionUtil.requestCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //选择头像
                chooseImg();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                showDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showDialog();
            }
        }, rxPermissions, rxErrorHandler);
    }

    public void showDialog() {
        PermissionDialog.newInstance("您需要在设置中打开权限(相机)")
                .setOnNormalClick(new PermissionDialog.NormalClick() {
                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        PermissionUtil.toSetOpen(SetHeadImgActivity.this, REQUEST_HEAD_CHOOSE);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * 选择图片
     */
    public void chooseImg() {
        // Opens a single-image picker that also offers camera capture, saving shots through the
        // given FileProvider authority; the result returns to onActivityResult with
        // REQUEST_HEAD_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.zenverex.peaschat.provider", "peas"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.font120))
                .restrictOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(List<Uri> uriList, List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(REQUEST_HEAD_CHOOSE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving filePath and the shown image unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_HEAD_CHOOSE) {
                List<String> result = Matisse.obtainPathResult(data);
                String img = result.get(0);
                //跳入裁剪页面
                Bundle bundle = new Bundle();
                bundle.putString("image", img);
                Intent intent = new Intent(mContext, CutImgActivity.class);
                intent.putExtras(bundle);
                // The cropped result comes back with REQUEST_CROP_BACK, which gives the
                // pick-then-crop order.
                startActivityForResult(intent, REQUEST_CROP_BACK);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            if (requestCode == REQUEST_CROP_BACK) {
                // The crop screen returns the cropped file's path in the "path" extra; this
                // becomes the file that save compresses, and it is previewed in the round image
                // view.
                filePath = data.getStringExtra("path");
                GlideUtils.glide(new File(filePath), mHeadIv);
            }
        }
    }

    /**
     * 单张图片压缩
     */
    private void luBanSingle(String sourcePath) {
        // Compresses the cropped image into the directory given by FilePathUtils.getPath and
        // uploads the result; Luban reports through the listener below.
        Luban.with(this)
                .load(sourcePath)                     //传人要压缩的图片
                .ignoreBy(100)
                .setTargetDir(FilePathUtils.getPath(mContext))                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false skips compression for empty paths and for GIFs, which
                        // are matched by a case-insensitive .gif suffix.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogCat.e("=========压缩开始前调用=========");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogCat.e("=========压缩成功后调用=========" + file.getAbsolutePath());
                        // Keeps the compressed file and starts the upload; a successful upload
                        // continues in updateImageSuc.
                        imageFile = file;
                        mPresenter.updateImage(imageFile, mContext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error is only logged, so no upload starts and the save
                        // button can be tapped again.
                        LogCat.e("=========压缩出现问题=========" + e.toString());
                    }
                }).launch();
    }

    @Override
    public void onBack(View view) {
        // The toolbar back button and the system back key both go through finishActivity, so
        // leaving by either route clears the temporary directory.
        finishActivity();
    }

    /**
     * 监听返回键关闭页面
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void finishActivity() {
        // Deletes the temporary head image directory before the closing animation, so picked and
        // cropped files do not pile up across visits.
        FileUtil.delDirectory(FilePathUtils.getHeadPath(mContext), mContext);
        animFinish();
    }
}
