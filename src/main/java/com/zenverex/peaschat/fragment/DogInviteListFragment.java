/*
 * Shows one paged list of invite records, chosen by an integer type taken from the fragment
 * arguments, and opens a user's page when a row is tapped. First visibility and pull-to-refresh
 * load page one, replace the list and toggle the empty-state text. Load-more asks for the next
 * page and appends it. mPage and the list are shared by these callbacks, and onFail steps mPage
 * back after a failed request and shows the message. The type should be set through newInstance,
 * because init reads it from the arguments and falls back to 0.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.DogMainActivity;
import com.zenverex.peaschat.adapter.DogInviteListAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.InviteUserBean;
import com.zenverex.peaschat.mvp.contract.DogInviteListContract;
import com.zenverex.peaschat.mvp.presenter.DogInviteListPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DogInviteListFragment extends BaseMvpLazyFragment<DogInviteListPresenter> implements DogInviteListContract.View {
    @BindView(R.id.ft_dog_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_dog_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_dog_empty_tv)
    TextView mEmptyTv;

    /**
     * Filter sent with every list request. It is 0 when there are no arguments or no "type" key.
     */
    private int type;
    private List<InviteUserBean> userBeans;
    private int mPage;
    private DogInviteListAdapter listAdapter;

    /**
     * The type goes into the arguments Bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static DogInviteListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        DogInviteListFragment dogInviteListFragment = new DogInviteListFragment();
        bundle.putInt("type", type);
        dogInviteListFragment.setArguments(bundle);
        return dogInviteListFragment;
    }

    @Override
    protected void init() {
        super.init();
        // type is read here, before either listener is registered, so every later request uses it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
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
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====邀请信息====第一次显示===========");
        getOnePage(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("=====邀请信息=====可见=========");
        } else {
            LogCat.e("=====邀请信息=====不可见=========");
        }
    }

    private void getOnePage(boolean showProgress) {
        // The page is reset before the request, so a refresh after several load-mores starts again
        // from the first page.
        mPage = 1;
        mPresenter.getInviteList(type, mPage, Content.PAGE_SIZE_TWENTY, showProgress, false, mContext);
    }

    private void getMorePage() {
        mPage += 1;
        // The page moves forward before the request; onFail rolls it back if the request fails.
        mPresenter.getInviteList(type, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    protected DogInviteListPresenter setPresenter() {
        return new DogInviteListPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_dog_invite_list;
    }

    @Override
    public void checkDisposable(Disposable mDisposable) {
        addDisposable(mDisposable);
    }

    /**
     * Failures stop a refresh or load-more indicator that was running and show the message.
     */
    @Override
    public void onFail(int code, String msg) {
        // For example, a failed load-more of page 4 leaves mPage at 3, and a failed refresh leaves
        // it at 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are finished with failure because this callback does not say which
        // request failed.
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getListSuc(List<InviteUserBean> userBeans, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (userBeans != null && userBeans.size() > 0) {
                // Appending starts a new list when a previous refresh left none.
                if (this.userBeans == null) {
                    this.userBeans = new ArrayList<>();
                }
                this.userBeans.addAll(userBeans);
                initList(this.userBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clearing no-more-data lets load-more work again after an earlier empty page had
            // switched it off.
            mRefreshRl.setNoMoreData(false);
            this.userBeans = userBeans;

            initList(this.userBeans);

            // The empty text follows refresh results only. An empty load-more leaves it as it was.
            if (this.userBeans != null && this.userBeans.size() > 0) {
                mEmptyTv.setVisibility(View.GONE);
            } else {
                mEmptyTv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initList(List<InviteUserBean> beans) {
        if (listAdapter == null) {
            listAdapter = new DogInviteListAdapter(beans);
            mListLv.setAdapter(listAdapter);
        } else {
            listAdapter.notifyChanged(beans);
        }

        // The listener is registered again on each call and captures beans, so a tap indexes the
        // list passed most recently. After a load-more that is the same list with the new rows
        // appended.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The extras DogMainActivity receives are page 0 and the tapped row's user_id.
                bundle.putInt("page", 0);
                bundle.putString("userId", beans.get(position).getUser_id());
                startAnimActivity(DogMainActivity.class, bundle);
            }
        });
    }
}
