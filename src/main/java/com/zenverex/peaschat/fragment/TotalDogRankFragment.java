/*
 * Shows one ranking list in a pull-to-refresh ListView and loads it page by page through the
 * presenter. The ranking kind comes from the "type" argument set by newInstance, and every request
 * sends it. First display and pull-to-refresh ask for page 1, while pull-up asks for the next
 * page. The presenter answers through getListSuc, which replaces or extends the kept list and
 * feeds the adapter, or through onFail, which steps the page back. mPage is the shared state that
 * ties each request to its reply.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.TotalDogRankAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.mvp.contract.TotalDogRankContract;
import com.zenverex.peaschat.mvp.presenter.TotalDogRankPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TotalDogRankFragment extends BaseMvpLazyFragment<TotalDogRankPresenter> implements TotalDogRankContract.View {

    @BindView(R.id.ft_total_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_total_list_lv)
    ListView mListLv;

    /**
     * Ranking kind read from the arguments; it stays 0 when no arguments were set.
     */
    private int type;
    private TotalDogRankAdapter moneyAdapter;
    private List<DogMoneyRankBean> rankBeans;
    /**
     * Page of the latest request: 1 after a refresh, raised by each load-more and lowered again
     * when one fails.
     */
    private int mPage;
    private LoadingLayout mLoading;

    public static TotalDogRankFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        TotalDogRankFragment fragment = new TotalDogRankFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // Wrapping the ListView lets the same area switch between the list and an empty view;
        // getListSuc picks which one is shown.
        mLoading = LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_dog_empty);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key and the default must match what newInstance writes.
            type = arguments.getInt("type", 0);
        }
        // Pull-to-refresh reloads from page 1 without the loading view; only the first display
        // passes true.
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
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====邀请信息====第一次显示===========");
        getOnePage(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
        if (b) {
            LogCat.e("=====邀请信息=====可见=========");
        } else {
            LogCat.e("=====邀请信息=====不可见=========");
        }
    }

    private void getOnePage(boolean showLoad) {
        mPage = 1;
        // The last two flags tell the presenter whether to show loading and whether this is a
        // load-more; the second one comes back as isLoadMore in getListSuc.
        mPresenter.getMoneyRank(type, mPage, Content.PAGE_SIZE_TWENTY, showLoad, false, mContext);
    }

    private void getMorePage() {
        // The page number goes up before the request is sent, so page 2, 3 and on are asked for in
        // turn; a failed load-more is rolled back in onFail.
        mPage++;
        mPresenter.getMoneyRank(type, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getListSuc(List<DogMoneyRankBean> bean, boolean isLoadMore) {
        // A load-more result is appended to the list from the last refresh; if that refresh
        // delivered no list, a new empty list is started first.
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (bean != null && bean.size() > 0) {
                if (rankBeans == null) {
                    rankBeans = new ArrayList<>();
                }
                rankBeans.addAll(bean);
                initList(rankBeans);
            } else {
                // An empty page ends paging, and load-more stays off until the next refresh clears
                // that state.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Turns load-more back on after an earlier page came back empty.
            mRefreshRl.setNoMoreData(false);
            // The delivered list object itself is kept, so later load-more pages are added to that
            // same object.
            rankBeans = bean;
            initList(rankBeans);
            // Only a refresh chooses between content and the empty view; a load-more never changes
            // it.
            if (rankBeans != null && rankBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    private void initList(List<DogMoneyRankBean> bean) {
        // The adapter is built once, and later lists are passed to the existing one. The click
        // listener is set again on each call and sends the tapped row's id to toUserMain.
        if (moneyAdapter == null) {
            moneyAdapter = new TotalDogRankAdapter(bean);
            mListLv.setAdapter(moneyAdapter);
        } else {
            moneyAdapter.notifyChanged(bean);
        }
        moneyAdapter.setOnCheckClick(new TotalDogRankAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View check, String currentId) {
                toUserMain(currentId);
            }
        });
    }

    @Override
    protected TotalDogRankPresenter setPresenter() {
        return new TotalDogRankPresenter();
    }

    @Override
    public void onFail(int code, String msg) {
        // Example: the request for page 3 fails, so mPage goes back to 2 and the next load-more
        // asks for page 3 again. A failed refresh leaves mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both states are finished because the failure may come from either kind of request.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_total_dog_rank;
    }
}
