/*
 * Shows a paged list of users, with the list type and title taken from the launching extras. init
 * asks for page 1 through the presenter, and pull-to-refresh and load-more ask for page 1 or the
 * next page. The presenter reports back through getDetailSuc, whose loadMore flag chooses between
 * replacing and appending, or through onFail. mPage is shared by getOnePage, getMorePage and
 * onFail, so it always holds the last page asked for and not yet failed. Tapping a row opens that
 * user through toUserMain.
 */
package com.zenverex.peaschat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenverex.peaschat.adapter.MeetListAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.MeetDetailBean;
import com.zenverex.peaschat.mvp.contract.MeetListContract;
import com.zenverex.peaschat.mvp.presenter.MeetListPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MeetListActivity extends BaseMvpActivity<MeetListPresenter> implements MeetListContract.View {

    @BindView(R.id.ay_meet_no_date)
    LinearLayout mNoDate;
    @BindView(R.id.ay_meet_tips_tv)
    TextView mTipsTv;
    @BindView(R.id.ay_meet_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_meet_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    /**
     * Latest response; the refresh branch reads its message to fill the tip line.
     */
    private MeetDetailBean detailBean;
    /**
     * The rows on screen: replaced on refresh and appended to on load-more. Row clicks index into
     * this field, so it must stay the same list the adapter was last given.
     */
    private List<MeetDetailBean.UsersBean> usersBeans;
    private MeetListAdapter listAdapter;
    /**
     * List type from the extras, 0 when absent; sent with every request.
     */
    private int type;
    private String mTitle;
    /**
     * 1-based page of the last request. For example, refresh sets 1, load-more makes it 2, and a
     * failure on that request sets it back to 1.
     */
    private int mPage;

    private LoadingLayout mLoading;

    @Override
    protected void initTitleBar(RelativeLayout mTitleBar, TextView titleLeftText, ImageView titleLeftImg,
                                TextView titleTag, ImageView titleRightImg, TextView titleRightText) {
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        titleLeftImg.setImageResource(R.mipmap.icon_write_back_arrow);
        titleTag.setTextColor(Color.WHITE);
    }

    @Override
    protected void init() {
        super.init();
        setFullScreen();

        // Without extras, type stays 0 and mTitle stays null when passed to initTitle. With
        // extras, a missing title becomes "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            mTitle = bundle.getString("title", "");
        }

        initTitle(mTitle);

        // The refresh layout is wrapped so the loading layout can show its empty text and image in
        // its place.
        mLoading = LoadingLayout.wrap(mRefreshRl);
        mLoading.setEmptyText("多相遇，多种地，会有意想不到的收获");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);

        // Only this first load passes true for the loading flag; pull-to-refresh passes false.
        getOnePage(true);

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getOnePage(false);
            }
        });

        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMorePage();
            }
        });
    }

    /**
     * Resets to page 1 with loadMore false, so the result replaces the list instead of being
     * appended.
     */
    private void getOnePage(boolean loading) {
        mPage = 1;
        mPresenter.getMeetList(type, mPage, Content.PAGE_SIZE_TWENTY, loading, false, mContext);
    }

    /**
     * Advances the page before the request; on failure onFail rolls the counter back, so the next
     * load-more asks for that page again.
     */
    private void getMorePage() {
        mPage++;
        mPresenter.getMeetList(type, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getDetailSuc(MeetDetailBean bean, boolean loadMore) {
        // Both branches keep the response, but only the refresh branch uses its message.
        this.detailBean = bean;

        if (loadMore) {
            mRefreshRl.finishLoadMore(true);
            // A null or empty page marks the end, and the footer stops offering load-more. mPage
            // keeps the empty page's number until the next refresh resets it.
            if (bean.getUsers() != null && bean.getUsers().size() > 0) {
                // Appends into the list from the last refresh, starting a new list if that refresh
                // returned none.
                if (usersBeans == null) {
                    usersBeans = new ArrayList<>();
                }
                usersBeans.addAll(bean.getUsers());
                initList(usersBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears any earlier "no more data" state so load-more works again after a refresh.
            mRefreshRl.setNoMoreData(false);
            if (TextUtils.isEmpty(detailBean.getMsg())) {
                mTipsTv.setVisibility(View.GONE);
            } else {
                mTipsTv.setText(detailBean.getMsg());
                mTipsTv.setVisibility(View.VISIBLE);
            }

            // The refresh result becomes the list that later load-more pages are appended to.
            usersBeans = bean.getUsers();
            initList(usersBeans);
            if (usersBeans != null && usersBeans.size() > 0) {
                mNoDate.setVisibility(View.GONE);
            } else {
                mNoDate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The adapter is created once; later calls hand it the new list through notifyChanged. The
     * click listener is set again on every call, and it reads the field, not the parameter.
     */
    private void initList(List<MeetDetailBean.UsersBean> usersBeans) {
        if (listAdapter == null) {
            listAdapter = new MeetListAdapter(usersBeans);
            mListLv.setAdapter(listAdapter);
        } else {
            listAdapter.notifyChanged(usersBeans);
        }

        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toUserMain(MeetListActivity.this.usersBeans.get(position).getUser_id());
            }
        });
    }

    @Override
    public void onFail(int code, String msg) {
        // Only pages above 1 are rolled back, so a failed refresh leaves mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are finished, because the failure may come from either a refresh or a
        // load-more.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    protected MeetListPresenter setPresenter() {
        return new MeetListPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_meet_list;
    }
}
