/*
 * Shows a paged ranking list in a pull-to-refresh ListView, loaded through CloseRankPresenter and
 * answered through getListSuc or onFail. Requests start on first visibility, on pull-down, on
 * pull-up and when a RefreshMainEvent of type 2 is delivered. A refresh resets mPage to 1, and a
 * load-more raises it. closeBeans holds the shown rows and feeds rankAdapter, which is built once
 * and updated afterwards. Taps on the empty-state view and on a row's check button are posted as
 * EventBus events, and the way link opens a web page.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.ShowWebActivity;
import com.zenverex.peaschat.adapter.CloseRankAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.CloseDogBean;
import com.zenverex.peaschat.bean.DogCloseBean;
import com.zenverex.peaschat.event.CheckUserDogEvent;
import com.zenverex.peaschat.event.RefreshMainEvent;
import com.zenverex.peaschat.event.ToInviteDogEvent;
import com.zenverex.peaschat.mvp.contract.CloseRankContract;
import com.zenverex.peaschat.mvp.presenter.CloseRankPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CloseRankFragment extends BaseMvpLazyFragment<CloseRankPresenter> implements CloseRankContract.View {


    @BindView(R.id.ft_close_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_close_rank_lv)
    ListView mRankLv;
    @BindView(R.id.ft_close_tip_tv)
    TextView mTipTv;
    @BindView(R.id.ft_close_way_tv)
    TextView mWayTv;
    @BindView(R.id.ft_close_no_date)
    LinearLayout mNoDate;

    /**
     * Number of the last page requested, starting at 1; load-more raises it and onFail lowers it
     * again while it is above 1.
     */
    private int mPage;
    private CloseRankAdapter rankAdapter;
    /**
     * Rows currently in the list. A refresh replaces it, and load-more appends to it in place, so
     * the adapter always receives this same list.
     */
    private List<DogCloseBean> closeBeans;
    /**
     * Set from every refresh response, but shown only when it is non-empty.
     */
    private String emptyTips;

    @Override
    protected void init() {
        super.init();
        // Pull-down reloads from page 1 with needLoading false, while pull-up requests the page
        // after mPage.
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

    @OnClick({R.id.ft_close_no_tv, R.id.ft_close_way_tv})
    public void onViewClicked(View view) {
        // ft_close_no_tv posts a ToInviteDogEvent with type 1 and no payload. ft_close_way_tv
        // opens ShowWebActivity with the URL under the key showUrl, or shows a toast when
        // TokenUtil returns a null or empty URL.
        switch (view.getId()) {
            case R.id.ft_close_no_tv:
                EventBus.getDefault().post(new ToInviteDogEvent(1, null));
                break;
            case R.id.ft_close_way_tv:
                String url = TokenUtil.getDogPlayWeb();
                if(!TextUtils.isEmpty(url)){
                    Bundle bundle = new Bundle();
                    bundle.putString("showUrl", url);
                    startAnimActivity(ShowWebActivity.class, bundle);
                } else {
                    ToastUtil.toastSystemInfo("链接错误");
                }
                break;
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first visibility is the only one that loads data, and it uses the loading indicator;
        // later visibility changes only log.
        LogCat.e("====亲密排行====第一次显示===========");
        getOnePage(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
        if(b){
            LogCat.e("=====亲密排行=====可见=========");
        } else {
            LogCat.e("=====亲密排行=====不可见=========");
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshMainEvent event) {
        // Only type 2 reloads the list, from page 1; other types are ignored.
        if(event.getType() == 2){
            LogCat.e("========同意 遛狗之后 刷新列表======");
            getOnePage(false);
        }
    }

    //=================== net ======================

    private void getOnePage(boolean needLoading) {
        // Resetting before the request means the next load-more asks for page 2, whatever page had
        // been reached before.
        mPage = 1;
        mPresenter.getCloseRanking(mPage, Content.PAGE_SIZE_TWENTY, needLoading, false, mContext);
    }

    private void getMorePage() {
        // The page is advanced before the request and rolled back in onFail, so a failed
        // load-more asks for that page again on the next try.
        mPage++;
        mPresenter.getCloseRanking(mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getListSuc(CloseDogBean bean, boolean isMore) {
        // The load-more indicator is closed first either way. A null bean or an empty page then
        // switches the footer to no-more-data; for example, page 3 returning 0 items stops further
        // pull-ups.
        if (isMore) {
            mRefreshRl.finishLoadMore(true);
            if (bean != null && bean.getLists().size() > 0) {
                // If no refresh has set closeBeans yet, an empty list is made first; the appended
                // items are then passed to the adapter again.
                if (closeBeans == null) {
                    closeBeans = new ArrayList<>();
                }
                closeBeans.addAll(bean.getLists());
                initList(closeBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears the no-more-data state an earlier load-more may have set, so pull-up works
            // again after a refresh.
            mRefreshRl.setNoMoreData(false);
            // The response's list object becomes closeBeans itself, so later pages are appended to
            // that same object.
            closeBeans = bean.getLists();
            initList(closeBeans);
            emptyTips = bean.getEmpty_msg();
            // A null or empty message leaves the tip text the view already shows.
            if(!TextUtils.isEmpty(emptyTips)){
                mTipTv.setText(emptyTips);
            }
            //空页面显示
            if(closeBeans != null && closeBeans.size() > 0){
                mNoDate.setVisibility(View.GONE);
            } else {
                mNoDate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the adapter on the first call and afterwards passes it the list through
     * notifyChanged. The check-click listener is set again on every call, each time posting a
     * CheckUserDogEvent with the tapped row's id.
     */
    private void initList(List<DogCloseBean> closeBeans) {
        if (rankAdapter == null) {
            rankAdapter = new CloseRankAdapter(closeBeans);
            mRankLv.setAdapter(rankAdapter);
        } else {
            rankAdapter.notifyChanged(closeBeans);
        }
        rankAdapter.setOnCheckClick(new CloseRankAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, String id) {
                EventBus.getDefault().post(new CheckUserDogEvent(id));
            }
        });
    }

    @Override
    protected CloseRankPresenter setPresenter() {
        return new CloseRankPresenter();
    }

    @Override
    public void onFail(int code, String s) {
        // Example: a load-more for page 3 fails, mPage drops back to 2, and the next pull-up asks
        // for page 3 again; at page 1 nothing is lowered. Both indicators are finished because the
        // failed request may have been either a refresh or a load-more.
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_close_rank;
    }
}
