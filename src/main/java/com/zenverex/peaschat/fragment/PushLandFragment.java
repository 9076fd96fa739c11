/*
 * Shows a paged, pull-to-refresh list of NearbyPlantBean items. The first load runs when the lazy
 * fragment is first visible, and page 1 is reloaded on pull-down and on PushLandBackEvent or
 * RefreshPlantEvent; pull-up asks for the next page. Every request goes through
 * NearbyPlantPresenter, which answers via getListSuc or onFail. Those callbacks stop the spinners,
 * replace or extend plantBeans, keep mPage in step, and switch the loading wrapper between content
 * and empty state. Tapping an item opens UserMainActivity for that user.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.adapter.PushLandAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.NearbyPlantBean;
import com.zenverex.peaschat.event.CanPushEvent;
import com.zenverex.peaschat.event.PushLandBackEvent;
import com.zenverex.peaschat.event.RefreshPlantEvent;
import com.zenverex.peaschat.mvp.contract.NearbyPlantContract;
import com.zenverex.peaschat.mvp.presenter.NearbyPlantPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PushLandFragment extends BaseMvpLazyFragment<NearbyPlantPresenter> implements NearbyPlantContract.View {

    private PushLandAdapter landAdapter;
    /**
     * Last page requested: reset to 1 by every reload, raised by load-more, and lowered again when
     * a later page fails.
     */
    private int mPage;

    /**
     * Items shown so far; a first-page result replaces it and a load-more result is appended to
     * it.
     */
    private List<NearbyPlantBean> plantBeans;

    private LoadingLayout mLoading;

    @BindView(R.id.ft_push_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ft_push_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    @Override
    protected void init() {
        super.init();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mListRv.setLayoutManager(linearLayoutManager);
        // Wrapping the list lets getListSuc swap it for an empty state, shown with this text and
        // image when the first page has no items.
        mLoading = LoadingLayout.wrap(mListRv);
        mLoading.setEmptyText("去附近的人看看吧~");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);
        // Pull-down reloads page 1 with showLoad false, while pull-up fetches the next page.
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

    /**
     * Any such event reloads page 1 without the loading view; the event's dot and index fields are
     * only logged.
     */
    @Subscribe
    public void onEventMainThread(PushLandBackEvent event) {
        LogCat.e("======种植之后 是否刷新 红点==isShowDot===" + event.isShowDot() + "=======isOldIsShow======"
                + event.isOldIsShow() + "=======getIndex======" + event.getIndex());
        getOnePage(false);
    }

    @Subscribe
    public void onEventMainThread(RefreshPlantEvent event) {
        LogCat.e("======可操作土地数变化，重新获取数据=====");
        getOnePage(false);
    }

    /**
     * This is the only call with showLoad true, so the loading view appears only for the first
     * load.
     */
    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====第一次显示===========");
        getOnePage(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("======可见=========");
        } else {
            LogCat.e("======不可见=========");
        }
    }


    /**
     * Resetting mPage to 1 makes a later load-more continue from page 2, however many pages were
     * loaded before.
     */
    private void getOnePage(boolean showLoad) {
        mPage = 1;
        mPresenter.getPlantList(mPage, Content.PAGE_SIZE_THIRTY, showLoad, false, mContext);
    }

    /**
     * mPage is raised before the request and onFail undoes it. For example, with pages 1 and 2
     * loaded, a failed request for page 3 returns mPage to 2, so the next pull-up asks for page 3
     * again.
     */
    private void getMorePage() {
        mPage++;
        mPresenter.getPlantList(mPage, Content.PAGE_SIZE_THIRTY, false, true, mContext);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_push_land;
    }

    @Override
    protected NearbyPlantPresenter setPresenter() {
        return new NearbyPlantPresenter();
    }

    @Override
    public void getListSuc(List<NearbyPlantBean> list, boolean isLoadMore) {
        // Posted on every successful response, whether first page or later.
        EventBus.getDefault().post(new CanPushEvent());
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (list != null && list.size() > 0) {
                // plantBeans is set by the first-page branch; a load-more result arriving before
                // any page-1 success starts a new list.
                if (plantBeans == null) {
                    plantBeans = new ArrayList<>();
                }
                plantBeans.addAll(list);
                initLand(plantBeans);
            } else {
                // An empty later page ends paging; mPage keeps that page's number until the next
                // reload resets it.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // A reload re-enables pull-up after an earlier no-more-data state.
            mRefreshRl.setNoMoreData(false);
            // The received list becomes plantBeans itself, so later pages are appended to that
            // same list object; a null list leaves plantBeans null and shows the empty state.
            plantBeans = list;
            initLand(plantBeans);
            if (plantBeans != null && plantBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Passes the request's subscription to the inherited addDisposable.
        addDisposable(disposable);
    }

    /**
     * Both refresh and load-more are ended so the spinner stops whichever one failed; the list
     * stays as it was and a failed later page is requested again on the next load-more.
     */
    @Override
    public void onFail(int code, String msg) {
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
        if (mPage > 1) {
            mPage--;
        }
    }

    /**
     * The adapter is created on the first result and afterwards receives each new list through
     * notifyForChange. The item listener is set again on every call, replacing the earlier one.
     */
    private void initLand(List<NearbyPlantBean> list) {
        if (landAdapter == null) {
            landAdapter = new PushLandAdapter(list);
            mListRv.setAdapter(landAdapter);
        } else {
            landAdapter.notifyForChange(list);
        }
        landAdapter.setItemManageListener(new PushLandAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position, boolean isSee, String userId) {
                // The three extras carry the tapped item's user id, its position and the isSee
                // flag to the opened activity.
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                bundle.putInt("position",position);
                bundle.putBoolean("show",isSee);
                startAnimActivity(UserMainActivity.class, bundle);
            }
        });
    }
}
