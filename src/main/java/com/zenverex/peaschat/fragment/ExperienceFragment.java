/*
 * Shows a paged ranking list of ExpRankBean rows with pull-to-refresh and load-more, fetching each
 * page through the presenter, which answers through getListSuc or onFail. Rows are kept in
 * rankBeans and the current page in mPage; both are shared by the paging, invite and failure
 * callbacks. An invite tap from the adapter either goes straight to the presenter or first through
 * a confirmation dialog, and invite results update the row's rd_status and redraw the list. When
 * an invite fails for lack of a card, shop data is fetched and a shop dialog opens, leading to
 * purchase dialogs whose success is announced on EventBus.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.WalletActivity;
import com.zenverex.peaschat.adapter.DogExperienceAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.ExpRankBean;
import com.zenverex.peaschat.dialog.BuyTicketDialog;
import com.zenverex.peaschat.dialog.ConfirmInviteDialog;
import com.zenverex.peaschat.dialog.DogShopDialog;
import com.zenverex.peaschat.dialog.ExpBuySucDialog;
import com.zenverex.peaschat.event.BuyExpEvent;
import com.zenverex.peaschat.event.BuyTicketEvent;
import com.zenverex.peaschat.event.RefreshExpEvent;
import com.zenverex.peaschat.event.ToInviteDogEvent;
import com.zenverex.peaschat.mvp.contract.ExperienceContract;
import com.zenverex.peaschat.mvp.presenter.ExperiencePresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExperienceFragment extends BaseMvpLazyFragment<ExperiencePresenter> implements ExperienceContract.View {

    @BindView(R.id.ft_experience_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_experience_list_lv)
    ListView mListLv;

    /**
     * One-based page index: getOnePage resets it to 1, getMorePage advances it, and onFail steps
     * it back only when a load-more fails.
     */
    private int mPage;
    private LoadingLayout mLoading;
    private DogExperienceAdapter experienceAdapter;
    /**
     * Rows currently shown by the adapter; refresh replaces it and load-more appends to it, and
     * the invite callbacks index into it by position.
     */
    private List<ExpRankBean> rankBeans;
    private DogShopBean shopBean;

    @Override
    protected void init() {
        super.init();
        // Wrapping the list lets getListSuc switch between the list and an empty placeholder.
        mLoading = LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_dog_empty);

        // A pull-to-refresh reloads from page 1 without the first-load flag.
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
        // Nothing is fetched in init, so the first page is only requested once the fragment is
        // first shown, and only this call passes isFirst as true.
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

    @Subscribe
    public void onEventMainThread(RefreshExpEvent refreshExpEvent) {
        LogCat.e("===========刷新排行列表数据==========");
        // Any RefreshExpEvent throws away appended pages and reloads page 1.
        getOnePage(false);
    }

    private void inviteOther(int user_index, String user_id) {
        mPresenter.invitesUser(user_index, null, user_id, 0, mContext);
    }


    /**
     * Resets paging and requests page 1; it passes false where getMorePage passes true, and
     * getListSuc treats the reply as a refresh that replaces the list.
     */
    private void getOnePage(boolean isFirst) {
        mPage = 1;
        mPresenter.getExpRank(mPage, Content.PAGE_SIZE_TWENTY, isFirst, false, mContext);
    }


    /**
     * Requests the next page as a load-more, so getListSuc appends the rows instead of replacing
     * them.
     */
    private void getMorePage() {
        // The page moves forward before the request, and onFail steps it back if the request
        // fails.
        mPage++;
        mPresenter.getExpRank(mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    /**
     * For load-more, a non-empty page is appended and an empty or null page marks the end, which
     * stops further load-more; for a refresh, the list is replaced and the placeholder chosen.
     * Example: page 1 returns 20 rows, page 2 returns 5, and 25 are shown; page 3 returns none, so
     * no more data.
     */
    @Override
    public void getListSuc(List<ExpRankBean> expRankBeans, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (expRankBeans != null && expRankBeans.size() > 0) {
                rankBeans.addAll(expRankBeans);
                initList(rankBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears a previous end-of-data mark, or load-more would stay disabled after a
            // refresh.
            mRefreshRl.setNoMoreData(false);
            // Keeps the presenter's list object itself, so later load-more pages are added into
            // that same list.
            rankBeans = expRankBeans;
            initList(rankBeans);
            if (rankBeans != null && rankBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void invitesResult(int position, BaseBean result) {
        // The row at the reported position is marked as invited (status 1) and the list redrawn so
        // the adapter shows the new state.
        rankBeans.get(position).setRd_status(1);
        initList(rankBeans);
    }


    @Override
    public void invitesFail(int position, int code, String message) {
        LogCat.e("======code========" + code+"======message==="+message);
        // Codes other than 240, 242 and 243 are only logged, leaving the row unchanged.
        if (code == 240) {//已经邀请过
            rankBeans.get(position).setRd_status(1);
            initList(rankBeans);
        } else if (code == 242) {//需要邀请卡使用，邀请卡未购买或已经全部使用
            ToastUtil.toastSystemInfo(message);
            //获取配置表
            mPresenter.getShopInfo(mContext);
        } else if (code == 243) {//已经是帮帮团成员
            rankBeans.get(position).setRd_status(2);
            initList(rankBeans);
        }
    }

    @Override
    public void getShopInfoSuc(DogShopBean shopBean) {
        // Stores the shop data and opens the shop dialog, whose buttons pass the same bean on to
        // the purchase dialogs.
        this.shopBean = shopBean;
        dogShopDialog(shopBean);
    }

    @Override
    public void onFail(int code, String message) {
        // Only a failed load-more rolls the page back, so the next load-more asks for the same
        // page again; for example, a failed page 3 leaves mPage at 2. A failed refresh leaves
        // mPage at 1.
        if (mRefreshRl.getState() == RefreshState.Loading) {
            mPage--;
        }
        // Both are finished because the failure gives no hint of which request was running; false
        // marks the attempt as failed.
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    @Override
    protected ExperiencePresenter setPresenter() {
        return new ExperiencePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * The adapter is created and attached on the first call and only fed the new list afterwards;
     * the click listener is set again on every call, replacing the previous one.
     */
    private void initList(List<ExpRankBean> list) {
        if (experienceAdapter == null) {
            experienceAdapter = new DogExperienceAdapter(list);
            mListLv.setAdapter(experienceAdapter);
        } else {
            experienceAdapter.notifyChanged(list);
        }
        experienceAdapter.setOnCheckClick(new DogExperienceAdapter.OnCheckClick() {
            @Override
            public void onInviteBack(View mView, int invite_num, String king_name, String king_avatar, int user_index, String user_id) {
                // A row with invite_num above zero asks for confirmation first; otherwise the
                // invite is sent at once.
                if (invite_num > 0) {//标记是否是第一次
                    confirmInviteDialog(king_name, king_avatar, user_index, user_id);
                } else {
                    inviteOther(user_index, user_id);
                }
            }

            @Override
            public void onOutCheck(View mView, String user_id) {
                // Posts the row's user id in a ToInviteDogEvent for whichever subscriber handles
                // it.
                EventBus.getDefault().post(new ToInviteDogEvent(0, user_id));
            }
        });
    }

    //第一次邀请弹出确认框
    private void confirmInviteDialog(String king_name, String king_avatar, int user_index, String user_id) {
        // The dialog cannot be closed by tapping outside it, and the invite is sent only from its
        // confirm callback.
        ConfirmInviteDialog.newInstance(king_name, king_avatar).setOnCheckClick(new ConfirmInviteDialog.OnCheckClick() {
            @Override
            public void onInviteBack(View mView, BaseNiceDialog baseNiceDialog) {
                inviteOther(user_index, user_id);
                baseNiceDialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }

    /**
     * type selects what the dialog sells, as passed by the shop dialog: 0 card, 1 exp, 2 shit, 3
     * shield.
     */
    private void showBuyDialog(int type, DogShopBean bean) {
        BuyTicketDialog.newInstance(type, bean).setOnBuyClick(new BuyTicketDialog.OnBuyClick() {
            @Override
            public void onBuyTicketSucBack() {//购买邀请卡成功刷新数据
                // Announces the card purchase so subscribers can reload their data.
                EventBus.getDefault().post(new BuyTicketEvent());
            }

            @Override
            public void onBuyExpSucBack(String contentInfo) {
                EventBus.getDefault().post(new BuyExpEvent());
                // After an exp purchase, other screens are notified and then a result dialog shows
                // the returned text.
                expBuySucDialog(contentInfo);
            }

            @Override
            public void onRechargeCheck(View mView, BaseNiceDialog baseNiceDialog) {
                Bundle args = new Bundle();
                // Opens the wallet with type 1, the same way the shop dialog's recharge button
                // does.
                args.putInt("type", 1);
                startAnimActivity(WalletActivity.class, args);
                baseNiceDialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(false).show(getChildFragmentManager());
    }

    private void expBuySucDialog(String content) {
        ExpBuySucDialog.newInstance(content).setOnCheckClick(new ExpBuySucDialog.OnCheckClick() {
            @Override
            public void onPlantBack(View mView, BaseNiceDialog baseNiceDialog) {
                Bundle args = new Bundle();
                // Restarts MainActivity with page 0 and show 2, then closes the result dialog.
                args.putInt("page", 0);
                args.putInt("show", 2);
                startAnimActivity(MainActivity.class, args);
                baseNiceDialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }


    private void dogShopDialog(DogShopBean bean) {
        DogShopDialog.newInstance(bean).setOnCheckClick(new DogShopDialog.OnCheckClick() {
            @Override
            public void onRechargeCheck(View mView, BaseNiceDialog baseNiceDialog) {
                Bundle args = new Bundle();
                args.putInt("type", 1);
                startAnimActivity(WalletActivity.class, args);
                baseNiceDialog.dismiss();
            }

            @Override
            public void onCardBuy(View mView, BaseNiceDialog baseNiceDialog) {
                // The shop dialog is left open while the purchase dialog is shown on top of it.
                showBuyDialog(0, bean);
            }

            @Override
            public void onExpBuy(View mView, BaseNiceDialog baseNiceDialog) {
                showBuyDialog(1, bean);
            }

            @Override
            public void onShitBuy(View mView, BaseNiceDialog baseNiceDialog) {
                showBuyDialog(2, bean);
            }

            @Override
            public void onShieldBuy(View mView, BaseNiceDialog baseNiceDialog) {
                showBuyDialog(3, bean);
            }

            @Override
            public void onBuyTicketSuc() {
                EventBus.getDefault().post(new BuyTicketEvent());
            }
        }).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }


    @Override
    protected int loadLayout() {
        // Layout holding the refresh layout and list bound above.
        return R.layout.fragment_experience_ranking;
    }


}
