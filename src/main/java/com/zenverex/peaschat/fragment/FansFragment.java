/*
 * Shows a paged list of FansBean users of the kind chosen by the int type argument, with
 * pull-to-refresh, load-more and a follow toggle on each row. The first page is requested in init
 * itself, and replies come back to getListSuc or onFail, which share mPage and fansBeans with the
 * follow callbacks. A follow tap on a row with status 2 or 3 asks for confirmation first; the
 * status returned by the server is then written into that row, which is redrawn.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.FansAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.dialog.ThirdNormalDialog;
import com.zenverex.peaschat.mvp.contract.FansFragmentContract;
import com.zenverex.peaschat.mvp.presenter.FansFragmentPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FansFragment extends BaseMvpLazyFragment<FansFragmentPresenter> implements FansFragmentContract.View {
    @BindView(R.id.ft_fans_list_lv)
    ListView mListLv;

    @BindView(R.id.ft_fans_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    private int mPage;
    /**
     * Read from the arguments in init and sent with every list request; stays 0 when no arguments
     * were set.
     */
    private int type;
    private LoadingLayout mLoading;
    private List<FansBean> fansBeans;
    private FansAdapter fansAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_fans;
    }

    @Override
    protected FansFragmentPresenter setPresenter() {
        return new FansFragmentPresenter();
    }

    @Override
    protected void init() {
        super.init();
        mLoading = LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也~");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);
        // The empty placeholder is shown until the first reply arrives.
        mLoading.showEmpty();

        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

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

        // Unlike the lazy first-visible hook, this loads the first page as soon as the views are
        // set up.
        getOnePage(true);
    }

    //初始化数据
    private void getOnePage(boolean isFirst) {
        mPage = 1;
        mPresenter.getList(type, mPage, Content.PAGE_SIZE_TWENTY, isFirst, false, mContext);
    }

    /**
     * Requests the next page as a load-more, so the reply is appended.
     */
    private void getMorePage() {
        // Incremented before the request; onFail steps it back, so a failed page is requested
        // again by the next load-more.
        mPage++;
        mPresenter.getList(type, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    /**
     * Stores type in the arguments so that init can read it back.
     */
    public static FansFragment newInstance(int type) {
        FansFragment fragment = new FansFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void getListSuc(List<FansBean> fansBeans, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (fansBeans != null && fansBeans.size() > 0) {
                // If no list is held yet, the page is copied into a new ArrayList instead of being
                // appended to null.
                if (this.fansBeans == null) {
                    this.fansBeans = new ArrayList<>(fansBeans);
                } else {
                    this.fansBeans.addAll(fansBeans);
                }
                initList(this.fansBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            // A refresh replaces the held reference, so an empty or null reply shows the
            // placeholder.
            this.fansBeans = fansBeans;
            initList(this.fansBeans);
            if (this.fansBeans != null && this.fansBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void followSuc(FollowResultBean followResultBean, int position) {
        // A returned status of 0 or 1 is reported as an unfollow and any other status as a follow;
        // the row then takes the returned status.
        if (followResultBean.getFollow_status() == 0 || followResultBean.getFollow_status() == 1) {
            ToastUtil.toastSystemInfo("取消关注成功");
        } else {
            ToastUtil.toastSystemInfo("关注成功");
        }
        fansBeans.get(position).setFollow_status(followResultBean.getFollow_status());
        initList(fansBeans);
    }

    @Override
    public void followFail(int position, String msg) {
        ToastUtil.toastSystemInfo(msg);
    }

    private void initList(List<FansBean> list) {
        if (fansAdapter == null) {
            fansAdapter = new FansAdapter(mContext, list);
            mListLv.setAdapter(fansAdapter);
        } else {
            fansAdapter.notifyChanged(list);
        }

        fansAdapter.setOnCheckClick(new FansAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View mView, String user_id) {
                //进到个人首页
                toUserMain(user_id);
            }

            @Override
            public void onFollowCheck(View mView, String user_id, int follow_status, int position) {
                // Rows with status 2 or 3 go through the confirm dialog; both paths send the same
                // followUser request.
                if (follow_status == 2 || follow_status == 3) {
                    showDialog(user_id, position);
                } else {
                    mPresenter.followUser(0, user_id, position, mContext);
                }

            }
        });
    }

    public void showDialog(String user_id, int position) {
        // Cancel only closes the dialog; confirm sends the follow request and then closes it.
        ThirdNormalDialog.newInstance("取消关注", "确认取消关注吗？", "取消", "确认").setOnNormalClick(new ThirdNormalDialog.NormalClick() {
            @Override
            public void onCancel(View mView, BaseNiceDialog baseNiceDialog) {
                baseNiceDialog.dismiss();
            }

            @Override
            public void onConfirm(View mView, BaseNiceDialog baseNiceDialog) {
                mPresenter.followUser(0, user_id, position, mContext);
                baseNiceDialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }

    @Override
    public void onFail(int code, String msg) {
        // The page is stepped back only above 1. For example, a failed page 3 leaves mPage at 2,
        // and a failed refresh leaves it at 1.
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

}
