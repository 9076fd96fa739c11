/*
 * Shows a paged list of home news items in a dialog, with pull-to-refresh and load-more, and lets
 * the user accept or refuse the applications listed in it. convertView finds the views and loads
 * the first page. getOnePage and getMorePage both go through getNewsList, which fetches one page
 * and either replaces or extends homeNewsBeans, then hands it to initNewsList for the adapter.
 * mPage is the page counter that these methods share. An accept or refuse posts to the server,
 * reloads page one and reports the result through the OnCheckClick listener.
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
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HomeNewsAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.HomeNewsBean;
import com.zenverex.peaschat.bean.TogetherBackBean;
import com.zenverex.peaschat.net.RetrofitFactory;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Response;
import com.xg.xroot.http.bean.BasePeasEntity;

/**
 * Each request made here passes its subscription to addDisposable, inherited from
 * PeasBaseNiceDialog.
 */
public class HomeNewsDialog extends PeasBaseNiceDialog {

    private SmartRefreshLayout mRefreshRl;
    private TextView mNoData;
    private ListView mListLv;
    /**
     * Optional listener for accept and refuse results; every call site checks it for null, so a
     * dialog without one still works.
     */
    private OnCheckClick click;

    //集体 消息
    private int mPage;
    /**
     * Holds every item loaded since the last refresh: a refresh result replaces it, even with
     * null, and each non-empty load-more page is appended.
     */
    private List<HomeNewsBean> homeNewsBeans;
    private HomeNewsAdapter newsAdapter;

