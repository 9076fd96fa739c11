/*
 * Collects a new user's profile (avatar, nickname, gender, birthday), uploads it, then finishes
 * the login into Rong IM. The avatar goes from permission check to Matisse picker to
 * CutImgActivity, and its cropped path is stored in filePath. The complete button checks the
 * avatar, name and birthday, compresses the image with Luban and asks the presenter to upload it.
 * Presenter callbacks then chain in order: updateImageSuc, then setInfoSuc, then loginRySuc or
 * loginRyFail. Success saves the tokens and opens MainActivity. Every exit path deletes the cached
 * head-image directory.
 */
package com.zenverex.peaschat.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.zenverex.peaschat.event.RongTokenIncorrectEvent;
import com.zenverex.peaschat.event.SetInfoEvent;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.contract.LoginInfoContract;
import com.zenverex.peaschat.mvp.presenter.LoginInfoPresenter;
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
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LoginInfoActivity extends BaseMvpActivity<LoginInfoPresenter> implements LoginInfoContract.View, TextWatcher {

    @BindView(R.id.ay_login_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ay_login_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_login_tips_tv)
    TextView mTipsTv;
    @BindView(R.id.ay_login_del_iv)
    ImageView mDelIv;
    @BindView(R.id.ay_login_man_iv)
    ImageView mManIv;
    @BindView(R.id.ay_login_man_cb)
    CheckBox mManCb;
    @BindView(R.id.ay_login_man_ll)
    LinearLayout mManLl;
    @BindView(R.id.ay_login_woman_iv)
    ImageView mWomanIv;
    @BindView(R.id.ay_login_woman_cb)
    CheckBox mWomanCb;
    @BindView(R.id.ay_login_woman_ll)
    LinearLayout mWomanLl;
    @BindView(R.id.ay_login_birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.ay_login_complete_bt)
    Button mCompleteBt;
    /**
     * Gender code sent to the server: 1 is chosen by the man row and 2 by the woman row; it starts
     * at 2 until a row is tapped.
     */
    private int chooseGender = 2;//默认女
    /**
     * Birthday as "yyyy-MM-dd", set only by the picker; while it is null or empty the complete
     * button refuses to proceed.
     */
    private String chooseDate;
    private TimePickerView pickerView;
    /**
     * The chooseYear/Month/Day split is used only to build the on-screen birthday text;
     * chooseMonth is stored 1-based.
     */
    private int chooseYear;
    private int chooseMonth;
    private int chooseDay;
    private static final int REQUEST_HEAD_CHOOSE = 1001;
    private static final int REQUEST_CROP_BACK = 1002;
    /**
     * Set only by the crop result; the complete button treats an empty value as "no avatar
     * chosen".
     */
    private String filePath;//剪切完回调的图片路径
    private File imageFile;//压缩完的文件
    /**
     * Supplies the server token, uid and Rong token saved on success; updateImageSuc writes the
     * uploaded photo URL into its user so later steps see it.
     */
    private LoginBean loginBean;//上一界面传过来的数据
    /**
     * Trimmed text kept by afterTextChanged; null when the field is blank or only spaces. This
     * value, not getName(), is what setUserInfo sends.
     */
    private String nickname;

    @Override
    protected void init() {
        super.init();
        initTitle("\u7f16\u8f91\u4e2a\u4eba\u6863\u6848");
        //获取上个界面传过来的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            loginBean = bundle.getParcelable("bean");
        }

        // The picker is built once here and only shown on birthday taps, so its range and default
        // date are fixed for the life of the activity.
        initTimePicker();
        mNameEt.addTextChangedListener(this);
    }


    /**
     * eventbus消息事件
     * 融云重连后token 失效 回调，清楚loading
     */
    @Subscribe
    public void onEventMainThread(RongTokenIncorrectEvent event) {
        LogCat.e("===========\u878d\u4e91\u91cd\u8fde token \u5931\u6548 \u56de\u8c03 \uff0c\u6e05\u695aloading==========");
        // Goes through the handler so the toast, dialog stop and finish run on the main looper;
        // the message code is not read by handleMessage.
        handler.sendEmptyMessage(1);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtil.toastSystemInfo("\u878d\u4e91\u767b\u5f55\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55");
            ProgressDialogUtil.stopWaitDialog();
            animFinish();
        }
    };

    /**
     * @param bean 图片上传结果
     * 图片上传成功后回调，用返回的地址设置用户信息
     */
    @Override
    public void updateImageSuc(UpdateFileBean bean) {
        LogCat.e("===================\u4e0a\u4f20\u56fe\u7247\u6210\u529f");
        // Only the first entry of getUserAlbums() is used; its URL is stored on loginBean and also
        // sent as the photo argument, together with the birthday, gender and trimmed nickname.
        loginBean.getUser().setPhoto(bean.getUserAlbums().get(0).getUrl());//由后台返回URL
        mPresenter.setUserInfo(chooseDate, String.valueOf(chooseGender), "", bean.getUserAlbums().get(0).getUrl(),
            nickname, "", "", "", "", "", "", mContext);//设置用户头像
    }


    /**
     * 设置用户信息成功
     * 后去融云 token 执行 融云登录 获取数据
     */
    @Override
    public void setInfoSuc(UserInfoBean bean) {
        LogCat.e("===================\u8bbe\u7f6e\u7528\u6237\u4fe1\u606f\u6210\u529f\u767b\u5f55\u878d\u4e91===");
        ToastUtil.toastSystemInfo("\u5934\u50cf\u8bbe\u7f6e\u6210\u529f\uff0c\u6b63\u5728\u767b\u9646\uff0c\u8bf7\u7a0d\u540e");
        // Second step of the chain: the profile is saved, so log into Rong IM with the token that
        // came in with loginBean; the result arrives in loginRySuc or loginRyFail.
        mPresenter.loginRonCold(IMManager.getInstance(), loginBean.getUser().getRy_token(), mContext);//设置用户头像后登录融云
    }

    /**
     * 设置用户信息失败
     */
    @Override
    public void setInfoFail(int code, String message) {
        LogCat.e("===================\u8bbe\u7f6e\u7528\u6237\u4fe1\u606f\u5931\u8d25===");
        // Only stops the wait dialog; the user stays on this screen with the entered data and can
        // press complete again, which compresses and uploads once more.
        ProgressDialogUtil.stopWaitDialog();
    }

    @Override
    public void loginRySuc(String userId) {
        LogCat.e("========\u878d\u4e91\u767b\u5f55\u6210\u529f====");
        /*** 通知融云登录成功 ****/
        EventBus.getDefault().post(new SetInfoEvent());
        // The SetInfoEvent is posted first, then the push alias is bound to the uid with sequence
        // number 1, and then the session values are saved locally.
        JPushInterface.setAlias(getApplicationContext(), 1, loginBean.getUid());
        /*****将用数据存在到本地****/
        TokenUtil.saveToken(loginBean.getToken());//后台给的token
        // The photo saved here is the URL set in updateImageSuc, not the local cropped file.
        TokenUtil.saveIsShop(loginBean.getUser().isIs_shop());
        TokenUtil.saveUserHead(loginBean.getUser().getPhoto());
        TokenUtil.saveRyToken(loginBean.getUser().getRy_token());//融云token
        TokenUtil.saveUserId(loginBean.getUid());//用户id
        TokenUtil.saveIsOldUser(true);//新用户标记

        //更新用户信息
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, loginBean.getUser().getNick(), loginBean.getUser().getPhoto() == null ? null : Uri.parse(loginBean.getUser().getPhoto())));
        //umeng 统计信息
        MobclickAgent.onProfileSignIn(userId);
        //跳转到首页
        startAnimActivity(MainActivity.class, mActivity);
        //删除缓存的头像文件
        FileUtil.delDirectory(FilePathUtils.getHeadPath(mContext), mContext);
    }

    @Override
    public void loginRyFail(int errorCode) {
        // The profile is already saved on the server at this point; the screen posts
        // LoginRongFailEvent, toasts and exits through finishActivity, so the cached head files
        // are deleted too.
        ProgressDialogUtil.stopWaitDialog();
        LogCat.e("========\u878d\u4e91\u767b\u5f55\u5931\u8d25onError errorcode:" + errorCode);
        /**
         * 通知融云登录失败
         */
        EventBus.getDefault().post(new LoginRongFailEvent());
        ToastUtil.toastSystemInfo("\u4fe1\u606f\u8bbe\u7f6e\u6210\u529f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
        finishActivity();
    }


    @Override
    public String getName() {
        // The complete button rejects an empty result from this getter.
        return kingText(mNameEt);
    }

    @OnClick({R.id.ay_login_del_iv, R.id.ay_login_man_ll, R.id.ay_login_woman_ll, R.id.ay_login_birthday_tv, R.id.ay_login_complete_bt, R.id.ay_login_head_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_login_head_iv:
                //申请权限后选择头像
                checkPermissions();
                break;
            case R.id.ay_login_del_iv:
                mNameEt.setText("");
                break;
            case R.id.ay_login_man_ll:
                setChooseSexImg(1);
                break;
            case R.id.ay_login_woman_ll:
                setChooseSexImg(2);
                break;
            case R.id.ay_login_birthday_tv:
                pickerView.show(view);
                break;
            case R.id.ay_login_complete_bt:
                // Checks run in order (avatar, then name, then birthday) and stop at the first
                // gap, so only one toast shows per tap.
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtil.toastSystemInfo("\u8bf7\u9009\u62e9\u5934\u50cf");
                    return;
                }
                if (getName().isEmpty()) {
                    ToastUtil.toastSystemInfo("\u8bf7\u586b\u5199\u6635\u79f0");
                    return;
                }
                if (TextUtils.isEmpty(chooseDate)) {
                    ToastUtil.toastSystemInfo("\u8bf7\u9009\u62e9\u751f\u65e5");
                    return;
                }
                // Only the path checks pass here; compression is asynchronous and the upload
                // starts from its onSuccess callback.
                luBanSingle(filePath);
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as empty: "  " hides the delete icon, shows the tip and
        // clears nickname, while " Ann " stores "Ann".
        if (s != null && !s.toString().trim().isEmpty()) {
            nickname = s.toString().trim();
            mTipsTv.setVisibility(View.INVISIBLE);
            mDelIv.setVisibility(View.VISIBLE);
        } else {
            nickname = null;
            mTipsTv.setVisibility(View.VISIBLE);
            mDelIv.setVisibility(View.GONE);
        }
    }

    /**
     * Sets both checkboxes every time so that exactly one stays checked for 1 or 2; chooseGender
     * takes the value as given.
     */
    public void setChooseSexImg(int type) {
        mManCb.setChecked(1 == type);
        mWomanCb.setChecked(2 == type);
        chooseGender = type;
    }

    /**
     * 初始化时间选择器
     * 初始化Wheel滚轮效果 Dialog形式
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        //控制时间范围(如果不设置范围，则使用默认时间1900-2100年)
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are 0-based, so set(1990, 0, 1) is 1 January 1990, the wheel's starting
        // position. Picks are limited to 1900-01-01 through 2002-01-28. The type array shows only
        // year, month and day wheels.
        selectedDate.set(1990, 0, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2002, 0, 28);
        //时间选择器
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Example: picking 5 March 1995 gives MONTH 2, so chooseMonth becomes 3 and
                // chooseDate becomes "1995-03-05". The label turns to the main text colour once a
                // date is chosen.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                chooseYear = year;
                chooseMonth = month + 1;
                chooseDay = day;
                chooseDate = getTime(date);
                LogCat.e(chooseYear + "================" + chooseMonth + "================" + chooseDay + "================");
                mBirthdayTv.setText(chooseYear + " \u5e74 " + chooseMonth + " \u6708 " + chooseDay + " \u65e5 ");
                mBirthdayTv.setTextColor(getResources().getColor(R.color.main_text));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                LogCat.i("======onTimeSelectChanged");
            }
        }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogCat.i("======onCancelClickListener");
                    }
                }).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).setTitleText("\u751f\u65e5\u9009\u62e9").isAlphaGradient(true).build();

        // In dialog mode the picker content is stretched to full width at the bottom; the window
        // gets a slide animation, bottom gravity and a 0.3 dim behind it.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern pads to two digits, matching the date format the setUserInfo call receives.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 选中头像获取数据
     */
    private void checkPermissions() {
        // The RxPermissions instance and error handler are built on every avatar tap and passed
        // into PermissionUtil.requestCamera.
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler mErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        if (t instanceof UnknownHostException) {
                        }
                    }
                }).build();
        // Only a grant opens the picker; a plain denial and a "never ask again" denial both lead
        // to the same settings prompt.
        PermissionUtil.requestCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                chooseImg();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // request permission failed
                showDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // request permission failed, and in the next time it will show request dialog defaultly,user has denied with never ask again.
                showDialog();
            }
        }, rxPermissions, mErrorHandler);
    }

    public void showDialog() {
        // The dialog cannot be dismissed by tapping outside it (setOutCancel(false)); confirm
        // opens the system settings screen.
        PermissionDialog.newInstance("\u60a8\u9700\u8981\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00\u6743\u9650(\u76f8\u673a)").setOnNormalClick(new PermissionDialog.NormalClick() {
            @Override
            public void onCancel(View v, BaseNiceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View v, BaseNiceDialog dialog) {
                // The result of the settings screen reaches onActivityResult under
                // REQUEST_HEAD_CHOOSE only if it comes back with RESULT_OK.
                PermissionUtil.toSetOpen(LoginInfoActivity.this, REQUEST_HEAD_CHOOSE);
                dialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }

    //相册选择图片
    public void chooseImg() {
        // Single-image picker with a camera option; photos taken with the camera are written
        // through the app's file provider authority. Only the forResult request code is acted on
        // later, because the selected and checked listeners only log.
        Matisse.from(this).choose(MimeType.ofImage(), false) //只显示图片
                .countable(false)//true:选中后显示数字;false:选中后显示对号
                .capture(true) //是否显示拍照
                .captureStrategy(new CaptureStrategy(true, "com.zenverex.peaschat.provider", "peas"))
                .maxSelectable(1)//最大选择数量为1
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.font120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f) //缩略图的比例
                .imageEngine(new MyGlideEngine())   //图片加载方式，Glide4需要自定义实现
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            List<Uri> uriList, List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)//是否显示原图
                .maxOriginalSize(10) // 最大原图size,仅当originalEnable为true的时候才有效
                .autoHideToolbarOnSingleTap(true) // 单击时是否隐藏 toolbar
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(REQUEST_HEAD_CHOOSE);//requestCode
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result that is not RESULT_OK is ignored, so cancelling the picker or the crop
        // screen leaves the previous avatar in place.
        if (resultCode == RESULT_OK) {
            //回调头像
            if (requestCode == REQUEST_HEAD_CHOOSE) {
                // maxSelectable(1) means the list holds one path, and index 0 is that image.
                List<String> result = Matisse.obtainPathResult(data);
                //获取图片，跳转到剪切界面
                String path = result.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("image", path);//路径传递到剪切界面
                Intent intent = new Intent(mContext, CutImgActivity.class);
                intent.putExtras(bundle);
                // The crop screen receives the raw path under "image" and reports the cropped file
                // path back under REQUEST_CROP_BACK.
                startActivityForResult(intent, REQUEST_CROP_BACK);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            //剪切完后回调
            if (requestCode == REQUEST_CROP_BACK) {
                // Only this line sets filePath, which unlocks the complete button; the preview is
                // loaded from the cropped file.
                filePath = data.getStringExtra("path");//剪切后的路径
                File cutFile = new File(filePath);
                //显示到界面
                GlideUtils.glide(cutFile, mHeadIv);
            }
        }
    }

    /**
     * 压缩单张图片 Listener 方式
     */
    private void luBanSingle(String path) {
        // Images under 100 KB are not compressed. Compressed output goes to FilePathUtils.getPath,
        // which differs from the head directory deleted on exit.
        Luban.with(this).load(path)
                .ignoreBy(100)//原始图片小于100k 无需压缩
                .setTargetDir(FilePathUtils.getPath(mContext))
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The filter returns false for empty paths and for any ".gif" ending in
                        // any case (for example "a.GIF"), so those images skip compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogCat.e("=========\u538b\u7f29\u5f00\u59cb\u524d\u8c03\u7528=========");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogCat.e("=========\u538b\u7f29\u6210\u529f\u540e\u8c03\u7528=========" + file.getAbsolutePath());
                        // Keeps the compressed file and starts the upload; updateImageSuc
                        // continues the chain when the presenter reports success.
                        imageFile = file;
                        mPresenter.updateImage(imageFile, mContext);
                    }

                    // Only logs; no upload starts, so the chain stops at compression.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogCat.e("=========\u538b\u7f29\u51fa\u73b0\u95ee\u9898=========" + e.toString());

                    }
                }).launch();    //启动压缩
    }

    @Override
    public void onBack(View v) {
        // The toolbar back action and the system back key both go through finishActivity, so the
        // cached head directory is cleared either way.
        finishActivity();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void finishActivity() {
        //删掉缓存的文件
        FileUtil.delDirectory(FilePathUtils.getHeadPath(mContext), mContext);
        animFinish();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_login_info;
    }

    @Override
    protected LoginInfoPresenter setPresenter() {
        return new LoginInfoPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Subscriptions from the presenter are handed to the base activity's addDisposable.
        addDisposable(disposable);
    }
}
