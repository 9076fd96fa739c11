/*
 * Shows a paged, pull-to-refresh list of gifts for one home id, and a button that reports a
 * send-gift tap to a listener. convertView looks up the refresh layout and list, loads the first
 * page, and hooks refresh to reload page one and load-more to fetch the next page. getNewsList
 * sends the request and its observer either replaces the rows (first load or refresh) or appends
 * to them (load more), then hands them to the adapter through initNewsList. mPage and giftBeans
 * are shared by these paths and change only inside them.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HomeGetGiftAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.PlayGiftBean;
import com.zenverex.peaschat.net.RetrofitFactory;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍小窝送礼
 *
 */
public class PlayGiftDialog extends PeasBaseNiceDialog {

    private String userHomeId;
    private SmartRefreshLayout mRefreshRl;
    private ListView mListLv;
    /**
     * Number of the last page requested; getOnePage resets it to 1 and getMorePage raises it.
     */
    private int mPage;
    /**
     * Rows shown in the list; replaced on refresh, appended to on load more, and null after a
     * refresh that returned null.
     */
    private List<PlayGiftBean> giftBeans;
    private HomeGetGiftAdapter getGiftAdapter;
    private OnCheckClick click;

    public static PlayGiftDialog newInstance(String userHomeId) {

        Bundle args = new Bundle();
        PlayGiftDialog fragment = new PlayGiftDialog();
        args.putString("user_home_id", userHomeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userHomeId = bundle.getString("user_home_id", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_play_gift;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mRefreshRl = (SmartRefreshLayout) holder.getView(R.id.dialog_refresh_rl);
        mListLv = (ListView) holder.getView(R.id.dialog_list_lv);
        // mRefreshRl and mListLv must be assigned before this first request, because its response
        // callbacks use both.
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_send_gift, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onSendBtnCheck(v, dialog);
                }
            }
        });
    }


    /**
     * 获取第一页数据
     */
    private void getOnePage(boolean showloading) {
        mPage = 1;
        // showloading becomes the observer's second constructor argument: true for the initial
        // load from convertView, false for pull-to-refresh.
        getNewsList(mPage, Content.PAGE_SIZE_TWENTY, showloading, false, getContext());
    }

    /**
     * 获取更多数据
     */
    private void getMorePage() {
        // The page advances before the request returns, and is stepped back if this load fails.
        mPage = mPage + 1;
        getNewsList(mPage, Content.PAGE_SIZE_TWENTY, false, true, getContext());
    }


    private void getNewsList(int page, int limit, boolean isFirstLoading, final boolean isLoadMore, final Context context) {
        RetrofitFactory.getApiService().getHomeGifts(userHomeId,page, limit)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<PlayGiftBean>>(context, isFirstLoading) {
                    @Override
                    public void onSuccess(List<PlayGiftBean> data) {
                        // Example: after page 1, a load more asks for page 2; a non-empty result
                        // is added after the page 1 rows, while an empty or null result marks the
                        // footer as having no more data and leaves the rows as they were.
                        if (isLoadMore) {
                            mRefreshRl.finishLoadMore(true);
                            if (data != null && data.size() > 0) {
                                if (giftBeans == null) {
                                    giftBeans = new ArrayList<>();
                                }
                                giftBeans.addAll(data);
                                initNewsList(giftBeans);
                            } else {
                                mRefreshRl.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mRefreshRl.finishRefresh(true);
                            // Clears any no-more-data state left by an earlier empty load-more, so
                            // loading more works again after a refresh.
                            mRefreshRl.setNoMoreData(false);
                            giftBeans = data;
                            initNewsList(giftBeans);
                            if (giftBeans == null || giftBeans.size() == 0) {
                            } else {
                            }

                        }
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // Hands the subscription to the base dialog's addDisposable so the dialog
                        // holds it.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isLoadMore) {
                            // Only load-more moved mPage forward, so only it is stepped back;
                            // after a failed refresh mPage stays at 1.
                            mPage = mPage - 1;
                        }
                        // Both finish calls run whichever request failed, stopping the refresh or
                        // load-more indicator that is active.
                        mRefreshRl.finishRefresh(true);
                        mRefreshRl.finishLoadMore(true);
                    }
                });
    }


    private void initNewsList(List<PlayGiftBean> data) {
        // The adapter is created once with the first rows it sees and later gets new data through
        // notifyChanged, so the list view keeps the same adapter across refreshes.
        if (getGiftAdapter == null) {
            getGiftAdapter = new HomeGetGiftAdapter(data);
            mListLv.setAdapter(getGiftAdapter);
        } else {
            getGiftAdapter.notifyChanged(data);
        }
    }

    public PlayGiftDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /**
         * 去送礼物
         *
         * @param v
         * @param dialog
         */
        void onSendBtnCheck(View v, BaseNiceDialog dialog);

    }
}
