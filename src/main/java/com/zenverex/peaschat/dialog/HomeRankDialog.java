/*
 * Shows a paged ranking list in a dialog, together with a row for the current user's own rank.
 * convertView finds the views, sets the listeners, then starts two independent requests: page one
 * of the ranking and the user's own entry. mPage is reset to 1 by getOnePage and advanced by
 * getMorePage, and getNewsList either replaces or extends rankBeans before initRankList pushes it
 * to the adapter. Taps on list rows and on the user's own row are not handled here but are
 * forwarded to the OnCheckClick listener along with this dialog.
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
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HomeRankAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.HomeRankBean;
import com.zenverex.peaschat.net.RetrofitFactory;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.TokenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Response;
import com.xg.xroot.http.bean.BasePeasEntity;

public class HomeRankDialog extends PeasBaseNiceDialog {

    private SmartRefreshLayout mRefreshRl;

    private ListView mListLv;

    private TextView mSelfRank;
    private TextView mSelfName;
    private TextView mSelfMoney;

    private CircleImageView mSelfHead;
    private OnCheckClick click;

    private int mPage;
    private List<HomeRankBean> rankBeans;
    private HomeRankAdapter rankAdapter;

    /**
     * Null until getUserSelfRankInfo succeeds; the own-row click checks it, so no callback fires
     * before the entry has loaded.
     */
    private HomeRankBean selfRank;

    public static HomeRankDialog newInstance() {
        Bundle args = new Bundle();
        HomeRankDialog dialog = new HomeRankDialog();
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_rank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mRefreshRl = holder.getView(R.id.dialog_refresh_rl);
        mListLv = holder.getView(R.id.dialog_list_lv);

        mSelfRank = holder.getView(R.id.dialog_self_rank);
        mSelfName = holder.getView(R.id.dialog_self_name);
        mSelfMoney = holder.getView(R.id.dialog_self_money);
        mSelfHead = holder.getView(R.id.dialog_self_head_iv);

        // Taps that come before the own-rank request returns, or when no listener is set, are
        // ignored.
        holder.setOnClickListener(R.id.dialog_user_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selfRank != null && click != null) {
                    click.onUserSelfCheck(view, selfRank.getUser_id(), dialog);
                }
            }
        });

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

        // The list and the user's own rank load in parallel and neither waits for the other; the
        // list request passes true for its loading indicator.
        getOnePage(true);
        getUserSelfRankInfo(getContext());

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Restarts from page 1 and marks the request as a refresh, so its result replaces rankBeans.
     */
    private void getOnePage(boolean showLoading) {
        mPage = 1;
        getNewsList(mPage, Content.PAGE_SIZE_TWENTY, showLoading, false, getContext());
    }

    /**
     * Increments before requesting; a failed load-more steps the counter back so the page is
     * requested again on the next try.
     */
    private void getMorePage() {
        mPage++;
        getNewsList(mPage, Content.PAGE_SIZE_TWENTY, false, true, getContext());
    }

    /**
     * Requests one page of rankings through getHomeRank; isLoadMore is final so the anonymous
     * observer can read it to choose between appending and replacing.
     */
    private void getNewsList(int page, int pageSize, boolean showLoading, final boolean isLoadMore, Context context) {
        Observable<Response<BasePeasEntity<List<HomeRankBean>>>> observable = RetrofitFactory.getApiService().getHomeRank(page, pageSize);
        observable.compose(SwitchSchedulers.<List<HomeRankBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<HomeRankBean>>(context, showLoading) {

                    @Override
                    public void onSuccess(List<HomeRankBean> s) {
                        if (isLoadMore) {
                            mRefreshRl.finishLoadMore(true);
                            if (s != null && s.size() > 0) {
                                // Starts an empty list when no first page has set rankBeans.
                                if (rankBeans == null) {
                                    rankBeans = new ArrayList<>();
                                }
                                rankBeans.addAll(s);
                                initRankList(rankBeans);
                            } else {
                                // An empty or null page switches the footer to no-more-data and
                                // leaves the shown list unchanged.
                                mRefreshRl.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mRefreshRl.finishRefresh(true);
                            // Clears any earlier no-more-data state so that load-more works again
                            // after a refresh.
                            mRefreshRl.setNoMoreData(false);
                            // A refresh replaces the list outright, so a null page leaves
                            // rankBeans null and initRankList receives null.
                            rankBeans = s;
                            initRankList(rankBeans);
                            if (rankBeans != null && rankBeans.size() > 0) {
                            } else {
                            }
                        }
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isLoadMore) {
                            mPage--;
                        }
                        // Both finish calls run on any failure, so whichever indicator is active
                        // stops.
                        mRefreshRl.finishRefresh(true);
                        mRefreshRl.finishLoadMore(true);
                    }
                });
    }

    private void getUserSelfRankInfo(Context context) {
        // Appends the stored user id to the path, so user id 7 gives xw-user-ranks/7.
        String url = "xw-user-ranks/" + TokenUtil.getUserId();
        Observable<Response<BasePeasEntity<HomeRankBean>>> observable = RetrofitFactory.getApiService().getUserSelfRank(url);
        observable.compose(SwitchSchedulers.<HomeRankBean>applySchedulers())
                .subscribe(new BasePeasObserver<HomeRankBean>(context) {

                    @Override
                    public void onSuccess(HomeRankBean s) {
                        // The entry is kept for the own-row click; then its rank, photo, nickname
                        // and income total fill the user's row.
                        selfRank = s;
                        mSelfRank.setText(s.getRank());
                        GlideUtils.glide(s.getPhoto(), mSelfHead);
                        mSelfName.setText(s.getNickname());
                        mSelfMoney.setText("财富值：" + s.getIncome_total());
                        // The sex value is applied through the income text view, not a separate
                        // image view.
                        GenderUtil.setHomeSexImg(mSelfMoney, s.getSex());
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * The first call creates the adapter; later calls only pass it the new list through
     * notifyChanged. The row listener is set on every call and forwards both row actions, with
     * position and id, to the dialog's listener if one is set.
     */
    private void initRankList(List<HomeRankBean> list) {
        if (rankAdapter == null) {
            rankAdapter = new HomeRankAdapter(list);
            mListLv.setAdapter(rankAdapter);
        } else {
            rankAdapter.notifyChanged(list);
        }
        rankAdapter.setOnCheckClick(new HomeRankAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, int position, String peasId) {
                if (click != null) {
                    // HomeRankDialog.this is needed here because a plain this would be the
                    // adapter's anonymous listener.
                    click.onRankCheckBack(view, position, peasId, HomeRankDialog.this);
                }
            }

            @Override
            public void onSendApplyTogether(View view, int position, String peasId) {
                if (click != null) {
                    click.onSendApplyBack(view, position, peasId, HomeRankDialog.this);
                }
            }
        });
    }

    /**
     * Returns this so the listener can be set in a chain after newInstance().
     */
    public HomeRankDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * Every callback receives this dialog, so the listener can dismiss it.
     */
    public interface OnCheckClick {
        void onRankCheckBack(View view, int position, String peasId, BaseNiceDialog dialog);

        void onSendApplyBack(View view, int position, String peasId, BaseNiceDialog dialog);

        void onUserSelfCheck(View view, String id, BaseNiceDialog dialog);
    }
}
