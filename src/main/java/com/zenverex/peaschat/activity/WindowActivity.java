/*
 * Shows a paged list of the coupons in one user's window, where the owner can list, edit and take
 * down coupons and anyone else can buy them. init works out whose window it is from the "userId"
 * extra, wires pull-to-refresh and load-more on the SmartRefreshLayout to the presenter, and loads
 * page one. The presenter answers through getListSuc or onFail, which keep mPage, windowBeans and
 * the adapter in step. Item buttons and the grounding button open dialogs whose confirm callbacks
 * call the presenter. Each success callback toasts the server's message and reloads page one.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.WindowAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.bean.WindowBean;
import com.zenverex.peaschat.dialog.BuyCouponDialog;
import com.zenverex.peaschat.dialog.ConfirmGroundingDialog;
import com.zenverex.peaschat.dialog.GroundingCouponDialog;
import com.zenverex.peaschat.mvp.contract.WindowContract;
import com.zenverex.peaschat.mvp.presenter.WindowPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 橱窗：自己的橱窗可以上架、修改和下架优惠券，他人的橱窗可以用金豆购买
 */
public class WindowActivity extends BaseMvpActivity<WindowPresenter> implements WindowContract.View {

    @BindView(R.id.ay_window_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_window_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_window_no_data)
    TextView mNoData;
    @BindView(R.id.ay_window_grounding_tv)
    TextView mGroundingTv;

