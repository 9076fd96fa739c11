/*
 * Shows one page-by-page list of users for the "type" extra and lets the user follow or unfollow
 * each entry from its row. init wraps the list in a LoadingLayout that starts on the empty view,
 * sets the title from the type, installs pull-to-refresh and load-more listeners, and then
 * requests page 1. The presenter answers through getListSuc with an isLoadMore flag. A refresh
 * replaces fansBeans, while a load-more appends to it and advances mPage. Follow clicks go to
 * followUser, and followSuc writes the returned status back into the same row.
 */
package com.zenverex.peaschat.activity;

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
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.dialog.ThirdNormalDialog;
import com.zenverex.peaschat.mvp.contract.FansContract;
import com.zenverex.peaschat.mvp.presenter.FansPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseMvpActivity<FansPresenter>implements FansContract.View{

    @BindView(R.id.ay_total_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_total_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    private List<FansBean> fansBeans;
    private FansAdapter fansAdapter;
    /**
     * Number of the last page that arrived. A refresh resets it to 1, and each non-empty load-more
     * page adds 1.
     */
    private int mPage;
    private LoadingLayout mLoading;
    private int type;//1粉丝，2关注，3好友

    @Override
    protected void init() {
        super.init();
        // The empty view stays up until the first non-empty refresh result calls showContent.
        mLoading=LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也~");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);
        mLoading.showEmpty();

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // Falls back to 1 when the key is missing. When there are no extras at all, type stays
            // 0.
            type=bundle.getInt("type",1);
        }

        switch (type){
            // Any value other than 2 or 3, including 0, gets the same title as case 1. The
            // unchanged type is still what gets sent to the presenter.
            default:
            case 1:
                initTitle("粉丝");
                break;
            case 2:
                initTitle("关注");
                break;
            case 3:
                initTitle("好友");
                break;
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

        // The first load passes true for highTouch, but pull-to-refresh passes false. Both set
        // isLoadMore to false, so the result replaces the list.
        getOnePage(true);
    }

    private void getOnePage(boolean highTouch) {
        // Resetting to 1 makes the next load-more ask for page 2.
        mPage=1;
        mPresenter.getList(type,mPage,Content.PAGE_SIZE_TWENTY,highTouch,false,mContext);
    }

    /**
     * Requests the next page; mPage only advances once that page arrives, so a failed page is
     * requested again on the next load-more.
     */
    private void getMorePage() {
        mPresenter.getList(type,mPage+1,20,false,true,mContext);
    }

    @Override
    public void getListSuc(List<FansBean> list, boolean isLoadMore) {
        if (isLoadMore){
            // Example: after a refresh mPage is 1, so load-more requests page 2. A non-empty reply
            // sets mPage to 2, and an empty or null reply leaves it at 1 and turns load-more off.
            mRefreshRl.finishLoadMore(true);
            if(list!=null&&list.size()>0){
                mPage++;
                // Appends into the list that came from the last refresh, or a new one when no
                // refresh has filled fansBeans yet.
                if(fansBeans==null){
                    fansBeans=new ArrayList<>();
                }
                fansBeans.addAll(list);
                initList(fansBeans);
            }else{
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else{
            mRefreshRl.finishRefresh(true);
            // Turns load-more back on after finishLoadMoreWithNoMoreData turned it off on an
            // earlier empty page.
            mRefreshRl.setNoMoreData(false);
            // Holds the presenter's list itself, which may be null. A null or empty result brings
            // back the empty view.
            fansBeans=list;
            initList(fansBeans);
            if(fansBeans!=null&&fansBeans.size()>0){
                mLoading.showContent();
            }else{
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void followSuc(FollowResultBean bean,int position) {
        // A returned status of 0 or 1 counts as an unfollow, and any other value counts as a
        // follow.
        if(bean.getFollow_status()==1||bean.getFollow_status()==0){
            ToastUtil.toastSystemInfo("取消关注成功");
        }else{
            ToastUtil.toastSystemInfo("关注成功");
        }
        // position is the adapter row that was clicked, so it indexes the same list the adapter
        // was given.
        fansBeans.get(position).setFollow_status(bean.getFollow_status());
        initList(fansBeans);
    }

    @Override
    public void followFail(int code, String msg) {
        ToastUtil.toastSystemInfo(msg);
    }

    private void initList(List<FansBean> fansBeans) {
        if(fansAdapter==null){
            fansAdapter=new FansAdapter(mContext,fansBeans);
            mListLv.setAdapter(fansAdapter);
        }else{
            fansAdapter.notifyChanged(fansBeans);
        }
        // The click listener is set again on each initList call, replacing the previous one.
        fansAdapter.setOnCheckClick(new FansAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, String user_id) {
                toUserMain(user_id);
            }

            @Override
            public void onFollowCheck(View view, String user_id, int follow_status,int position) {
                // Statuses 2 and 3 need the confirm dialog before the request. Other statuses call
                // followUser right away, and both paths pass 0 as the first argument.
                if(follow_status==2||follow_status==3){
                    showDialog(user_id,position);
                }else{
                    mPresenter.followUser(0,user_id,position,mContext);
                }
            }
        });
    }

    public void showDialog(final String user_id, final int position){
        ThirdNormalDialog.newInstance("取消关注", "确认取消关注吗？", "取消","确认")
                .setOnNormalClick(new ThirdNormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        mPresenter.followUser(0,user_id,position,mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onFail(int code, String msg) {
        // Stops both indicators whatever request failed. The list, mPage and the empty or content
        // view stay as they were.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    protected FansPresenter setPresenter() {
        return new FansPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the presenter's subscription to the base activity, which keeps it alongside its
        // other disposables.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_fans;
    }
}
