/*
 * Shows a paged list of matched users for one of four search kinds, picked by the intent's "type"
 * extra, with pull-to-refresh and load-more. init reads the extras, wires refresh to getOnePage
 * and load-more to getMorePage, then requests page 1. All four presenter success callbacks lead to
 * setResultShow and setTipsShow. The isMore flag decides whether a response replaces or extends
 * resultBeans. mPage is shared between requests and callbacks, and onFail steps it back after a
 * failed load-more. The "again" buttons reopen the search form that matches searchType.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.FindResultAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.MatchResultBean;
import com.zenverex.peaschat.bean.TestResultBean;
import com.zenverex.peaschat.event.SearchFindEvent;
import com.zenverex.peaschat.mvp.contract.FormerFindResultContract;
import com.zenverex.peaschat.mvp.presenter.FormerFindResultPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FormerFindResultActivity extends BaseMvpActivity<FormerFindResultPresenter> implements FormerFindResultContract.View{

    @BindView(R.id.ay_former_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_former_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_former_tips_tv)
    TextView mTipsTv;
    @BindView(R.id.ay_former_tips_again)
    TextView mTipsAgain;
    @BindView(R.id.ay_former_again_bt)
    Button mAgainBt;
    @BindView(R.id.ay_former_date_have)
    RelativeLayout mDateHave;
    @BindView(R.id.ay_former_no_date)
    RelativeLayout mNoDate;

    /**
     * 1-based number of the last page requested; getMorePage raises it before its request and
     * onFail lowers it again.
     */
    private int mPage;
    private FindResultAdapter resultAdapter;
    /**
     * The list the adapter shows; a refresh replaces it and a load-more appends to it.
     */
    private List<TestResultBean> resultBeans;
    /**
     * Only decides whether the intent's "list" seeds resultBeans; the first page-1 response
     * replaces that seed, because it takes the non-more branch.
     */
    private boolean is_first;
    /**
     * 1, 2 and 3 select the last-person, next-person and family queries; any other value,
     * including 0 when there are no extras, uses the know query.
     */
    private int searchType;

    @Override
    protected int loadLayout() {
        return R.layout.activity_former_find_result;
    }

    @Override
    protected void init() {
        super.init();

        initTitle("查询结果");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(manager);

        Bundle bundle = getIntent().getExtras();
        if(null != bundle){
            is_first = bundle.getBoolean("is_first");
            // A missing "type" key gives 1, but a missing bundle leaves searchType at 0.
            searchType = bundle.getInt("type",1);
            if (is_first){
                resultBeans = bundle.getParcelableArrayList("list");
            }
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

        // Only this first load passes true for loading; a swipe refresh passes false.
        getOnePage(true);
    }

    private void getOnePage(boolean loading){
        // Resetting to 1 here means the next load-more asks for page 2.
        mPage = 1;
        switch (searchType){
            case 1:
                // The fourth argument is false for a first-page load; getMorePage passes true.
                mPresenter.getLastPersonResult(mPage,Content.PAGE_SIZE_TWENTY,loading,false,mContext);
                break;
            case 2:
                mPresenter.getNextPersonResult(mPage,Content.PAGE_SIZE_TWENTY,loading,false,mContext);
                break;
            case 3:
                mPresenter.getFamilyResult(mPage,Content.PAGE_SIZE_TWENTY,loading,false,mContext);
                break;
            default:
                mPresenter.getKnowResult(mPage,Content.PAGE_SIZE_TWENTY,loading,false,mContext);
                break;
        }
    }

    private void getMorePage(){
        // For example, with page 1 shown this requests page 2; if that fails, onFail returns mPage
        // to 1 so the next attempt asks for page 2 again.
        mPage++;

        switch (searchType){
            case 1:
                mPresenter.getLastPersonResult(mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
                break;
            case 2:
                mPresenter.getNextPersonResult(mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
                break;
            case 3:
                mPresenter.getFamilyResult(mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
                break;
            default:
                mPresenter.getKnowResult(mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
                break;
        }
    }

    @Override
    public void getLastPersonResultSuc(MatchResultBean resultBean,boolean isMore) {
        // All four success callbacks behave the same; they differ only in which query they answer.
        setResultShow(resultBean.getUsers(),isMore);
        setTipsShow(resultBean.getTips());
    }

    @Override
    public void getNextPersonResultSuc(MatchResultBean resultBean,boolean isMore) {
        setResultShow(resultBean.getUsers(),isMore);
        setTipsShow(resultBean.getTips());
    }

    @Override
    public void getFamilyResultSuc(MatchResultBean resultBean,boolean isMore) {
        setResultShow(resultBean.getUsers(),isMore);
        setTipsShow(resultBean.getTips());
    }

    @Override
    public void getKnowResultSuc(MatchResultBean resultBean,boolean isMore) {
        setResultShow(resultBean.getUsers(),isMore);
        setTipsShow(resultBean.getTips());
    }

    private void setTipsShow(String tips){
        // Both tip labels get the same text on every success, load-more included.
        mTipsTv.setText("Tips："+tips);
        mTipsAgain.setText("Tips："+tips);
    }

    public void setResultShow(List<TestResultBean> resultBeanList,boolean isMore){
        // The event is posted on every success, whether the page is the first or a later one.
        EventBus.getDefault().post(new SearchFindEvent());
        if (isMore){
            // When a later page is null or empty, paging is ended with
            // finishLoadMoreWithNoMoreData, and the empty and data layouts are left as they were.
            mRefreshRl.finishLoadMore(true);
            if (null != resultBeanList && resultBeanList.size() > 0){
                // Appending starts a new list when no earlier refresh or seed left resultBeans
                // non-null.
                if (null == resultBeans){
                    resultBeans = new ArrayList<>();
                }
                resultBeans.addAll(resultBeanList);
                initList(resultBeans);
            }else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // setNoMoreData(false) lets load-more work again after an earlier page had ended
            // paging.
            mRefreshRl.setNoMoreData(false);
            resultBeans = resultBeanList;
            // The list is passed on even when the response is null; the check below then shows the
            // empty layout.
            initList(resultBeans);
            if (null != resultBeans && resultBeans.size() > 0){
                mNoDate.setVisibility(View.GONE);
                mDateHave.setVisibility(View.VISIBLE);
            }else {
                mNoDate.setVisibility(View.VISIBLE);
                mDateHave.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // The rollback applies only above 1, so a failed first page keeps mPage at 1. Both finish
        // calls run, which stops whichever indicator is showing.
        if (mPage > 1){
            mPage--;
        }
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    @OnClick({R.id.ay_former_again_bt, R.id.ay_former_again_again})
    public void onViewClicked(View view) {
        // Both again views lead to the same form, picked with the same searchType mapping that
        // getOnePage uses.
        switch (searchType){
            case 1:
                startAnimActivity(FormerActivity.class,this);
                break;
            case 2:
                startAnimActivity(NextTermMeActivity.class,this);
                break;
            case 3:
                startAnimActivity(FamilyActivity.class,this);
                break;
                default:
                    startAnimActivity(KnowThatActivity.class,this);
                    break;
        }
    }

    private void initList(List<TestResultBean> list){
        // The adapter is created once; later lists go through notifyForChange.
        if (null == resultAdapter){
            resultAdapter = new FindResultAdapter(list);
            mListRv.setAdapter(resultAdapter);
        }else {
            resultAdapter.notifyForChange(list);
        }
        // The listener is replaced on every call; tapping an item's user opens that user's main
        // page by name through toUserMain.
        resultAdapter.setItemManageListener(new FindResultAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view,int pos,String name) {
                toUserMain(name);
            }
        });
    }

    @Override
    protected FormerFindResultPresenter setPresenter() {
        return new FormerFindResultPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Each request's disposable is handed to the base activity through addDisposable.
        addDisposable(disposable);
    }
}
