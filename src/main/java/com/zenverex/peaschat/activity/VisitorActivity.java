/*
 * Shows two visitor lists: a short list in mListRv from getTopList, and a paged list in mNearRv
 * that pull-to-refresh and load-more drive. Every request goes through the presenter, which
 * answers through getTopSuc, getListSuc or onFail. getListSuc's isLoadMore flag decides whether
 * the reply replaces the paged list or is appended to it. mPage is shared by getOnePage and
 * getMorePage and holds the page last asked for. A VipBackEvent reloads both lists, and each list
 * reply's VIP flag is passed to the adapters and sets whether the VIP banner shows.
 */
package com.zenverex.peaschat.activity;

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
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.VisitorAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.VisitorListBean;
import com.zenverex.peaschat.bean.VisitorsBean;
import com.zenverex.peaschat.dialog.VipMainDialog;
import com.zenverex.peaschat.event.VipBackEvent;
import com.zenverex.peaschat.mvp.contract.VisitorContract;
import com.zenverex.peaschat.mvp.presenter.VisitorPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 访客
 */
public class VisitorActivity extends BaseMvpActivity<VisitorPresenter> implements VisitorContract.View {

    /**
     * These fields are assigned directly by VisitorActivity_ViewBinding in the same package, so
     * they cannot be private.
     */
    @BindView(R.id.ay_visitor_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_visitor_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_visitor_near_rv)
    RecyclerView mNearRv;
    @BindView(R.id.ay_visitor_vip_tv)
    TextView mVipTv;

    /**
     * Holds the short list from the latest getTopSuc, which replaces it whole.
     */
    private List<VisitorsBean> visitorsBeans;
    /**
     * Paged list shown in mNearRv; load-more appends to it, creating it if no page has been kept
     * yet.
     */
    private List<VisitorsBean> nearVisitorsBeans;
    private VisitorAdapter visitorAdapter;
    private VisitorAdapter nearAdapter;
    /**
     * Set to 1 by getOnePage and raised by getMorePage, so after a refresh and two load-mores it
     * is 3.
     */
    private int mPage;
    /**
     * Wraps mNearRv so it can switch between the list and an empty placeholder.
     */
    private LoadingLayout mLoading;

    @Override
    protected void init() {
        super.init();
        initTitle("我的访客");
        mListRv.setLayoutManager(new LinearLayoutManager(mContext));
        mNearRv.setLayoutManager(new LinearLayoutManager(mContext));

        // The loading wrapper sits around mNearRv, and its empty or content state follows the
        // paged list shown there.
        mLoading = LoadingLayout.wrap(mNearRv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);

        // Pull-to-refresh reloads page one with showLoading false; the header is closed again in
        // getListSuc or onFail.
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOnePage(false);
            }
        });

        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage();
            }
        });

        // Only the first load asks for the loading view; later refreshes pass false.
        getOnePage(true);

        //  获取最近访客
        mPresenter.getTopList(1, 1, 3, mContext);
    }

    /**
     * 成为会员返回
     *
     * @param backEvent
     */
    @Subscribe
    public void onEventMainThread(VipBackEvent backEvent) {
        LogCat.e("==========成为会员回调============");
        // After a VIP purchase both lists are fetched again so the VIP flag in the new replies
        // reaches the adapters and the banner.
        mPresenter.getTopList(1, 1, 3, mContext);
        getOnePage(false);
    }

    /**
     * 获取访客列表
     *
     * @param showLoading
     */
    private void getOnePage(boolean showLoading) {
        // Reset first so the next getMorePage asks for page 2.
        mPage = 1;
        mPresenter.getVisitorList(2, mPage, Content.PAGE_SIZE_TWENTY, showLoading, false, mContext);
    }

    private void getMorePage() {
        // Raised before the request, so after getOnePage set it to 1 the first load-more asks for
        // page 2.
        mPage++;
        mPresenter.getVisitorList(2, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getTopSuc(VisitorListBean visitorListBean) {
        // The short list is replaced on every reply and never appended to.
        visitorsBeans = visitorListBean.getVisitors();
        initVisitorRv(visitorsBeans, visitorListBean.isIsVip());
    }

    @Override
    public void getListSuc(VisitorListBean topBean, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            // A null or empty page ends paging: finishLoadMoreWithNoMoreData blocks further
            // load-more until a refresh calls setNoMoreData(false).
            if (topBean != null && topBean.getVisitors().size() > 0) {
                if (nearVisitorsBeans == null) {
                    nearVisitorsBeans = new ArrayList<>();
                }
                // The whole accumulated list goes to the adapter; for example, a 20-row first page
                // plus a 20-row second page gives 40 rows.
                nearVisitorsBeans.addAll(topBean.getVisitors());
                initNearRv(nearVisitorsBeans, topBean.isIsVip());
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Load-more is allowed again in case an earlier page had run out.
            mRefreshRl.setNoMoreData(false);

            // The first page's list becomes the list that later pages are appended to.
            nearVisitorsBeans = topBean.getVisitors();
            initNearRv(nearVisitorsBeans, topBean.isIsVip());
            // The banner that opens the VIP dialog is hidden once the reply marks the user as VIP.
            mVipTv.setVisibility(topBean.isIsVip() ? View.GONE : View.VISIBLE);
            // A null or empty first page shows the empty placeholder instead of the list.
            if (nearVisitorsBeans != null && nearVisitorsBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Both are closed because a failure can come from a refresh or a load-more, and this
        // callback does not tell them apart.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @OnClick(R.id.ay_visitor_vip_tv)
    public void onViewClicked() {
        showVipDialog();
    }

    private void showVipDialog() {
        VipMainDialog.newInstance()
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * The adapter is created on the first reply and reused after that through notifyForChange. The
     * click listener is set again on every call, including reuse.
     */
    private void initVisitorRv(List<VisitorsBean> list, boolean isVip) {
        if (visitorAdapter == null) {
            visitorAdapter = new VisitorAdapter(list, isVip);
            mListRv.setAdapter(visitorAdapter);
        } else {
            visitorAdapter.notifyForChange(list, isVip);
        }
        visitorAdapter.setItemManageListener(new VisitorAdapter.OnItemCheckListener() {
            @Override
            public void onUserCheck(View v, boolean isVip, String userId, int pos) {
                // isVip here is the value the adapter passes for the tapped row; without it the
                // user gets only a prompt and no profile page.
                if (!isVip) {
                    ToastUtil.toastSystemInfo("开通VIP，查看详情");
                } else {
                    //  进入个人详情页面
                    toUserMain(userId);
                }
            }
        });
    }

    /**
     * Works like initVisitorRv but feeds mNearRv, and receives the accumulated paged list.
     */
    private void initNearRv(List<VisitorsBean> list, boolean isVip) {
        if (nearAdapter == null) {
            nearAdapter = new VisitorAdapter(list, isVip);
            mNearRv.setAdapter(nearAdapter);
        } else {
            nearAdapter.notifyForChange(list, isVip);
        }
        nearAdapter.setItemManageListener(new VisitorAdapter.OnItemCheckListener() {
            @Override
            public void onUserCheck(View v, boolean isVip, String userId, int pos) {
                if (!isVip) {
                    ToastUtil.toastSystemInfo("开通VIP，查看详情");
                } else {
                    //  进入个人详情页面
                    toUserMain(userId);
                }
            }
        });
    }

    @Override
    protected VisitorPresenter setPresenter() {
        return new VisitorPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_visitor;
    }
}
