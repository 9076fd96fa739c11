/*
 * Shows a paged list of ticket records, twenty per page, with pull-to-refresh and load-more. A
 * refresh resets mPage to 1 and replaces the list. Load-more raises mPage, and the next page is
 * appended to recordBeans. onFail ends both refresh states, steps mPage back after a failed later
 * page and shows the error message.
 */
package com.zenverex.peaschat.activity;

import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.CardRecordAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.CardRecordBean;
import com.zenverex.peaschat.mvp.contract.CardRecordContract;
import com.zenverex.peaschat.mvp.presenter.CardRecordPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CardRecordActivity extends BaseMvpActivity<CardRecordPresenter> implements CardRecordContract.View{
    @BindView(R.id.ay_card_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_card_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    private List<CardRecordBean> recordBeans;
    private CardRecordAdapter recordAdapter;
    /**
     * Stays at the default 0 until getOnePage sets it to 1 on the first request.
     */
    private int mPage;

    @Override
    protected void init() {
        super.init();
        initTitle("邀请卡记录");
        // Only the first load passes true for showLoad. Pull-to-refresh passes false.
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
        // The fourth argument is false here and true in getMorePage, matching the isLoadMore
        // branches of getListSuc.
        mPresenter.getTicketRecord(mPage,Content.PAGE_SIZE_TWENTY,showLoad,false,mContext);
    }
    private void getMorePage(){
        // The page goes up before the request and is rolled back in onFail when a request fails.
        mPage++;
        mPresenter.getTicketRecord(mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
    }

    @Override
    public void getListSuc(List<CardRecordBean> data,boolean isLoadMore) {
        if (isLoadMore){
            mRefreshRl.finishLoadMore(true);
            if(data!=null&&data.size()>0){
                // recordBeans is null if the first page came back null, so start a new list then.
                if(recordBeans==null){
                    recordBeans=new ArrayList<>();
                }
                recordBeans.addAll(data);
                initList(recordBeans);
            }else{
                // An empty or null page ends load-more with the no-more-data state. mPage keeps
                // its raised value, so it is not stepped back here.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            mRefreshRl.setNoMoreData(false);
            // The list is replaced by the server's list, which may be null. initList then hands
            // null to the adapter.
            recordBeans=data;
            initList(recordBeans);
            if(recordBeans!=null&&recordBeans.size()>0){

            }
        }
    }

    private void initList(List<CardRecordBean> recordBeans) {
        if(recordAdapter==null){
            // The adapter is created once. Later pages and refreshes go through notifyChanged on
            // the same adapter.
            recordAdapter=new CardRecordAdapter(mContext,recordBeans);
            mListLv.setAdapter(recordAdapter);
        }else{
            recordAdapter.notifyChanged(recordBeans);
        }
    }

    @Override
    protected CardRecordPresenter setPresenter() {
        return new CardRecordPresenter();
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Both states are ended with false because it may be either request that failed.
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
        // Only a load-more page is stepped back. For example, a failed page 3 returns mPage to 2,
        // so the next load-more asks for 3 again. Page 1 stays 1.
        if(mPage>1){
            mPage--;
        }
        Toast.makeText(mContext,errMsg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_card_record;
    }
}
