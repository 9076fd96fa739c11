/*
 * Shows the paged cash-withdrawal history, twenty items per page, with pull-to-refresh and
 * load-more. A LoadingLayout wraps the list and switches between content and an empty message, but
 * only after a page-1 load. Refresh resets mPage to 1 and replaces detailBeans. Load-more raises
 * mPage and appends. onFail steps mPage back after a failed later page and shows no message.
 */
package com.zenverex.peaschat.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.loading.LoadingLayout;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.CashDetailAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.CashDetailBean;
import com.zenverex.peaschat.mvp.contract.CashDetailContract;
import com.zenverex.peaschat.mvp.presenter.CashDetailPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CashDetailActivity extends BaseMvpActivity<CashDetailPresenter> implements CashDetailContract.View{
    @BindView(R.id.ay_detail_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_detail_list_lv)
    ListView mListLv;

    /**
     * Starts at 1. getOnePage also sets it to 1 before each first-page request.
     */
    private int mPage=1;
    private List<CashDetailBean> detailBeans;
    private CashDetailAdapter detailAdapter;
    /**
     * Wraps the list view to show either the list or the empty text and image set in init.
     */
    private LoadingLayout mLoading;

    @Override
    protected void init() {
        super.init();
        initTitle("提现记录");
        // The wrap must happen before getOnePage, because getListSuc calls showContent or
        // showEmpty on it.
        mLoading=LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("暂无提现记录~");
        mLoading.setEmptyImage(R.drawable.icon_money_empty);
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
    }

    private void getOnePage(boolean showLoad){
        mPage=1;
        mPresenter.getCashDetail(mPage,Content.PAGE_SIZE_TWENTY,showLoad,false,mContext);
    }
    private void getMorePage(){
        // The page goes up before the request and is rolled back in onFail on failure, so the next
        // load-more asks for the same page again.
        mPage++;
        mPresenter.getCashDetail(mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
    }

    @Override
    public void getListSuc(List<CashDetailBean> detailBeans, boolean isLoadMore) {
        if (isLoadMore){
            mRefreshRl.finishLoadMore(true);
            // A null or empty page ends load-more with the no-more-data state and leaves the empty
            // view untouched.
            if(detailBeans!=null&&detailBeans.size()>0){
                // this.detailBeans is null if the first page returned null, so a new list is
                // started then.
                if(this.detailBeans==null){
                    this.detailBeans=new ArrayList<>();
                }
                this.detailBeans.addAll(detailBeans);
                initList(this.detailBeans);
            }else{
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            mRefreshRl.setNoMoreData(false);
            this.detailBeans=detailBeans;
            initList(this.detailBeans);
            // Only a first-page result switches the loading layout. A null or empty list shows the
            // empty view, anything else the list.
            if(this.detailBeans!=null&&this.detailBeans.size()>0){
                mLoading.showContent();
            }else{
                mLoading.showEmpty();
            }
        }
    }

    private void initList(List<CashDetailBean> detailBeans) {
        if (detailAdapter==null){
            // The adapter is created on the first result. Later results reuse it through
            // notifyChanged.
            detailAdapter=new CashDetailAdapter(detailBeans);
            mListLv.setAdapter(detailAdapter);
        }else{
            detailAdapter.notifyChanged(detailBeans);
        }
    }

    @Override
    protected CashDetailPresenter setPresenter() {
        return new CashDetailPresenter();
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Both refresh states are ended with true even on failure, and the loading layout is left
        // as it was.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
        // Steps back only a load-more page, so a failed page 4 returns mPage to 3 and the next
        // load-more retries page 4.
        if (mPage>1){
            mPage--;
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_cash_detail;
    }
}
