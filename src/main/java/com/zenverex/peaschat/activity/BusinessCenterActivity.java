/*
 * Shows the merchant's order list a page at a time, with pull-to-refresh, load-more and a button
 * that opens the code-checking screen. Both gestures and the first load go through getOnePage or
 * getMorePage, which set mPage and ask the presenter for that page. Results come back through
 * getListSuc, and errors through onFail, which also closes whichever refresh or load-more
 * indicator is open. Delivery of a CheckSucEvent reloads page one, so the list reflects a finished
 * check.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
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
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.BusinessOrderAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BusinessOrderBean;
import com.zenverex.peaschat.event.CheckSucEvent;
import com.zenverex.peaschat.mvp.contract.BusinessCenterContract;
import com.zenverex.peaschat.mvp.presenter.BusinessCenterPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商家中心
 */
public class BusinessCenterActivity extends BaseMvpActivity<BusinessCenterPresenter> implements BusinessCenterContract.View {
    @BindView(R.id.ay_business_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_business_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_business_check_tv)
    TextView mCheckTv;
    /**
     * The list the adapter shows: a refresh replaces it, and a load-more appends to it (or adopts
     * the incoming list if nothing was loaded yet).
     */
    private List<BusinessOrderBean> orderBeans;
    private BusinessOrderAdapter orderAdapter;
    /**
     * One-based number of the last page requested; getMorePage raises it before sending and onFail
     * lowers it again.
     */
    private int mPage;

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected BusinessCenterPresenter setPresenter() {
        return new BusinessCenterPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_business_center;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("商户中心");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(manager);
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
        // The first load asks for page one with the animation flag set; later refreshes pass
        // false.
        getOnePage(true);
    }

    /**
     * Resets paging to page one and requests it with isMore false, so getListSuc replaces the list
     * instead of appending.
     */
    private void getOnePage(boolean isAnim) {
        mPage = 1;
        mPresenter.getOrderList(mPage,Content.PAGE_SIZE_TWENTY,isAnim,false,mContext);
    }

    /**
     * Raises the page before the request. If page 2 fails, onFail puts mPage back to 1, so the
     * next pull asks for page 2 again rather than skipping to 3.
     */
    private void getMorePage() {
        mPage++;
        mPresenter.getOrderList(mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
    }

    @OnClick(R.id.ay_business_check_ll)
    public void onViewClicked() {
        startAnimActivity(CheckingCodeActivity.class);
    }

    @Subscribe
    public void onEventMainThread(CheckSucEvent event){
        LogCat.e("====验证成功后返回======");
        getOnePage(false);
    }

    @Override
    public void getListSuc(List<BusinessOrderBean> orderBeans, boolean isMore) {
        if (isMore){
            mRefreshRl.finishLoadMore(true);
            if (orderBeans != null && orderBeans.size()>0){
                if (this.orderBeans == null){
                    this.orderBeans = orderBeans;
                }else {
                    this.orderBeans.addAll(orderBeans);
                }
                initList(this.orderBeans);
            }else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // Turns load-more back on after an earlier load-more reported no more data.
            mRefreshRl.setNoMoreData(false);
            this.orderBeans = orderBeans;
            initList(this.orderBeans);
            if (this.orderBeans != null){
                this.orderBeans.size();
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (mPage > 1){
            mPage--;
        }
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    /**
     * The adapter is created once and set on the RecyclerView; later lists go through
     * notifyForChange. The item listener is set again on each call, and tapping a row opens
     * OrderDetailActivity with the row's id under "id".
     */
    private void initList(List<BusinessOrderBean> orderBeans) {
        if (orderAdapter == null){
            orderAdapter = new BusinessOrderAdapter(orderBeans);
            mListRv.setAdapter(orderAdapter);
        }else {
            orderAdapter.notifyForChange(orderBeans);
        }
        orderAdapter.setItemManageListener(new BusinessOrderAdapter.OnOrderItemListener() {
            @Override
            public void onDetailCheck(View view, String id, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                startAnimActivity(OrderDetailActivity.class,bundle);
            }
        });
    }
}
