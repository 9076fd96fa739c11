/*
 * Lists coupons of one kind in a pull-to-refresh RecyclerView and fetches them page by page
 * through the presenter. The kind comes from the "type" argument and is passed both to every
 * request and to the adapter. First display and pull-to-refresh ask for page 1, while pull-up asks
 * for the next page. Replies come back to getListSuc or onFail, which share mPage with the request
 * methods. Tapping a coupon opens ShowCouponActivity with that coupon's id.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import com.zenverex.peaschat.activity.ShowCouponActivity;
import com.zenverex.peaschat.adapter.MyCouponAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.SelfCouponBean;
import com.zenverex.peaschat.mvp.contract.UsedCouponContract;
import com.zenverex.peaschat.mvp.presenter.UsedCouponPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UsedCouponFragment extends BaseMvpLazyFragment<UsedCouponPresenter> implements UsedCouponContract.View {

    @BindView(R.id.ft_my_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ft_my_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    /**
     * Coupon kind read from the arguments; it is 0 when none were given.
     */
    private int couponType;
    private List<SelfCouponBean> couponBeans;
    /**
     * Page of the latest request; getMorePage and onFail move it up and down.
     */
    private int mPage;
    private MyCouponAdapter couponAdapter;
    private LoadingLayout mLoading;

    public static Fragment newInstance(int type) {
        UsedCouponFragment couponFragment = new UsedCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    protected void init() {
        super.init();
        // Wrapping the RecyclerView lets a refresh swap it for the empty view.
        mLoading = LoadingLayout.wrap(mListRv);
        mLoading.setEmptyText("空空如也~");
        mLoading.setEmptyImage(R.drawable.icon_business_empty);
        if (getArguments() != null) {
            couponType = getArguments().getInt("type",0);
        }
        // A RecyclerView lays out nothing without a layout manager, so one is set before any
        // adapter arrives.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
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
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====邀请信息====第一次显示===========");
        // Only the first display shows the loading view; later refreshes rely on the pull header.
        getOnePage(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
        if(b){
            LogCat.e("=====邀请信息=====可见=========");
        }else {
            LogCat.e("=====邀请信息=====不可见=========");
        }
    }

    private void getOnePage(boolean showLoad) {
        mPage = 1;
        // isLoadMore is false here, so getListSuc replaces the list instead of appending to it.
        mPresenter.getCouponList(couponType,mPage,Content.PAGE_SIZE_TWENTY,showLoad,false,mContext);
    }

    private void getMorePage() {
        // The page is advanced before the request is sent and is stepped back in onFail if that
        // request fails.
        mPage ++;
        mPresenter.getCouponList(couponType,mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
    }

    /**
     * Only successes arrive here; failures go to onFail, which closes the refresh or load-more
     * state.
     */
    @Override
    public void getListSuc(List<SelfCouponBean> bean, boolean isLoadMore) {
        // Load-more results are appended to the list kept from the last refresh, or to a new list
        // if no refresh has set one.
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (bean != null && bean.size() > 0) {
                if (couponBeans == null) {
                    couponBeans = new ArrayList<>();
                }
                couponBeans.addAll(bean);
                initList(couponBeans);
            } else {
                // No rows means the last page was reached, and load-more stays blocked until a
                // refresh.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears that block so paging works again after the refresh.
            mRefreshRl.setNoMoreData(false);
            // The delivered list object is kept, and later pages are added to it.
            couponBeans = bean;
            initList(couponBeans);
            if (couponBeans != null && couponBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Example: the request for page 2 fails, so mPage drops back to 1 and the next pull-up
        // asks for page 2 again.
        if (mPage > 1) {
            mPage--;
        }
        // Both states are closed with false, since this method cannot tell which request failed.
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    private void initList(List<SelfCouponBean> bean) {
        // The first call creates the adapter with the list and the kind, and later calls pass the
        // new list to the existing adapter. The listener is set again each time.
        if (couponAdapter == null) {
            couponAdapter = new MyCouponAdapter(bean,couponType);
            mListRv.setAdapter(couponAdapter);
        } else {
            couponAdapter.notifyForChange(bean,couponType);
        }
        couponAdapter.setItemManageListener(new MyCouponAdapter.OnCouponItemListener() {
            @Override
            public void onCouponCheck(View view, String id, int poi) {
                Bundle bundle = new Bundle();
                // ShowCouponActivity receives the coupon id under the key "id".
                bundle.putString("id",id);
                startAnimActivity(ShowCouponActivity.class,bundle);
            }
        });
    }

    @Override
    protected UsedCouponPresenter setPresenter() {
        return new UsedCouponPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_my_coupon;
    }
}