    /**
     * Takes no arguments, but still sets a Bundle so getArguments returns it in onCreate.
     */
    public static HomeNewsDialog newInstance() {
        Bundle args = new Bundle();
        HomeNewsDialog dialog = new HomeNewsDialog();
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_news;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mRefreshRl = holder.getView(R.id.dialog_refresh_rl);
        mNoData = holder.getView(R.id.dialog_no_data);
        mListLv = holder.getView(R.id.dialog_list_lv);

        // The first load shows the loading indicator; the refresh and load-more listeners below
        // pass false and rely on the refresh layout's own header and footer.
        getOnePage(true);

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
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Resetting to 1 makes every refresh start again from the first page, and isLoadMore false
     * makes its result replace the list rather than extend it.
     */
    private void getOnePage(boolean showLoading) {
        mPage = 1;
        getNewsList(mPage, Content.PAGE_SIZE_TWENTY, showLoading, false, getContext());
    }

    /**
     * Advances the page before requesting, so page 1 is followed by 2, 3 and so on. A failed
     * load-more steps the counter back, so that page is requested again on the next try.
     */
    private void getMorePage() {
        mPage++;
        getNewsList(mPage, Content.PAGE_SIZE_TWENTY, false, true, getContext());
    }

    /**
     * isLoadMore decides whether the result appends or replaces and is final so the anonymous
     * observer can read it; showLoading is passed straight to BasePeasObserver.
     */
    private void getNewsList(int page, int pageSize, boolean showLoading, final boolean isLoadMore, Context context) {
        Observable<Response<BasePeasEntity<List<HomeNewsBean>>>> observable = RetrofitFactory.getApiService().getHomeNews(page, pageSize);
        observable.compose(SwitchSchedulers.<List<HomeNewsBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<HomeNewsBean>>(context, showLoading) {

                    @Override
                    public void onSuccess(List<HomeNewsBean> s) {
                        // A load-more appends to the current list, starting an empty one if the
                        // last refresh left homeNewsBeans null.
                        if (isLoadMore) {
                            mRefreshRl.finishLoadMore(true);
                            if (s != null && s.size() > 0) {
                                if (homeNewsBeans == null) {
                                    homeNewsBeans = new ArrayList<HomeNewsBean>();
                                }
                                homeNewsBeans.addAll(s);
                                initNewsList(homeNewsBeans);
                            } else {
                                // An empty or null page ends paging: the footer switches to
                                // no-more-data and the shown list stays as it was.
                                mRefreshRl.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mRefreshRl.finishRefresh(true);
                            // Re-enables load-more after a refresh, undoing a no-more-data state
                            // left by an earlier empty page.
                            mRefreshRl.setNoMoreData(false);
                            // The result is taken as is, so a null page leaves homeNewsBeans null
                            // and initNewsList receives null.
                            homeNewsBeans = s;
                            initNewsList(homeNewsBeans);
                            // Example: a refresh returning 0 items, or null, shows mNoData; one
                            // returning 3 items hides it.
                            if (homeNewsBeans != null && homeNewsBeans.size() > 0) {
                                mNoData.setVisibility(View.GONE);
                            } else {
                                mNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base observer's own failure handling runs first, before the paging
                        // state here is adjusted.
                        super.onFailure(code, msg);
                        if (isLoadMore) {
                            mPage--;
                        }
                        // Both finish calls run whichever kind of request failed, so neither the
                        // refresh header nor the load-more footer keeps spinning.
                        mRefreshRl.finishRefresh(true);
                        mRefreshRl.finishLoadMore(true);
                    }
                });
    }


    /**
     * Builds the path from the item id, so id 42 gives user-home-applications/agree/42; on success
     * page one is reloaded with the loading indicator so the list shows the changed application.
     */
    private void agreeApply(String id, Context context) {
        String url = "user-home-applications/agree/" + id;
        Observable<Response<BasePeasEntity<TogetherBackBean>>> observable = RetrofitFactory.getApiService().agreeApply(url);
        observable.compose(SwitchSchedulers.<TogetherBackBean>applySchedulers())
                .subscribe(new BasePeasObserver<TogetherBackBean>(context) {

                    @Override
                    public void onSuccess(TogetherBackBean s) {
                        ToastUtil.toastInfo(s.getMsg());
                        getOnePage(true);
                        if (click != null) {
                            // Passes the server's new-message flag with status 1 for an accept;
                            // refuseApply reports 0 through the same callback.
                            click.onHaveMsgBack(s.isHas_new_msg(), 1);
                        }
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * Works like agreeApply but with the refuse path, so id 42 gives
     * user-home-applications/refuse/42.
     */
    private void refuseApply(String id, Context context) {
        String url = "user-home-applications/refuse/" + id;
        Observable<Response<BasePeasEntity<TogetherBackBean>>> observable = RetrofitFactory.getApiService().refuseApply(url);
        observable.compose(SwitchSchedulers.<TogetherBackBean>applySchedulers())
                .subscribe(new BasePeasObserver<TogetherBackBean>(context) {

                    @Override
                    public void onSuccess(TogetherBackBean s) {
                        ToastUtil.toastInfo(s.getMsg());
                        getOnePage(true);
                        if (click != null) {
                            click.onHaveMsgBack(s.isHas_new_msg(), 0);
                        }
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * The first call creates the adapter and attaches it to the list view; later calls hand it the
     * new list through notifyChanged. The row listener is set again on every call and sends accept
     * and refuse taps to agreeApply and refuseApply.
     */
    private void initNewsList(List<HomeNewsBean> list) {
        if (newsAdapter == null) {
            newsAdapter = new HomeNewsAdapter(list);
            mListLv.setAdapter(newsAdapter);
        } else {
            newsAdapter.notifyChanged(list);
        }
        newsAdapter.setOnCheckClick(new HomeNewsAdapter.OnCheckClick() {
            @Override
            public void onAcceptCheck(View view, String id) {
                agreeApply(id, getContext());
            }

            @Override
            public void onRefuseCheck(View view, String id) {
                refuseApply(id, getContext());
            }
        });
    }

    /**
     * Returns this so the listener can be set in a chain after newInstance().
     */
    public HomeNewsDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * have carries the server's new-message flag; status is 1 after an accept and 0 after a
     * refuse.
     */
    public interface OnCheckClick {
        void onHaveMsgBack(boolean have, int status);
    }
}
