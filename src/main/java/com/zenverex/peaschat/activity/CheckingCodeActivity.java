/*
 * Lets a merchant collect coupon codes, either typed in or delivered by a `QrCodeEvent`, and
 * submit them with a spend amount for verification. Each code goes to the presenter, and
 * `getCouponInfoSuc` adds the returned coupon to `infoBeans` only if its type matches the first
 * coupon's type and its `use_code` is not already listed. The list feeds `WaitCheckAdapter`, whose
 * delete callback can unlock the type again. Submitting needs an amount and at least one coupon,
 * then a confirmation dialog sends everything through `updateCode`. Success opens the result
 * screen with the grand total. The scan icon first requests camera permission and shows a settings
 * dialog when it is refused.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.WaitCheckAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.CodeUpdateBean;
import com.zenverex.peaschat.bean.CouponInfoBean;
import com.zenverex.peaschat.dialog.ThirdNormalDialog;
import com.zenverex.peaschat.event.QrCodeEvent;
import com.zenverex.peaschat.mvp.contract.CheckingCodeContract;
import com.zenverex.peaschat.mvp.presenter.CheckingCodePresenter;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.Subscribe;

public class CheckingCodeActivity extends BaseMvpActivity<CheckingCodePresenter> implements CheckingCodeContract.View {

    @BindView(R.id.ay_checking_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_checking_number_et)
    EditText mNumberEt;
    @BindView(R.id.ay_checking_add_number)
    TextView mAddNumber;
    @BindView(R.id.ay_checking_money_et)
    EditText mMoneyEt;
    @BindView(R.id.ay_checking_check_tv)
    TextView mCheckTv;
    @BindView(R.id.ay_checking_check_ll)
    LinearLayout mCheckLl;
    private WaitCheckAdapter checkAdapter;
    private List<CouponInfoBean> infoBeans;
    /**
     * -1 means no type is locked yet; it is reset when deletions empty the list.
     */
    private int firstType = -1;
    /**
     * Cached so the permission dialog is built once and shown again on later refusals.
     */
    private BaseNiceDialog dialog;

    @Override
    protected int loadLayout() {
        return R.layout.activity_checking_code;
    }

    @Override
    protected void initTitleBar(RelativeLayout titleBarLayout, TextView titleTv, ImageView leftIv, TextView rightTv, ImageView rightIv, TextView scanTv) {
        // The title bar's right icon becomes a scan button that goes through the permission check
        // before opening the scanner.
        rightIv.setImageResource(R.mipmap.icon_scan_right);
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissions();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        initTitle("商家验劵");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(layoutManager);
    }

    @Subscribe
    public void onEventMainThread(QrCodeEvent event) {
        LogCat.e("====扫码结果===");
        mPresenter.getCouponInfo(event.getCode(), mContext);
    }

    @Override
    public void getCouponInfoSuc(CouponInfoBean bean) {
        // The first result ever creates the list and locks its type before the add.
        if (infoBeans == null) {
            infoBeans = new ArrayList<>();
            firstType = bean.getType();
            addCodeInfoToList(bean);
        } else {
            // The list exists but was emptied by deletions, so this coupon sets the type afresh.
            if (firstType == -1) {
                firstType = bean.getType();
                addCodeInfoToList(bean);
            } else {
                // For example, with the first coupon of type 1, a type 2 coupon only shows a toast
                // and is not added.
                if (firstType != (bean.getType())) {
                    ToastUtil.toastSystemInfo("劵类型不一致");
                } else {
                    addCodeInfoToList(bean);
                }
            }
        }
    }

    private void addCodeInfoToList(CouponInfoBean bean) {
        // Duplicates are matched on `use_code`, and `isAlreadyChoose` shows its own toast, so here
        // a duplicate is silently skipped.
        if (!isAlreadyChoose(bean)) {
            infoBeans.add(bean);
            initList(infoBeans);
        }
        LogCat.e("========="+ infoBeans.toString());
    }

    private boolean isAlreadyChoose(CouponInfoBean bean) {
        for (int i = 0; i < infoBeans.size(); i++) {
            // `TextUtils.equals` also treats two null codes as equal.
            if (TextUtils.equals(bean.getUse_code(), infoBeans.get(i).getUse_code())) {
                ToastUtil.toastSystemInfo("劵不可重复添加");
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateSuc(CodeUpdateBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("money", bean.getGrand_total());
        startAnimActivity(CheckingCodeSucActivity.class, bundle, this);
    }

    private void initList(List<CouponInfoBean> lists) {
        // The adapter is created once; later calls only push the same list to it through
        // `notifyForChange`.
        if (checkAdapter == null) {
            checkAdapter = new WaitCheckAdapter(lists);
            mListRv.setAdapter(checkAdapter);
        } else {
            checkAdapter.notifyForChange(lists);
        }
        // Set again on each refresh, replacing the earlier listener with an equivalent one.
        checkAdapter.setItemManageListener(new WaitCheckAdapter.OnCouponItemListener() {
            @Override
            public void onDelCheck(View view, int position) {
                // Removing by adapter position assumes the adapter shows `infoBeans` in the same
                // order.
                infoBeans.remove(position);
                if (infoBeans.size() <= 0) {
                    firstType = -1;
                }
                initList(infoBeans);
            }
        });
    }

    @Override
    public String getCode() {
        return kingText(mNumberEt);
    }

    @Override
    public String getMoney() {
        return kingText(mMoneyEt);
    }

    @OnClick({R.id.ay_checking_add_number, R.id.ay_checking_check_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_checking_add_number:
                //添加劵码
                if (TextUtils.isEmpty(getCode())) {
                    ToastUtil.toastSystemInfo("请输入劵码");
                    return;
                }
                mPresenter.getCouponInfo(getCode(), mContext);
                break;
            case R.id.ay_checking_check_ll:
                if (getMoney().isEmpty()) {
                    ToastUtil.toastSystemInfo("请输入消费金额");
                    return;
                }
                //立即验证
                if (infoBeans != null && infoBeans.size() > 0) {
                    showDialog();
                } else {
                    ToastUtil.toastSystemInfo("请添加劵码");
                }
                break;
        }
    }

    public void showDialog() {
        ThirdNormalDialog.newInstance("确认提交劵码", "后台将验证您提交的劵码", "取消", "确认")
                .setOnNormalClick(new ThirdNormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        // The cast holds because `infoBeans` is only ever assigned an `ArrayList`.
                        mPresenter.updateCode((ArrayList<CouponInfoBean>) infoBeans,
                                getMoney(), mContext);
                        dialog.dismiss();
                    }
                }).setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());

    }

    @Override
    protected CheckingCodePresenter setPresenter() {
        return new CheckingCodePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    private void checkPermissions() {
        LogCat.e("==========请求 位置权限定位===========");
        // The permission request is tied to this activity, and the error handler is passed with it
        // to `PermissionUtil.requestCamera`.
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler mRxErrorHandler = RxErrorHandler.builder().with(mContext)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        if (t instanceof UnknownHostException) {
                        }
                    }

                }).build();
        // Only a granted camera permission opens the scanner; both kinds of refusal show the same
        // settings dialog.
        PermissionUtil.requestCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //请求成功
                startAnimActivity(QrCodeActivity.class);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //请求失败
                permissionDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //请求失败，勾选了不再提示
                permissionDialog();
            }
        }, rxPermissions, mRxErrorHandler);
    }

    public void permissionDialog() {
        if (dialog == null) {
            dialog = PermissionDialog.newInstance("位置权限未开，建议您在设置中开启位置权限")
                    .setOnNormalClick(new PermissionDialog.NormalClick() {
                        @Override
                        public void onCancel(View view, BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(View view, BaseNiceDialog dialog) {
                            // Opens the app's settings screen with request code 1001, then closes
                            // the dialog.
                            PermissionUtil.toSetOpen(CheckingCodeActivity.this, 1001);
                            dialog.dismiss();
                        }
                    }).setMargin(40)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());
        } else {
            dialog.show(getSupportFragmentManager());
        }
    }
}
