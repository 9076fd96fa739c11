/*
 * Shows the user's blacklist in a paged list with a swipe action to remove a user. The first load
 * and pull-to-refresh fetch page one and replace the list; load-more fetches the next page and
 * appends it. Replies and failures arrive through getListSuc and onFail, which also close the
 * refresh layout's indicators, and removeSuc drops a removed row locally. The list, adapter and
 * page counter are shared across these callbacks.
 */
package com.zenverex.peaschat.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.swipemenulistview.SwipeMenu;
import com.xg.xroot.widget.swipemenulistview.SwipeMenuCreator;
import com.xg.xroot.widget.swipemenulistview.SwipeMenuItem;
import com.xg.xroot.widget.swipemenulistview.SwipeMenuListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.BlackNameAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BlackUserBean;
import com.zenverex.peaschat.mvp.contract.BlackNameContract;
import com.zenverex.peaschat.mvp.presenter.BlackNamePresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 黑名单
 */
public class BlackNameActivity extends BaseMvpActivity<BlackNamePresenter> implements BlackNameContract.View {

    @BindView(R.id.ay_black_list_lv)
    SwipeMenuListView mListLv;
    @BindView(R.id.ay_black_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    /**
     * Current rows; the swipe handler indexes into it by row position, so it is replaced on
     * refresh and appended on load-more.
     */
    private List<BlackUserBean> userBeans;
    private BlackNameAdapter nameAdapter;
    /**
     * Last page requested, reset to 1 on every refresh.
     */
    private int mPage;
    private LoadingLayout mLoading;

    @Override
    protected void init() {
        super.init();

        initTitle("黑名单");
        // Wraps the list so it can switch between content and an empty state with the given text
        // and image.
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

        // Only this first load passes true for first; pull-to-refresh passes false.
        getOnePage(true);
    }

    private void getOnePage(boolean first) {
        mPage = 1;
        mPresenter.getBlackList(mPage, Content.PAGE_SIZE_TWENTY, first, false, mContext);
    }

    private void getMorePage() {
        // The page is advanced before the request and is rolled back in onFail, so a failed load
        // asks for that page again on the next attempt.
        mPage++;
        mPresenter.getBlackList(mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getListSuc(List<BlackUserBean> userBeans, boolean more) {
        // Load-more reply: a non-empty page is appended, e.g. 20 rows plus a page of 5 gives 25; a
        // null or empty page marks no more data so the footer stops loading.
        if(more) {
            mRefreshRl.finishLoadMore(true);
            if (userBeans != null && userBeans.size() > 0) {
                if (this.userBeans == null) {
                    this.userBeans = new ArrayList<>();
                }
                this.userBeans.addAll(userBeans);
                initList(this.userBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            // Refresh reply: the list is replaced outright and the no-more-data flag cleared so
            // load-more works again after an earlier end; a null or empty list shows the empty
            // view.
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            this.userBeans = userBeans;
            initList(this.userBeans);
            if(null != this.userBeans && this.userBeans.size() > 0)
                mLoading.showContent();
            else mLoading.showEmpty();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Rolls back a page that load-more advanced; page 1 is left alone since a refresh always
        // resets to it. Both indicators are finished because the failed call could have been
        // either.
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void removeSuc(BaseBean bean, final int pos) {
        ToastUtil.toastSystemInfo("移除成功");
        // pos is the swiped row position handed back through the presenter and indexes the local
        // list directly.
        userBeans.remove(pos);
        initList(userBeans);
        // When the last row is removed, page one is fetched again, which either refills the list
        // or shows the empty view.
        if(userBeans.size() <= 0){
            getOnePage(false);
        }
    }


    //初始化列表
    private void initList(final List<BlackUserBean> userBeans) {
        // The adapter is created once and later handed the new list, so the ListView keeps the
        // same adapter across refreshes.
        if(null == nameAdapter) {
            nameAdapter = new BlackNameAdapter(userBeans);
            mListLv.setAdapter(nameAdapter);
        }else {
            nameAdapter.notifyChanged(userBeans);
        }

        // The menu creator and click listener are set again on every list update.
        addSwipeMenu();
    }


    //添加滑动删除item
    private void addSwipeMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF,
                        0x92, 0x4A)));
                // A width of 100dp converted to pixels for the current screen.
                deleteItem.setWidth(SmartUtil.dp2px(100F));
                deleteItem.setTitle("移除黑名单");
                deleteItem.setTitleSize(14);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        mListLv.setMenuCreator(creator);
        mListLv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                LogCat.e("==========" + position + "=======" + index);
                // position is the list row, used to look up the user id and passed along so
                // removeSuc can drop the same row.
                mPresenter.removeBlack(userBeans.get(position).getUser_id(), position, mContext);
                return false;
            }
        });
    }

    @Override
    protected BlackNamePresenter setPresenter() {
        return new BlackNamePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_black_name;
    }

}
