/*
 * Shows a paged list of coupons inside a pull-to-refresh layout and passes the coupon the user
 * picks to a caller-supplied callback. convertView binds the views, registers refresh and
 * load-more listeners, and loads page 1 straight away. Both listeners go through getCouponList,
 * which fetches one page of Content.PAGE_SIZE_TWENTY items. On a refresh the stored list is
 * replaced; on a load-more the page is appended to it. initList then binds the shared couponBeans
 * list to a single adapter that is created once. mPage is the shared page cursor: a refresh sets
 * it and a load-more moves it.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.GiveCouponAdapter;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.net.RetrofitFactory;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 上架优惠券弹框
 */
public class GroundingCouponDialog extends BaseNiceDialog {

    /**
     * data
     */
    private OnGroundingClick groundingClick;
    /**
     * All coupons loaded so far. A refresh replaces it, and may leave it null if the server
     * returns null; a load-more appends to it.
     */
    private List<UserCouponBean> couponBeans;
    private GiveCouponAdapter giveCouponAdapter;

    /**
     * view
     */
    private ListView listView;
    private SmartRefreshLayout mRefreshRl;
    /**
     * 1-based number of the last page requested. It is set to 1 on refresh and raised by one on
     * each load-more.
     */
    private int mPage;
    private TextView noDataTips;

    /**
     * 静态创建类
     */
    public static GroundingCouponDialog newInstance() {
        // The Bundle is empty, because this dialog takes no arguments.
        Bundle bundle = new Bundle();
        GroundingCouponDialog instance = new GroundingCouponDialog();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        // The layout must hold these three ids, because the request callbacks dereference
        // mRefreshRl and noDataTips without null checks.
        mRefreshRl = holder.getView(R.id.dialog_refresh_rl);
        listView = holder.getView(R.id.dialog_coupon_lv);
        noDataTips = holder.getView(R.id.dialog_no_data);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This closes the dialog itself, not the dialog argument passed in.
                dismiss();
            }
        });

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1 and discards any appended pages.
                getOnePage();
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage();
            }
        });
        // The first page loads each time the view is bound, with no user gesture.
        getOnePage();
    }


    /**
     * 获取列表第一页
     */
    private void getOnePage() {
        // Resetting to 1 here means a later load-more asks for page 2.
        mPage = 1;
        getCouponList(mPage, Content.PAGE_SIZE_TWENTY, false, getContext(), this);
    }

    /**
     * 获取列表更多页
     */
    private void getMorePage() {
        // Incremented before the request completes; a failed load-more steps it back, so the next
        // attempt asks for the same page.
        ++mPage;
        getCouponList(mPage, Content.PAGE_SIZE_TWENTY, true, getContext(), this);
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList(int page, int size, boolean isReadMore, Context context, BaseNiceDialog dialog) {
        // isReadMore decides whether the page is appended to the current list or replaces it. The
        // request is attached to a BasePeasObserver built with the given context.
        RetrofitFactory.getApiService().
                getCanSendCoupon(page, size)
                .compose(SwitchSchedulers.<List<UserCouponBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<UserCouponBean>>(context) {
                    @Override
                    public void onSuccess(List<UserCouponBean> list) {
                        if (isReadMore) {
                            // The load-more spinner is closed as successful before checking the
                            // page. An empty page still counts as a finished load.
                            mRefreshRl.finishLoadMore(true);
                            if (null != list && list.size() > 0) {
                                // If no refresh has stored a non-null list yet (a null first
                                // page), a new list is started first.
                                if (null == couponBeans) {
                                    couponBeans = new ArrayList<>();
                                }
                                couponBeans.addAll(list);
                                initList(couponBeans, dialog);
                            } else {//没有更多数据
                                // An empty or null page ends paging. mPage keeps its raised value,
                                // and the layout offers no more load-more until a refresh clears
                                // the flag.
                                mRefreshRl.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mRefreshRl.finishRefresh(true);
                            // This clears any earlier end-of-data state, so load-more works again
                            // after a refresh.
                            mRefreshRl.setNoMoreData(false);
                            // The server list is stored as-is, so a later load-more appends
                            // straight into it.
                            couponBeans = list;
                            initList(couponBeans, dialog);
                            // The empty-state tip is updated only on refresh. Load-more results
                            // never change it.
                            if (null != couponBeans && couponBeans.size() > 0) {
                                noDataTips.setVisibility(View.GONE);
                            } else {
                                noDataTips.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base observer does its own failure handling first. Then only the
                        // spinner matching the request type is closed as failed.
                        super.onFailure(code, message);
                        if (isReadMore) {
                            --mPage;
                            mRefreshRl.finishLoadMore(false);
                        } else {
                            mRefreshRl.finishRefresh(false);
                        }
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The subscription is registered with the dialog base so it can be
                        // disposed with the dialog.
                        addDisposable(d);
                    }
                });
    }


    /**
     * 初始化列表
     */
    private void initList(List<UserCouponBean> mData, BaseNiceDialog dialog) {
        // The adapter is built once with mode 1. Later calls only hand it the new list, so the
        // ListView keeps the same adapter.
        if (null == giveCouponAdapter) {
            giveCouponAdapter = new GiveCouponAdapter(mData, 1);
            listView.setAdapter(giveCouponAdapter);
        } else {
            giveCouponAdapter.notifyChanged(mData, 1);
        }
        // The listener is replaced on every call, so the closure always holds the list most
        // recently passed in.
        giveCouponAdapter.setItemManageListener(new GiveCouponAdapter.OnCouponItemChoose() {
            @Override
            public void onGiveCheck(View view, int position, String couponId, String couponNum,
                                    String couponPic, int selectType) {
                if (null != groundingClick) {
                    // The bean at index selectType in that list is forwarded, along with
                    // selectType and the dialog.
                    groundingClick.onGroundingCheck(view, mData.get(selectType), selectType, dialog);
                }
            }
        });
    }

    /**
     * Returns this, so the callback can be set while chaining off newInstance().
     */
    public GroundingCouponDialog setOnNormalClick(OnGroundingClick click) {
        this.groundingClick = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_grounding_coupon;
    }


    public interface OnGroundingClick {
        void onGroundingCheck(View view, UserCouponBean userCouponBean, int selectType, BaseNiceDialog dialog);
    }
}
