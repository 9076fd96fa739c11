/*
 * Shows a paged list of recommended users with pull-to-refresh and load-more. getOnePage and
 * getMorePage set mPage and ask RecommendUserPresenter for a page of Content.PAGE_SIZE_TWENTY
 * users. getListSuc replaces userBeans on a first page and appends to it on load-more, then
 * redraws through initList. The greet action on a row calls followUser or opens a confirm dialog
 * that calls sayHello. Both success callbacks mark the row at that position as greeted.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.RecommendUserAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.dialog.SayHelloDialog;
import com.zenverex.peaschat.mvp.contract.RecommendUserContract;
import com.zenverex.peaschat.mvp.presenter.RecommendUserPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.CountUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RecommendUserActivity extends BaseMvpActivity<RecommendUserPresenter> implements RecommendUserContract.View {


    @BindView(R.id.ay_recommend_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_recommend_list_lv)
    ListView mListLv;
    /**
     * One-based number of the page last requested.
     */
    private int mPage = 1;

    private RecommendUserAdapter userAdapter;
    private List<RecommendUserBean> userBeans;

    @Override
    protected void init() {
        super.init();
        initTitle("为你推荐");
        // Only this first call passes true for isLoading; pull-to-refresh passes false.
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

    private void getOnePage(boolean isLoading) {
        mPage = 1;
        // Always restarts at page 1 and passes false as the fourth argument, where getMorePage
        // passes true.
        mPresenter.getList(mPage, Content.PAGE_SIZE_TWENTY, isLoading, false, mContext);
    }

    private void getMorePage() {
        // The page is advanced before the request; a failed load-more steps it back in onFail, so
        // that page is asked for again next time.
        mPage++;
        mPresenter.getList(mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getListSuc(List<RecommendUserBean> recommendUserBeen, boolean isMore) {
        if (isMore) {//加载更多
            // Ends the load-more state whether or not the page has data.
            mRefreshRl.finishLoadMore(true);
            if (recommendUserBeen != null && recommendUserBeen.size() > 0) {
                // A load-more before any first page starts a new list to append to.
                if (userBeans == null) {
                    userBeans = new ArrayList<>();
                }
                userBeans.addAll(recommendUserBeen);
                initList(userBeans);
            } else {
                // An empty page stops further load-more, and mPage keeps the number of that empty
                // page.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears a no-more-data state left by an earlier empty page, so load-more works again
            // after a refresh. For example, if page 3 came back empty, the next load-more after
            // refresh asks for page 2.
            mRefreshRl.setNoMoreData(false);
            // The returned list replaces the old one as it is, null included.
            userBeans = recommendUserBeen;
            initList(userBeans);
        }

    }

    @Override
    public void sayHelloSuc(BaseBean bean, int position) {
        LogCat.e("=====打招呼成功回调====");
        // position comes from the adapter callback and indexes userBeans, so it must still point
        // at the tapped row.
        userBeans.get(position).setAlreadyHello(true);
        initList(userBeans);
    }

    @Override
    public void followSuc(int followCode, int position, FollowResultBean followResultBean) {
        // A successful follow marks the row the same way a greeting does.
        userBeans.get(position).setAlreadyHello(true);
        initList(userBeans);
    }

    @Override
    public void followFail(int code, String message) {
        ToastUtil.toastSystemInfo(message);
    }

    private void initList(List<RecommendUserBean> recommendUserBeen) {
        if (userAdapter == null) {
            userAdapter = new RecommendUserAdapter(recommendUserBeen);
            mListLv.setAdapter(userAdapter);
        } else {
            userAdapter.notifyChanged(recommendUserBeen);
        }
        // The listener is registered again on every redraw, so the latest one always uses the
        // current position and userId.
        userAdapter.setItemManageListener(new RecommendUserAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainCheck(View content, int area, String userId) {
                toUserMain(userId);
            }

            @Override
            public void onSayHelloCheck(View view, int position, String userId, boolean isAdd) {
                // Once the stored hello-dialog count is above zero, taps call followUser with 1
                // directly and skip the confirmation.
                if (CountUtil.getHelloDialogNum() > 0) {
                    mPresenter.followUser(1, userId, position, mContext);
                } else {
                    sayHelloDialog(userId, position);
                }

            }
        });
    }

    /**
     * 打招呼确认弹窗
     *
     * @param userId
     */
    public void sayHelloDialog(String userId, int position) {
        // The count is saved before the dialog shows, so once it reads back above zero, later taps
        // take the followUser path in onSayHelloCheck.
        CountUtil.saveHelloDialogNum(1);
        SayHelloDialog.newInstance().setOnNormalClick(new SayHelloDialog.NormalClick() {
            @Override
            public void onConfirm(View view, BaseNiceDialog dialog) {
                mPresenter.sayHello(userId, position, mContext);
                dialog.dismiss();
            }
        }).setAnimStyle(R.style.DefaultAnimation).setOutCancel(false).setMargin(20).show(getSupportFragmentManager());
    }


    @Override
    public void onFail(int code, String message) {
        // mPage never drops below 1, so a failed first page is asked for again as page 1.
        if (mPage > 1) {
            mPage--;
        }
        // onFail gets no sign of which request failed, so it ends both the refresh and the
        // load-more indicators.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    protected RecommendUserPresenter setPresenter() {
        return new RecommendUserPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_recommend_user;
    }
}
