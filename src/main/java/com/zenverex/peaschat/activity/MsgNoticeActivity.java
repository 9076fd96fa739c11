/*
 * Shows a paged list of message notifications fetched through MsgNoticePresenter in pages of
 * Content.PAGE_SIZE_TWENTY. init wires the list, wraps it in a loading layout, requests page 1,
 * then registers pull-to-refresh to reload page 1 and load-more to request mPage + 1. Replies come
 * back through getListSuc, whose isLoadMore flag picks the branch: a refresh replaces msgBeans, a
 * load-more appends to it and advances mPage. onFail only stops both refresh animations, leaving
 * the list and page untouched. Tapping a row opens the user page for that row's id.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.loading.LoadingLayout;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.MsgNoticeAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.MsgBean;
import com.zenverex.peaschat.mvp.contract.MsgNoticeContract;
import com.zenverex.peaschat.mvp.presenter.MsgNoticePresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MsgNoticeActivity extends BaseMvpActivity<MsgNoticePresenter> implements MsgNoticeContract.View {

    @BindView(R.id.ay_msg_list_rv)
    RecyclerView mListRv;

    @BindView(R.id.ay_msg_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    /**
     * Working list on screen; after a refresh it is the very list the presenter returned, and
     * load-more pages are appended into it.
     */
    private List<MsgBean> msgBeans;
    private MsgNoticeAdapter noticeAdapter;
    /**
     * Number of the last page that arrived; set back to 1 by every refresh.
     */
    private int mPage;
    private LoadingLayout mLoading;

    @Override
    protected void init() {
        super.init();

        initTitle("消息通知");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(manager);

        mLoading = LoadingLayout.wrap(mListRv);
        // Shown by mLoading when a refresh returns a null or empty list.
        mLoading.setEmptyText("无通知");
        mLoading.setEmptyImage(R.drawable.icon_message_empty);

        // The first load passes true for show, while pull-to-refresh passes false.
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

    private void getOnePage(boolean show) {
        // Resetting here makes a refresh restart from page 1 even after several load-mores moved
        // the counter ahead.
        mPage = 1;
        mPresenter.getMsgList(mPage, Content.PAGE_SIZE_TWENTY, show, false, mContext);
    }

    private void getMorePage() {
        // The next page is requested; the counter only advances once that page arrives, so a failed
        // load-more retries the same page on the next try.
        mPresenter.getMsgList(mPage + 1, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getListSuc(List<MsgBean> list, boolean isLoadMore) {
        // Example: with mPage at 2, load-more asks for page 3; twenty rows arriving make mPage 3
        // and are appended, while a null or empty reply leaves mPage at 2 and marks that no more
        // data remains.
        if(isLoadMore){
            mRefreshRl.finishLoadMore(true);
            if(list != null && list.size() > 0){
                mPage++;
                // A null working list, left by a null refresh, is replaced by an empty one first.
                if(msgBeans == null){
                    msgBeans = new ArrayList<>();
                }
                msgBeans.addAll(list);
                initRv(msgBeans);
            }else{
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else{
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more in case an earlier load-more reached the end.
            mRefreshRl.setNoMoreData(false);
            msgBeans = list;
            initRv(msgBeans);
            // initRv still receives a null list here; only the loading layout switches to its
            // empty view.
            if(msgBeans != null && msgBeans.size() > 0){
                mLoading.showContent();
            }else{
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Both are finished because the failed request could have been either a refresh or a
        // load-more.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    private void initRv(List<MsgBean> list) {
        // The adapter is created once; every later list goes through notifyForChange instead.
        if(noticeAdapter == null){
            noticeAdapter = new MsgNoticeAdapter(list);
            mListRv.setAdapter(noticeAdapter);
        }else{
            noticeAdapter.notifyForChange(list);
        }
        // Runs on every call, refresh or load-more, always with the same behaviour.
        noticeAdapter.setItemManageListener(new MsgNoticeAdapter.OnItemCheckListener() {
            @Override
            public void onDetailShow(View view, int pos, String id) {
                toUserMain(id);
            }
        });
    }

    @Override
    protected MsgNoticePresenter setPresenter() {
        return new MsgNoticePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_msg_notice;
    }
}