    /**
     * Whose window is listed; after init it holds the signed-in user's id whenever the window is
     * the user's own, including when no extras were passed and it would otherwise stay null.
     */
    private String userId;
    /**
     * Opened without a "userId" (from the mine page) it is the user's own window.
     */
    private boolean isUserSelf;
    /**
     * Page last asked for: set to 1 by every fresh load, raised before each load-more, and lowered
     * again by onFail so the failed page is asked for again next time.
     */
    private int mPage;
    /**
     * Rows on screen: replaced outright by a fresh load's result, which may be null, and appended
     * to by load-more.
     */
    private List<WindowBean> windowBeans;
    private WindowAdapter windowAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.activity_window;
    }

    @Override
    protected WindowPresenter setPresenter() {
        return new WindowPresenter();
    }

    /**
     * Hands the Disposable of each presenter request to the base activity's addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId", "");
        }
        // A missing extra, an empty one or the signed-in user's own id all mean the user's own
        // window; any other id opens someone else's window, with the grounding button hidden and
        // the items in buy mode.
        isUserSelf = TextUtils.isEmpty(userId) || TextUtils.equals(userId, TokenUtil.getUserId());
        if (isUserSelf) {
            userId = TokenUtil.getUserId();
        }
        initTitle(isUserSelf ? "我的橱窗" : "TA的橱窗");
        mGroundingTv.setVisibility(isUserSelf ? View.VISIBLE : View.GONE);
        mListRv.setLayoutManager(new LinearLayoutManager(this));

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOnePage(false);
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; onFail undoes it, so a failed move from page
                // 2 to page 3 leaves mPage at 2.
                mPage++;
                // Unlike getOnePage, this passes false for the loading flag and true for the last
                // flag, so getListSuc takes the append branch.
                mPresenter.getWindowList(userId, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
            }
        });
        getOnePage(true);
    }

    /**
     * Every full reload starts again from page 1; only the first load from init passes true for
     * isLoading, while pull-to-refresh and the reloads after an action pass false.
     */
    private void getOnePage(boolean isLoading) {
        mPage = 1;
        mPresenter.getWindowList(userId, mPage, Content.PAGE_SIZE_TWENTY, isLoading, false, mContext);
    }

    /**
     * Load-more results are appended to the current rows, and an empty or null page marks the list
     * as having no more data. A fresh load replaces the rows, clears the no-more-data flag so
     * load-more works again, and shows the no-data text when the result is null or empty.
     */
    @Override
    public void getListSuc(List<WindowBean> data, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (data != null && data.size() > 0) {
                // The list can be null here when the last fresh load returned null.
                if (windowBeans == null) {
                    windowBeans = new ArrayList<>();
                }
                windowBeans.addAll(data);
                initList(windowBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            windowBeans = data;
            initList(windowBeans);
            mNoData.setVisibility(windowBeans != null && windowBeans.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The failed request could be a refresh or a load-more, so both indicators are stopped as
     * failed. The page count is only stepped back above 1, so it never drops below the first page.
     */
    @Override
    public void onFail(int code, String msg) {
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    /**
     * The adapter is built once and updated through notifyForChange after that; the item listener
     * is set again on every call, and each time it refers to the current adapter.
     */
    private void initList(List<WindowBean> list) {
        if (windowAdapter == null) {
            windowAdapter = new WindowAdapter(list, isUserSelf);
            mListRv.setAdapter(windowAdapter);
        } else {
            windowAdapter.notifyForChange(list, isUserSelf);
        }
        windowAdapter.setItemManageListener(new WindowAdapter.OnCouponItemListener() {
            @Override
            public void onOutCheck(View view, WindowBean windowBean, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", windowBean.getCoupon_id());
                // The detail screen gets the coupon id under the key "id".
                startAnimActivity(ShowCouponActivity.class, bundle);
            }

            @Override
            public void onEditCheck(View view, WindowBean windowBean, int position) {
                // Editing passes true with the row's bean, while the grounding button passes false
                // with a user coupon. On confirm the new price and count are sent for this coupon,
                // and the dialog closes without waiting for the result.
                ConfirmGroundingDialog.newInstance(true, null, windowBean)
                        .setOnBuyClick(new ConfirmGroundingDialog.OnBuyClick() {
                            @Override
                            public void onConfirmBack(View view, int num, int price, BaseNiceDialog dialog) {
                                // Price goes before count here, the same order grounding uses.
                                mPresenter.editCouponGrounding(windowBean.getCoupon_id(), price, num, mContext);
                                dialog.dismiss();
                            }
                        })
                        .setMargin(30)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
            }

            @Override
            public void onDownCheck(View view, WindowBean windowBean, int position) {
                // Taking a coupon down needs no confirm dialog; downCouponSuc reloads the list
                // when it succeeds.
                mPresenter.downCoupon(windowBean.getCoupon_id(), mContext);
            }

            @Override
            public void onBuyCheck(View view, WindowBean windowBean, int position) {
                BuyCouponDialog.newInstance(windowBean)
                        .setOnBuyClick(new BuyCouponDialog.OnBuyClick() {
                            @Override
                            public void onConfirmBack(View v, int count, BaseNiceDialog dialog) {
                                // Sent as the seller's user id, the coupon id and the count.
                                mPresenter.buyCoupon(windowBean.getUser_id(), windowBean.getCoupon_id(), count, mContext);
                                // The dialog closes as soon as the request is sent; a failure only
                                // shows as a toast from buyFail.
                                dialog.dismiss();
                            }
                        })
                        .setMargin(30)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
            }
        });
    }

    /**
     * 上架：先选择自己的优惠券，再填写数量和金豆单价
     */
    @OnClick(R.id.ay_window_grounding_tv)
    public void onViewClicked() {
        // The bottom picker stays open while the confirm dialog is shown on top of it, and it is
        // closed only once a listing is confirmed.
        GroundingCouponDialog.newInstance()
                .setOnNormalClick(new GroundingCouponDialog.OnGroundingClick() {
                    @Override
                    public void onGroundingCheck(View view, UserCouponBean userCouponBean, int selectType, BaseNiceDialog fatherDialog) {
                        ConfirmGroundingDialog.newInstance(false, userCouponBean, null)
                                .setOnBuyClick(new ConfirmGroundingDialog.OnBuyClick() {
                                    @Override
                                    public void onConfirmBack(View view, int num, int price, BaseNiceDialog dialog) {
                                        // The presenter sends these as coupon_id, bean_price, num.
                                        mPresenter.grounding(userCouponBean.getCoupon_id(), price, num, mContext);
                                        dialog.dismiss();
                                        // The picker is closed as well, so after confirming the
                                        // user is back on the window list.
                                        fatherDialog.dismiss();
                                    }
                                })
                                .setMargin(30)
                                .setOutCancel(false)
                                .show(getSupportFragmentManager());
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    @Override
    public void buySuc(BaseMsgBean data) {
        ToastUtil.toastSystemInfo(data.getMsg());
        // The list is reloaded from page 1 so the new counts show, and mPage is reset to 1.
        getOnePage(false);
    }

    @Override
    public void buyFail(int code, String msg) {
        // A failed purchase leaves the list as it was and only shows the server's message.
        ToastUtil.toastSystemInfo(msg);
    }

    @Override
    public void groundingSuc(BaseMsgBean data) {
        ToastUtil.toastSystemInfo(data.getMsg());
        getOnePage(false);
    }

    @Override
    public void editCouponGroundingSuc(BaseMsgBean data) {
        ToastUtil.toastSystemInfo(data.getMsg());
        getOnePage(false);
    }

    @Override
    public void downCouponSuc(BaseMsgBean data) {
        ToastUtil.toastSystemInfo(data.getMsg());
        getOnePage(false);
    }
}
