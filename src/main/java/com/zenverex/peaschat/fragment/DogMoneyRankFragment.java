/*
 * Shows a paged, pull-to-refresh list of DogMoneyRankBean rows for the ranking type given in the
 * fragment's arguments. init wraps the list in a LoadingLayout and wires pull-to-refresh to
 * getOnePage and load-more to getMorePage; both ask the presenter for a page of
 * Content.PAGE_SIZE_TWENTY rows, and the answer returns through getListSuc or onFail. The fields
 * mPage and rankBeans hold the paging state: a refresh resets to page 1 and replaces the list,
 * load-more advances the page and appends, and a failure steps the page back. Tapping a row's
 * check posts a ToInviteDogEvent on the default EventBus.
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
import com.zenverex.peaschat.adapter.DogTodayMoneyAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.event.ToInviteDogEvent;
import com.zenverex.peaschat.mvp.contract.DogMoneyRankContract;
import com.zenverex.peaschat.mvp.presenter.DogMoneyRankPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DogMoneyRankFragment extends BaseMvpLazyFragment<DogMoneyRankPresenter> implements DogMoneyRankContract.View {



    @BindView(R.id.ft_today_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_today_list_lv)
    ListView mListLv;

    private LoadingLayout mLoading;

    /**
     * type picks the ranking and is sent with every request and to the adapter; mPage is the last
     * page asked for.
     */
    private int type,mPage;
    private List<DogMoneyRankBean> rankBeans;
    private DogTodayMoneyAdapter moneyAdapter;

    /**
     * type goes into the arguments bundle rather than a field, so init can read it back from
     * getArguments.
     */
    public static DogMoneyRankFragment newInstance(int type){
        Bundle bundle=new Bundle();
        DogMoneyRankFragment rankFragment=new DogMoneyRankFragment();
        bundle.putInt("type",type);
        rankFragment.setArguments(bundle);
        return rankFragment;
    }


    @Override
    protected void init() {
        super.init();
        mLoading = LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_dog_empty);

        Bundle bundle=getArguments();
        if (bundle!=null){
            // With no arguments, type stays at 0; a bundle without the key also gives 0.
            type=bundle.getInt("type",0);
        }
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
        // The first load waits until the fragment is first shown and passes isFirst as true,
        // whereas a pull-to-refresh passes false.
        getOnePage(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible){
            LogCat.e("=====邀请信息=====可见=========");
        }else {
            LogCat.e("=====邀请信息=====不可见=========");
        }
    }

    /**
     * Any refresh restarts at page 1, whatever was loaded before.
     */
    private void getOnePage(boolean isFirst) {
        mPage=1;
        mPresenter.getMoneyRank(type,mPage,Content.PAGE_SIZE_TWENTY,isFirst,false,mContext);
    }

    private void getMorePage() {
        // The page is raised before the request; if it fails, onFail lowers it again, so after
        // page 2 loads, a failed load-more goes 2 to 3 and back to 2, and the next attempt asks
        // for page 3 again.
        mPage++;
        mPresenter.getMoneyRank(type,mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
    }

    @Override
    public void getListSuc(List<DogMoneyRankBean> beans,boolean isMore) {
        // isMore is the flag passed to getMoneyRank, and it tells an appended page apart from a
        // fresh first page.
        if (isMore){
            mRefreshRl.finishLoadMore(true);
            if (beans!=null&&beans.size()>0){
                // Starts a new list when no refresh has set rankBeans yet, e.g. when the first
                // page failed.
                if (rankBeans==null){
                    rankBeans=new ArrayList<>();
                }
                rankBeans.addAll(beans);
                initList(rankBeans);
            }else {
                // An empty or null page ends paging, so the layout stops offering load-more until
                // a refresh re-enables it.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // Turns load-more back on after an earlier page reported no more data.
            mRefreshRl.setNoMoreData(false);
            // The returned list itself becomes rankBeans, so later pages are added into that same
            // object.
            rankBeans=beans;
            initList(rankBeans);
            // A null or empty first page shows the empty text and image set in init instead of the
            // list.
            if (rankBeans!=null&&rankBeans.size()>0) {
                mLoading.showContent();
            }else {
                mLoading.showEmpty();
            }
        }
    }

    private void initList(List<DogMoneyRankBean> beans) {
        // The adapter is built once; after that the new list and type go through notifyChanged.
        if (moneyAdapter==null){
            moneyAdapter=new DogTodayMoneyAdapter(beans,type);
            mListLv.setAdapter(moneyAdapter);
        }else {
            moneyAdapter.notifyChanged(beans,type);
        }
        // The check listener is set again on each initList, replacing the earlier one.
        moneyAdapter.setOnCheckClick(new DogTodayMoneyAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, String pos) {
                // The row's pos string is sent with 0 in the event.
                EventBus.getDefault().post(new ToInviteDogEvent(0,pos));
            }
        });
    }

    @Override
    protected DogMoneyRankPresenter setPresenter() {
        return new DogMoneyRankPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_dog_today_money;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // The presenter's subscription is passed to the base fragment's addDisposable.
        addDisposable(disposable);
    }

    @Override
    public void onFail(int what,String errMsg) {
        // Only a page above 1 is stepped back, so a failed refresh keeps mPage at 1.
        if (mPage>1){
            mPage--;
        }
        // Both are finished because the failure may come from a refresh or from a load-more.
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
        // Rows already shown stay on screen after a failure; the empty state appears only when
        // nothing has loaded.
        if (rankBeans==null||rankBeans.size()==0) {
            mLoading.showEmpty();
        }
    }
}
