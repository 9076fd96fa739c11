/*
 * Settings screen with seven tappable rows: five open other pages, one checks for an update and
 * one signs out. A label also shows the installed version. All taps arrive in onViewClicked. The
 * version row runs an update check through HelpPresenter, and getVersionSuc either reports that
 * the app is current or offers the update; accepting binds DownloadService to start the download.
 * The exit row asks for confirmation, and exitLogin then ends each session before replacing the
 * task with the login page.
 */
package com.zenverex.peaschat.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.HelpListBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.dialog.PeasNormalDialog;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.contract.HelpContract;
import com.zenverex.peaschat.mvp.presenter.HelpPresenter;
import com.zenverex.peaschat.update.DownloadService;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 设置：通知、隐私、黑名单、帮助、协议，检查更新和退出登录
 */
public class SetActivity extends BaseMvpActivity<HelpPresenter> implements HelpContract.View {

    @BindView(R.id.ay_set_version_tv)
    TextView mVersionTv;

    @Override
    protected int loadLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected HelpPresenter setPresenter() {
        return new HelpPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        initTitle("设置");
        // The label is the installed version name prefixed with V.
        mVersionTv.setText("V" + AndroidUtil.getVersionName(mContext));
    }

    @OnClick({R.id.ay_set_notify_tv, R.id.ay_set_power_tv, R.id.ay_set_black_tv, R.id.ay_set_help_tv,
            R.id.ay_set_policy_tv, R.id.ay_set_version_ll, R.id.ay_set_exit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_set_notify_tv:
                startAnimActivity(NotifySetActivity.class);
                break;
            case R.id.ay_set_power_tv:
                startAnimActivity(PowerSetActivity.class);
                break;
            case R.id.ay_set_black_tv:
                startAnimActivity(BlackNameActivity.class);
                break;
            case R.id.ay_set_help_tv:
                startAnimActivity(HelpActivity.class);
                break;
            case R.id.ay_set_policy_tv:
                startAnimActivity(PolicyActivity.class);
                break;
            case R.id.ay_set_version_ll:
                // While a download is running no new check is made, so a second tap cannot lead to
                // a second download.
                if (DownloadService.isRunning) {
                    ToastUtil.toastSystemInfo("新版本正在下载");
                } else {
                    // 2 is passed as the mine page does.
                    mPresenter.getVersion(AndroidUtil.getVersionName(mContext), 2, mContext);
                }
                break;
            case R.id.ay_set_exit_tv:
                exitDialog();
                break;
        }
    }

    /**
     * Required by HelpContract.View. This page only calls getVersion and never requests the help
     * list, so the method does nothing.
     */
    @Override
    public void getListSuc(List<HelpListBean> result) {

    }

    @Override
    public void getVersionSuc(VersionBean version) {
        // A current version ends here, before any dialog is built.
        if (version.isIs_latest()) {
            ToastUtil.toastSystemInfo("已经是最新版本");
            return;
        }
        // The title shows the offered version and the body shows update_comment from the response.
        // Only the confirm button starts a download.
        PeasNormalDialog.newInstance("发现新版本" + version.getLatest_version(), version.getUpdate_comment(), "以后再说", "立即更新")
                .setOnNormalClick(new PeasNormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        // Hands the same VersionBean that filled the dialog to downloadApk.
                        downloadApk(version);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * The service is also started, so it keeps downloading after the binding is dropped.
     */
    private void downloadApk(final VersionBean version) {
        ToastUtil.toastSystemInfo("开始下载新版本");
        DownloadService.bindService(mContext, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((DownloadService.DownloadBinder) service).start(version);
                // Unbinding right after the start call means this page holds no connection when it
                // is destroyed. The unbindService(this) call passes this anonymous connection
                // itself.
                unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        });
    }

    private void exitDialog() {
        PeasNormalDialog.newInstance("退出登录", "确定要退出当前账号吗？", "取消", "退出")
                .setOnNormalClick(new PeasNormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        // The dialog is dismissed before sign-out starts the login page and
                        // finishes this one.
                        dialog.dismiss();
                        exitLogin();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * 退出登录：清理登录信息后回到登录页，关闭其余页面
     */
    private void exitLogin() {
        // Local login data is cleared first. Then the IM, push alias and analytics sessions are
        // ended, and only after that is the login page shown.
        TokenUtil.exitLogin();
        IMManager.getInstance().logout();
        JPushInterface.deleteAlias(mContext, 1);
        MobclickAgent.onProfileSignOff();// 友盟用户退出
        Intent intent = new Intent(mContext, LoginPhoneActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the login page
        // cannot reach pages of the signed-out account. finish() then closes this page as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
