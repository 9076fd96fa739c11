/*
 * Shows a paged search-history list with pull-to-refresh and load-more, plus a result overlay that
 * appears while searching. init wraps the history list in a loading layout with an empty state and
 * fetches page 1. Refresh reloads page 1 and load-more fetches the next page; getListSuc tells the
 * two apart by its isMore flag. Each text change requests search results, and getResultSuc fills
 * the result list and shows the cover. Back and a tap on the cover hide the cover first and only
 * finish the activity when it is already hidden.
 */
package com.zenverex.peaschat.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.SearchHistoryAdapter;
import com.zenverex.peaschat.adapter.SearchResultAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.HistoryBean;
import com.zenverex.peaschat.mvp.contract.SearchHistoryContract;
import com.zenverex.peaschat.mvp.presenter.SearchHistoryPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseMvpActivity<SearchHistoryPresenter> implements SearchHistoryContract.View, TextWatcher {

    @BindView(R.id.ay_search_title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.ay_search_edit_et)
    EditText mEditEt;
    @BindView(R.id.ay_search_cover_ll)
    LinearLayout mCoverLl;
    @BindView(R.id.ay_search_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_search_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_search_result_lv)
    ListView mResultLv;

    private SearchHistoryAdapter historyAdapter;
    private SearchResultAdapter resultAdapter;
    private List<HistoryBean> historyBeans;
    /**
     * 1-based number of the last requested history page.
     */
    private int mPage;
    private String keyword;
    /**
     * True while the result cover is visible; closeType uses it to choose between hiding the cover
     * and closing the screen.
     */
    private boolean coverIsShow;
    private LoadingLayout mLoading;

    @Override
    protected int loadLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.setTitleBar(mActivity,mTitleLl);

        // mLoading switches mListLv between content and empty views; getListSuc sets it after each
        // first-page load.
        mLoading=LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);

        // The first load passes isDialog true, while a pull-to-refresh passes false.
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

        mEditEt.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Even an emptied field runs a search, with a null keyword; whitespace-only text sends ""
        // after trimming.
        if (TextUtils.isEmpty(s)) {   //空
            keyword = null;
            getSearch();
        } else {      //不为空
            keyword = s.toString().trim();
            getSearch();
        }
    }

    /**
     * 获取第一页
     */
    private void getOnePage(boolean isDialog) {
        mPage = 1;
        // The false isMore flag routes the answer to getListSuc's replace branch.
        mPresenter.getHistoryList(mPage, Content.PAGE_SIZE_TWENTY, isDialog, false, mContext);
    }

    /**
     * 获取更多
     */
    private void getMorePage() {
        // The page number is raised before the request, and onFail lowers it again on failure.
        mPage++;
        // true routes the answer to the append branch; e.g. after two load-mores mPage is 3.
        mPresenter.getHistoryList(mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    /**
     * 获取搜索结果
     */
    private void getSearch() {
        mPresenter.getSearchResult(keyword, mContext);
    }

    @OnClick(R.id.ay_search_cover_ll)
    public void onViewClicked() {
        closeType();
    }

    /**
     * 关闭搜索
     */
    private void closeType() {
        // When the cover is showing, the first back only hides it and the second back closes the
        // screen.
        if (coverIsShow) {
            mCoverLl.setVisibility(View.GONE);
            coverIsShow = false;
        } else {
            animFinish();
        }
    }

    @Override
    public void onBack(View view) {
        closeType();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key follows the same two-step close.
        closeType();
    }

    @Override
    public void getListSuc(List<HistoryBean> list, boolean isMore) {

        // Load-more appends a non-empty page to the held list; an empty or null page marks the end
        // of the data instead.
        if (isMore) {
            mRefreshRl.finishLoadMore(true);
            if (list != null && list.size() > 0){
                if (historyBeans == null) {
                    historyBeans = new ArrayList<>();
                }
                historyBeans.addAll(list);
                initList(historyBeans);
            }else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears any earlier no-more-data state so load-more works again after a reload.
            mRefreshRl.setNoMoreData(false);
            historyBeans = list;
            initList(historyBeans);

            // The empty view is chosen only on first-page loads; e.g. a null or empty page 1 shows
            // the "空空如也" image.
            if (historyBeans!=null &&  historyBeans.size()>0){
                mLoading.showContent();
            }else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Never drops below 1; e.g. a failed load of page 3 leaves mPage at 2. Both finish calls
        // stop whichever indicator is running.
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void getResultSuc(List<HistoryBean> data) {
        initResultList(data);
        mCoverLl.setVisibility(View.VISIBLE);
        coverIsShow = true;
    }

    @Override
    public void delSuc(BaseBean data, int position) {
        ToastUtil.toastSystemInfo("删除成功");

        // position comes from the adapter callback and is passed back through delHistory, so it
        // indexes historyBeans.
        historyBeans.remove(position);
        initList(historyBeans);

        // Removing the last shown entry reloads page 1 with the dialog, which either fetches more
        // entries or shows the empty state.
        if (historyBeans.size() <= 0) {
            getOnePage(true);
        }
    }

    @Override
    public String getKeywords() {
        return kingText(mEditEt);
    }

    /**
     * 初始化列表
     *
     * @param data
     */
    private void initList(final List<HistoryBean> data) {
        if (historyAdapter == null) {
            historyAdapter = new SearchHistoryAdapter(data);
            mListLv.setAdapter(historyAdapter);
        } else {
            historyAdapter.notifyChanged(data);
        }

        // Set again on each call, replacing the previous listener.
        historyAdapter.setItemManageListener(new SearchHistoryAdapter.OnItemCheckListener() {
            @Override
            public void onDetailShow(View v, String userId, int position) {
                toUserMain(userId);
            }

            @Override
            public void onDelHistory(View v, String userId, int position) {

                // The presenter carries position back to delSuc so the row can be removed locally.
                mPresenter.delHistory(userId, position, mContext);
            }
        });
    }

    /**
     * 初始化列表
     *
     * @param data
     */
    private void initResultList(final List<HistoryBean> data) {
        if (resultAdapter == null) {
            resultAdapter = new SearchResultAdapter(data);
            mResultLv.setAdapter(resultAdapter);
        } else {
            resultAdapter.notifyChanged(data);
        }

        resultAdapter.setItemManageListener(new SearchResultAdapter.OnItemCheckListener() {
            @Override
            public void onDetailShow(View v, String userId, int position) {
                // Records the pick in history and reloads page 1 so the history list is refreshed
                // before the user profile opens.
                mPresenter.addSearchToHistory(userId, mContext);
                getOnePage(true);

                toUserMain(userId);
            }
        });
    }

    /**
     * Nothing to do here; the history reload is already started from the result click.
     */
    @Override
    public void addSuc(BaseBean data) {

    }

    @Override
    protected SearchHistoryPresenter setPresenter() {
        return new SearchHistoryPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        // Hands the presenter's subscriptions to the base activity through addDisposable.
        addDisposable(d);
    }
}
