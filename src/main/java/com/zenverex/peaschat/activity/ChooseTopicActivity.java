/*
 * Lists topics page by page, with pull-to-refresh and load-more, and returns the topic the user
 * taps. Refresh and the first load both request page 1, while load-more increases mPage before its
 * request and onFail lowers it again. getTopicSuc either appends a load-more page or replaces the
 * whole list, and in the second case switches the loading wrapper between content and empty. A tap
 * posts the topic's name and id as a ChooseTopicEvent and closes the page.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.loading.LoadingLayout;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ChooseTopicAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.event.ChooseTopicEvent;
import com.zenverex.peaschat.mvp.contract.ChooseTopicContract;
import com.zenverex.peaschat.mvp.presenter.ChooseTopicPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseTopicActivity extends BaseMvpActivity<ChooseTopicPresenter> implements ChooseTopicContract.View {

    @BindView(R.id.ay_choose_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_choose_list_lv)
    ListView mListLv;

    /**
     * Wraps the list view so an empty-state view can be shown instead; only the refresh branch of
     * getTopicSuc switches it.
     */
    private LoadingLayout mLoading;

    private List<TopicListBean> listBeans;

    private ChooseTopicAdapter topicAdapter;

    /**
     * Number of the page last requested; it goes back to 1 on each refresh.
     */
    private int mPage;

    @Override
    protected void initTitleBar(RelativeLayout titleRl, TextView leftCancel, ImageView leftIv, TextView titleTv, ImageView rightIv, TextView rightSaveTv) {
        leftIv.setVisibility(View.GONE);
        leftCancel.setText("取消");
        leftCancel.setVisibility(View.VISIBLE);
        leftCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animFinish();
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_tipic;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("添加话题");

        mLoading = LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);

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

        getOnePage(true);
    }

    /**
     * The first load and a pull-to-refresh both reset to page 1; they differ only in the third
     * flag passed to getTopic.
     */
    private void getOnePage(boolean isLoadMore) {
        mPage = 1;
        mPresenter.getTopic(mPage, Content.PAGE_SIZE_TWENTY, isLoadMore, false, mContext);
    }

    private void getMorePage() {
        // The page number grows before the request and is rolled back in onFail if the request
        // fails.
        mPage++;
        mPresenter.getTopic(mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getTopicSuc(List<TopicListBean> topicListBeans, boolean needLoading) {
        // Load-more branch: it closes the footer, then either appends a non-empty page or marks
        // that there is no more data when the page is null or empty.
        if (needLoading) {
            mRefreshRl.finishLoadMore(true);
            if (topicListBeans != null && topicListBeans.size() > 0) {
                // Appends to the list from the last refresh, starting a new list if none is held.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                listBeans.addAll(topicListBeans);
                initList(listBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Refresh branch: it replaces the list and clears any earlier no-more-data mark, so
            // load-more works again, then shows the empty view for a null or empty result.
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            listBeans = topicListBeans;
            initList(listBeans);
            if (listBeans != null && listBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void onFail(int type, String msg) {
        // Example: a load-more moves mPage to 3, the request fails, and mPage goes back to 2, so
        // the next load-more asks for page 3 again. Page 1 never drops below 1. Both finish calls
        // run because the failed request may have been of either kind.
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    private void initList(List<TopicListBean> list) {
        // Created only once; later lists are passed into the same adapter.
        if (topicAdapter == null) {
            topicAdapter = new ChooseTopicAdapter(list);
            mListLv.setAdapter(topicAdapter);
        } else {
            topicAdapter.notifyChanged(list);
        }

        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int Position, long arg3) {
                // Reads listBeans at click time, so the position must match what the adapter was
                // last given.
                EventBus.getDefault().post(new ChooseTopicEvent(listBeans.get(Position).getName(), listBeans.get(Position).getTopic_id()));
                animFinish();
            }
        });
    }

    @Override
    protected ChooseTopicPresenter setPresenter() {
        return new ChooseTopicPresenter();
    }

    @Override
    public void checkDisposable(Disposable mDisposable) {
        addDisposable(mDisposable);
    }
}
