/*
 * Shows a pull-to-refresh, paged list of greetings for the list type given to newInstance, and
 * lets the user open a sender's page or clear the list. The first time the fragment becomes
 * visible it loads page 1 with the loading overlay; pull-down reloads page 1 and pull-up asks for
 * the next page, both through the presenter. The presenter answers through getHelloSuc, whose
 * isMore flag chooses between replacing helloBeans and appending to it, while onFail rolls back
 * mPage. Marking an item seen or clearing all ends in a ClearHelloEvent on EventBus; clearing also
 * reloads page 1.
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
import com.zenverex.peaschat.adapter.HelloAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.GreetBean;
import com.zenverex.peaschat.bean.HelloBean;
import com.zenverex.peaschat.event.ClearHelloEvent;
import com.zenverex.peaschat.event.OneClearEvent;
import com.zenverex.peaschat.mvp.contract.HelloContract;
import com.zenverex.peaschat.mvp.presenter.HelloPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 邀请信息界面
 */

public class HelloFragment extends BaseMvpLazyFragment<HelloPresenter> implements HelloContract.View {


    /**
     * Found by id ft_hello_list_lv in HelloFragment_ViewBinding; init wraps it in mLoading so the
     * empty view can replace it.
     */
    @BindView(R.id.ft_hello_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_hello_refresh_rl)
    SmartRefreshLayout mRefreshRl;


    private HelloAdapter helloAdapter;
    /**
     * Rows currently shown: replaced on refresh, appended to on load-more, and indexed by click
     * position in seeHelloSuc.
     */
    private List<HelloBean> helloBeans;

    /**
     * 1-based number of the last page requested; getOnePage resets it to 1 and getMorePage raises
     * it.
     */
    private int mPage;

    /**
     * Sent with every list request; only type 2 reacts to OneClearEvent. Stays 0 if there are no
     * arguments.
     */
    private int type;


    private LoadingLayout mLoading;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_hello;
    }

    /**
     * The type is kept in the arguments under "type", so init reads it back after the fragment is
     * recreated.
     */
    public static HelloFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        HelloFragment fragment = new HelloFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        Bundle arg = getArguments();
        if (arg != null) {
            // 2 is used when the arguments exist but hold no "type" key.
            type = arg.getInt("type", 2);
        }

        mLoading = LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_message_empty);

        // Pull-down reloads page 1 without the loading overlay, since the refresh header already
        // shows progress.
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

    @Subscribe
    public void onEventMainThread(OneClearEvent event) {
        LogCat.e("======一键清除=======");
        if (type == 2) {
            mPresenter.clearHelloTip(mContext);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====邀请信息====第一次显示===========");
        // Only the first visibility loads data with the overlay; later visibility changes just
        // log.
        getOnePage(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("=====邀请信息=====可见=========");
        } else {
            LogCat.e("=====邀请信息=====不可见=========");
        }
    }

    private void getOnePage(boolean showLoading) {
        mPage = 1;
        // showLoading is passed through, and the trailing false is the one getMorePage sets to
        // true.
        mPresenter.getHelloList(type, mPage, Content.PAGE_SIZE_TWENTY, showLoading, false, mContext);
    }

    private void getMorePage() {
        // The page number is raised before the request and is lowered again in onFail if it fails.
        mPage++;
        mPresenter.getHelloList(type, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getHelloSuc(GreetBean greetBean, boolean isMore) {
        if (isMore) {
            //上拉加载数据
            mRefreshRl.finishLoadMore(true);
            // A null or empty page stops paging: the footer switches to its no-more-data state and
            // the list is left as it is.
            if (greetBean == null || greetBean.getGreetings().size() <= 0) {
                //无数据了
                mRefreshRl.finishLoadMoreWithNoMoreData();
            } else {
                // Appends to the list held from the last refresh; if helloBeans is still null, a
                // new list is started first.
                if (helloBeans == null) {
                    helloBeans = new ArrayList<>();
                }
                helloBeans.addAll(greetBean.getGreetings());
                initList(helloBeans);
            }
        } else {
            //下拉刷新数据
            mRefreshRl.finishRefresh(true);
            // Resets the no-more-data state so load-more works again after a refresh.
            mRefreshRl.setNoMoreData(false);
            // The list from the response becomes helloBeans itself, so later load-more pages are
            // added to that same list.
            helloBeans = greetBean.getGreetings();
            initList(helloBeans);
            // A null or empty list shows the empty view with "空空如也" instead of the list.
            if (helloBeans != null && helloBeans.size() > 0) {
                //有数据
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void seeHelloSuc(BaseBean baseBean, int pos) {
        // Clears the new flag only on the local row, with no reload; pos is the position the
        // adapter reported on click.
        helloBeans.get(pos).setIs_new(0);
        initList(helloBeans);
        EventBus.getDefault().post(new ClearHelloEvent());
    }

    @Override
    public void clearSuc(BaseBean baseBean) {
        //清除成功
        EventBus.getDefault().post(new ClearHelloEvent());
        // Reloads page 1 without the overlay so the cleared list is shown.
        getOnePage(false);
    }

    /**
     * The first call creates the adapter and sets it on the ListView; later calls pass the list to
     * notifyChanged. The click listener is set again on every call, replacing the earlier one.
     */
    private void initList(List<HelloBean> beans) {
        if (helloAdapter == null) {
            helloAdapter = new HelloAdapter(beans);
            mListLv.setAdapter(helloAdapter);
        } else {
            helloAdapter.notifyChanged(beans);
        }

        helloAdapter.setOnCheckClick(new HelloAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, int pos, int is_new, String userId, String helloId) {
                // Only an unseen greeting (is_new not 0) sends a mark-seen request; the sender's
                // page opens in either case.
                if (is_new != 0) {
                    //标记为已查看
                    mPresenter.seeHello(pos, helloId, mContext);
                }
                toUserMain(userId);
            }
        });
    }

    @Override
    protected HelloPresenter setPresenter() {
        return new HelloPresenter();
    }

    @Override
    public void onFail(int code, String message) {
        // Example: pull-up from page 1 asks for page 2 and fails, so mPage returns to 1. A failed
        // refresh leaves mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped because the failure may belong to either a refresh or a
        // load-more request.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the request's subscription to the base class through addDisposable.
        addDisposable(disposable);
    }
}
