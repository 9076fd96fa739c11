/*
 * Lists friends in pages, filtered by the text in the search box. Tapping a friend opens
 * ShareHelpDialog with that friend and the mission id, title and spec taken from the extras. The
 * presenter replies through getListSuc or onFail. mPage is advanced before a load-more request and
 * stepped back in onFail, so a failed page is retried next time.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ChooseFriendAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.AllFriendBean;
import com.zenverex.peaschat.dialog.ShareHelpDialog;
import com.zenverex.peaschat.mvp.contract.ChooseFriendContract;
import com.zenverex.peaschat.mvp.presenter.ChooseFriendPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分享好友
 */
public class ChooseFriendActivity extends BaseMvpActivity<ChooseFriendPresenter> implements ChooseFriendContract.View, TextWatcher {

    @BindView(R.id.ay_choose_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_choose_content_et)
    EditText mContentEt;
    @BindView(R.id.ay_choose_list_lv)
    ListView mListLv;

    private String keywords;
    /**
     * Starts at 1, and every first-page load resets it to 1.
     */
    private int mPage = 1;
    private ChooseFriendAdapter friendAdapter;
    private List<AllFriendBean> friendBeans;
    /**
     * These come from the extras, may be null, and are passed unchanged to every share dialog.
     */
    private String missionId;
    private String missionTitle;
    private String missionSpec;
    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_friend;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("选择好友");

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            missionId = bundle.getString("missionId",null);
            missionTitle = bundle.getString("missionTitle",null);
            missionSpec = bundle.getString("missionSpec",null);
        }

        mContentEt.addTextChangedListener(this);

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

        // The first load shows the loading indicator; later refreshes and searches do not.
        getOnePage(true);
    }


    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit reloads page 1. Clearing the box sends null keywords rather than an empty
        // string.
        if(editable!= null && !editable.toString().isEmpty()) {
            keywords = editable.toString();
            getOnePage(false);
        }else {
            keywords = null;
            getOnePage(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 获取第一页
     * @param showLoading
     */
    private void getOnePage(boolean showLoading){
        mPage = 1;
        mPresenter.getList(keywords,mPage,Content.PAGE_SIZE_TWENTY,showLoading,false,mContext);
    }

    /**
     * 加载更多
     */
    private void getMorePage(){
        // Advanced before the request; a failed load-more steps it back in onFail.
        mPage++;
        mPresenter.getList(keywords,mPage,Content.PAGE_SIZE_TWENTY,false,true,mContext);
    }

    @Override
    public void getListSuc(List<AllFriendBean> data, boolean isLoadMore) {
        // Example: after page 1, a load-more has already raised mPage to 2 before this success
        // arrives, so the next load-more asks for 3.
        if(isLoadMore){
            mRefreshRl.finishLoadMore(true);
            if(data != null && data.size() > 0){
                // Appends to the list from the last first-page result, or starts a new list if there is none.
                if(friendBeans == null) friendBeans = new ArrayList<>();
                friendBeans.addAll(data);
                initList(friendBeans);
            }else {
                // An empty or null page stops further load-more but keeps mPage advanced; an empty
                // page 3 leaves mPage at 3.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // A refresh clears the no-more-data flag, so scrolling can load more again.
            mRefreshRl.setNoMoreData(false);
            // The returned list is stored as is, so a later load-more appends into it; a null
            // result is handed to initList as null.
            friendBeans = data;
            initList(friendBeans);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Steps back only above 1. A load-more from 2 to 3 that fails returns mPage to 2, and a
        // failed first page stays at 1. Both indicators are finished with false.
        if(mPage > 1){
            mPage--;
        }
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    private void initList(List<AllFriendBean> data){
        if(friendAdapter == null){
            friendAdapter = new ChooseFriendAdapter(data);
            mListLv.setAdapter(friendAdapter);
        }else friendAdapter.notifyChanged(data);

        // The listener is reset on every render and reads friendBeans at click time, so the
        // position matches the current list.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showShareDialog(friendBeans.get(position));
            }
        });
    }


    /**
     * 展示分享弹窗
     * @param bean
     */
    private void showShareDialog(AllFriendBean bean){
        // Each tap builds and shows a new dialog on the support fragment manager.
        ShareHelpDialog.newInstance(bean,missionId,missionTitle,missionSpec)
                .setOnCheckClick(new ShareHelpDialog.OnCheckClick() {
                    @Override
                    public void onSendBack(View v, BaseNiceDialog dialog) {

                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    @Override
    protected ChooseFriendPresenter setPresenter() {
        return new ChooseFriendPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
