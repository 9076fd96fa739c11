/*
 * Shows a paged list of active users who can be invited. A presenter fetches the pages, sends
 * invites and reports back through the view callbacks. First visibility and pull-to-refresh load
 * page one and replace the list, while load-more asks for the next page and appends to it. These
 * callbacks share mPage, the list and the adapter, and onFail steps mPage back so paging stays in
 * line with what was actually loaded. Tapping invite either sends it at once or asks for
 * confirmation first, and the invite outcome sets that row's rd_status and redraws the list.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ActiveUserAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.ActiveUserBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.dialog.ConfirmInviteDialog;
import com.zenverex.peaschat.event.ShopShowEvent;
import com.zenverex.peaschat.event.ToInviteDogEvent;
import com.zenverex.peaschat.mvp.contract.DogActiveContract;
import com.zenverex.peaschat.mvp.presenter.DogActivePresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DogActiveFragment extends BaseMvpLazyFragment<DogActivePresenter> implements DogActiveContract.View {
    @BindView(R.id.ft_active_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_active_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_active_tip_tv)
    TextView mTipTv;
    @BindView(R.id.ft_active_no_tv)
    TextView mNoTv;
    @BindView(R.id.ft_active_way_tv)
    TextView mWayTv;
    @BindView(R.id.ft_active_no_date)
    LinearLayout mNoDate;
    /**
     * Number of the last requested page, starting at 1. Every refresh sets it to 1 and each
     * load-more raises it by one.
     */
    private int mPage;
    private ActiveUserAdapter userAdapter;
    /**
     * Rows shown in the list. A refresh replaces it with whatever list the presenter delivers,
     * which may be null, and load-more appends to it.
     */
    private List<ActiveUserBean> userBeans;
    private DogShopBean shopBean;

    @Override
    protected void init() {
        super.init();
        // A pull-to-refresh reloads page one with the progress flag off, because the refresh
        // header shows its own indicator.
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
        // This is the only call in this fragment that passes the progress flag as true.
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
        // Resetting the page here means a load-more after a refresh asks for page 2 again, however
        // far paging had gone before.
        mPage = 1;
        mPresenter.getActiveUser(mPage, Content.PAGE_SIZE_TWENTY, showProgress, false, mContext);
    }

    private void getMorePage() {
        // The page moves forward before the request; onFail steps it back, so after a failed
        // load-more the next attempt asks for the same page again.
        mPage += 1;
        mPresenter.getActiveUser(mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    protected DogActivePresenter setPresenter() {
        return new DogActivePresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_dog_active;
    }

    @Override
    public void checkDisposable(Disposable mDisposable) {
        addDisposable(mDisposable);
    }

    /**
     * Load-more appends to the existing list, starting a new one when the last refresh delivered
     * a null list.
     */
    @Override
    public void getListSuc(List<ActiveUserBean> userBeans, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (userBeans != null && userBeans.size() > 0) {
                if (this.userBeans == null) {
                    this.userBeans = new ArrayList<>();
                }
                this.userBeans.addAll(userBeans);
                initList(this.userBeans);
            } else {
                // An empty or null page puts the footer in its no-more-data state, so load-more
                // stops until a refresh clears it with setNoMoreData(false).
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            // The delivered list is stored as is, so a null result leaves userBeans null until a
            // later load-more creates a new list.
            this.userBeans = userBeans;

            initList(this.userBeans);

            if (this.userBeans != null && this.userBeans.size() > 0) {
            }
        }
    }

    @Override
    public void invitesResult(int position, BaseBean result) {
        // position is the row index the adapter passed with the invite, and it is applied to the
        // current list. A successful invite sets rd_status to 1 and redraws the rows.
        userBeans.get(position).setRd_status(1);
        initList(userBeans);
    }

    @Override
    public void invitesFail(int position, int status, String msg) {
        LogCat.e("======code========" + status + "======message===" + msg);

        // Three status codes are handled. 240 sets rd_status to 1 like a success, 242 shows the
        // message and posts ShopShowEvent, and 243 sets rd_status to 2. Any other status is only
        // logged.
        if (status == 240) {
            userBeans.get(position).setRd_status(1);
            initList(userBeans);
        } else if (status == 242) {
            ToastUtil.toastSystemInfo(msg);
            EventBus.getDefault().post(new ShopShowEvent());
        } else if (status == 243) {
            userBeans.get(position).setRd_status(2);
            initList(userBeans);
        }
    }

    /**
     * The adapter is created once and later receives the list through notifyChanged. The click
     * callback is registered again on every call.
     */
    private void initList(List<ActiveUserBean> userBeans) {
        if (userAdapter == null) {
            userAdapter = new ActiveUserAdapter(userBeans);
            mListLv.setAdapter(userAdapter);
        } else {
            userAdapter.notifyChanged(userBeans);
        }
        userAdapter.setOnCheckClick(new ActiveUserAdapter.OnCheckClick() {
            @Override
            public void onInviteBack(View view, int status, String user_name, String user_head, int user_index, String user_id) {
                // A positive status goes through the confirmation dialog before inviting, and zero
                // or a negative status invites straight away. For example, status 1 opens the
                // dialog and status 0 calls inviteOther at once.
                if (status > 0) {
                    confirmInviteDialog(user_name, user_head, user_index, user_id);
                } else {
                    inviteOther(user_index, user_id);
                }
            }

            @Override
            public void onOutCheck(View view, String user_id) {
                // This action does not call the presenter. It posts ToInviteDogEvent with 0 and
                // the user id on the default EventBus.
                EventBus.getDefault().post(new ToInviteDogEvent(0, user_id));
            }
        });
    }

    @OnClick({R.id.ft_active_no_tv, R.id.ft_active_way_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_active_no_tv:
                break;
            case R.id.ft_active_way_tv:
                break;
        }
    }

    private void confirmInviteDialog(String user_name, String user_head, int user_index, String user_id) {
        ConfirmInviteDialog confirmInviteDialog = ConfirmInviteDialog.newInstance(user_name, user_head);
        confirmInviteDialog.setOnCheckClick(new ConfirmInviteDialog.OnCheckClick() {
            @Override
            public void onInviteBack(View view, BaseNiceDialog dialog) {
                // Confirming sends the same invite as the direct path, then dismisses the dialog.
                inviteOther(user_index, user_id);
                dialog.dismiss();
            }
        })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void inviteOther(int user_index, String user_id) {
        // user_index goes to the presenter as the row index. The null and 0 arguments are fixed
        // for this screen.
        mPresenter.invitesUser(user_index, null, user_id, 0, mContext);
    }

    @Override
    public void onFail(int code, String msg) {
        // The guard keeps mPage at 1 when a refresh fails. After a failed load-more of page 3,
        // mPage returns to 2.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped because the fragment cannot tell which request failed; the
        // page counter is stepped back above after a failed load-more.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }
}
