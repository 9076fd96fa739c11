/*
 * Shows the user's coupons in a paged, pull-to-refresh list and sends taps on items either to
 * other screens or to presenter actions. The first time the fragment becomes visible, it loads
 * page 1 with the loading indicator. Swipe-to-refresh reloads page 1, and load-more asks for the
 * next page; both go through the presenter with the user id and Content.PAGE_SIZE_TWENTY. Results
 * come back in getListSuc, which replaces or extends couponBeans and passes it to the adapter
 * through initList, while onFail steps mPage back. After bideSuc or composeSuc, and after a
 * GiveCouponEvent from EventBus, page 1 is reloaded quietly.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.CouponMainActivity;
import com.zenverex.peaschat.activity.SendCouponUserActivity;
import com.zenverex.peaschat.activity.ShowCouponActivity;
import com.zenverex.peaschat.adapter.CouponAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.event.GiveCouponEvent;
import com.zenverex.peaschat.mvp.contract.CouponListContract;
import com.zenverex.peaschat.mvp.presenter.CouponListPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * description 优惠卷
 */
public class CouponFragment extends BaseMvpLazyFragment<CouponListPresenter> implements CouponListContract.View {
    /**
     * Both views are assigned by CouponFragment_ViewBinding and set to null again in its unbind.
     */
    @BindView(R.id.ft_coupon_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ft_coupon_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    /**
     * Page number of the last request, starting at 1: getOnePage resets it, getMorePage raises it,
     * and onFail lowers it only while it is above 1.
     */
    private int mPage;
    /**
     * Wraps the RecyclerView in init; only a refresh result switches it between the content view
     * and the empty view, and load-more results leave it as it is.
     */
    private LoadingLayout mLoading;
    /**
     * List currently shown: a refresh replaces it with the list object the presenter returned,
     * which may be null or empty, and load-more appends to that same object.
     */
    private List<UserCouponBean> couponBeans;
    /**
     * Created on the first initList call and reused after that.
     */
    private CouponAdapter couponAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void init() {
        super.init();
        // mListRv must already be bound here, because wrapping it needs the real view.
        mLoading = LoadingLayout.wrap(mListRv);
        mLoading.setEmptyText("空空如也~");
        mLoading.setEmptyImage(R.drawable.icon_business_empty);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mListRv.setLayoutManager(manager);
        // Refresh reloads page 1 with isShow false, so only the refresh header shows progress.
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOnePage(false);
            }
        });

        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMorePage();
            }
        });
    }
    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====第一次显示===========");
        // Only the first load passes true for isShow; later reloads pass false.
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
     * Passes false in the fifth argument where getMorePage passes true; the matching isMore flag
     * in getListSuc decides whether the list is replaced or extended.
     */
    private void getOnePage(boolean isShow){
        mPage = 1;
        mPresenter.getCouponList(TokenUtil.getUserId(),mPage,Content.PAGE_SIZE_TWENTY,isShow,false,mContext);
    }

    private void getMorePage(){
        // The page advances before the response; a failed load-more steps it back in onFail, and
        // the next attempt asks for the same page again.
        mPage = mPage +1;
        mPresenter.getCouponList(TokenUtil.getUserId(),mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
    }

    @Subscribe
    public void onEventMainThread(GiveCouponEvent event) {
        // A coupon gift reported on EventBus reloads page 1 without the indicator.
        LogCat.e("====赠送成功====");
        getOnePage(false);
    }

    @Override
    public void getListSuc(List<UserCouponBean> beans,boolean isMore) {

        if(isMore){
            mRefreshRl.finishLoadMore(true);
            if(beans !=null && beans.size()>0 ){
                // couponBeans is only non-null after a refresh has set it, so a load-more that
                // arrives first starts a new list.
                if(couponBeans==null){
                    couponBeans=new ArrayList<>();
                }
                couponBeans.addAll(beans);
                initList(couponBeans);
            }else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // Clears the no-more-data state left by an earlier empty load-more, so paging works
            // again after a refresh.
            mRefreshRl.setNoMoreData(false);
            couponBeans = beans;
            initList(couponBeans);

            // A null list and an empty list both show the empty view.
            if(couponBeans !=null && couponBeans.size()>0 ){
                mLoading.showContent();
            }else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Example: a failed request for page 3 sets mPage back to 2, so the next load-more asks
        // for page 3 again; a failed refresh leaves it at 1.
        if(mPage>1){
            mPage--;
        }
        // Both animations are ended as failed because the failure does not say which request was
        // running.
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    @Override
    public void bideSuc(BaseMsgBean bean) {
        // Shows the server message, then reloads page 1 so the list reflects the change.
        ToastUtil.toastSystemInfo(bean.getMsg());
        getOnePage(false);
    }

    @Override
    public void composeSuc(BaseMsgBean bean) {
        ToastUtil.toastSystemInfo(bean.getMsg());
        getOnePage(false);
    }

    /**
     * The first call creates the adapter and attaches it; later calls hand the list to
     * notifyForChange. The listener is set again on every call, capturing beans, so position
     * lookups read from the list passed most recently.
     */
    private void initList(List<UserCouponBean> beans){
        if(couponAdapter==null){
            couponAdapter = new CouponAdapter(beans);
            mListRv.setAdapter(couponAdapter);
        }else {
            couponAdapter.notifyForChange(beans);
        }
        couponAdapter.setItemManageListener(new CouponAdapter.OnCouponItemListener() {
            @Override
            public void onSendCheck(View view, String couponId,String shopName,String name,String image,int position) {
                Bundle bundle = new Bundle();
                // The send screen gets type 0, the coupon fields and the tapped bean; the cast
                // needs UserCouponBean to be Parcelable, or it throws ClassCastException.
                bundle.putInt("type",0);
                bundle.putString("couponId",couponId);
                bundle.putString("shopName",shopName);
                bundle.putString("name",name);
                bundle.putString("image",image);
                bundle.putParcelable("bean",(Parcelable) beans.get(position));
                startAnimActivity(SendCouponUserActivity.class,bundle);
            }

            @Override
            public void onVisibleCheck(View view, String couponId, int position) {
              // Leaves the local list unchanged; the list changes only when a later reload result
              // arrives.
              mPresenter.hideCoupon(couponId,mContext);
            }

            @Override
            public void onComposeCheck(View view, String couponId, int position,int current,int max) {
                // Example: current 3 with max 5 shows the shortage toast; current 5 with max 5, or
                // more, sends the compose request.
                if(current <max){
                    ToastUtil.toastSystemInfo("碎片数量不足");
                }else {
                    mPresenter.composeCoupon(couponId,mContext);
                }
            }

            @Override
            public void onCouponDetailCheck(View view, String id, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                startAnimActivity(ShowCouponActivity.class,bundle);
            }

            @Override
            public void onDetailCheck(View view, String image, String name,String time,String id, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("image",image);
                bundle.putString("name",name);
                bundle.putString("time",time);
                bundle.putString("id",id);
                startAnimActivity(CouponMainActivity.class,bundle);
            }
        });
    }

    @Override
    protected CouponListPresenter setPresenter() {
        return new CouponListPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }
}
