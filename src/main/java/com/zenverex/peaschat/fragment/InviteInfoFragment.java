/*
 * Shows a paged, pull-to-refresh list of invitations and lets the user accept or refuse each one.
 * The first load, returns to the screen, pull-down and RefreshListEvent all call getOnePage, which
 * restarts at page 1, while reaching the end of the list calls getMorePage. Both ask the
 * presenter, which answers through getListSuc or onFail. getListSuc replaces or extends
 * inviteBeans, the list handed to the adapter in initList, and the accept and refuse callbacks
 * change an item's status in that same list before redrawing it and posting events on the
 * EventBus.
 */
package com.zenverex.peaschat.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.ShowWebActivity;
import com.zenverex.peaschat.adapter.InviteInfoAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.DogHandleBean;
import com.zenverex.peaschat.bean.DogInviteBean;
import com.zenverex.peaschat.bean.InvitesDogBean;
import com.zenverex.peaschat.event.CheckUserDogEvent;
import com.zenverex.peaschat.event.RefreshListEvent;
import com.zenverex.peaschat.event.RefreshMainEvent;
import com.zenverex.peaschat.event.ToInviteDogEvent;
import com.zenverex.peaschat.mvp.contract.InviteInfoContract;
import com.zenverex.peaschat.mvp.presenter.InviteInfoPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.widget.goodview.GoodView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InviteInfoFragment extends BaseMvpLazyFragment<InviteInfoPresenter> implements InviteInfoContract.InfoView {
    @BindView(R.id.ft_invite_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_invite_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_invite_tip_tv)
    TextView mTitTv;
    @BindView(R.id.ft_invite_no_date)
    LinearLayout mNoDate;
    private List<DogInviteBean> inviteBeans;
    private InviteInfoAdapter infoAdapter;
    /**
     * Page number of the latest request: getOnePage sets it to 1, getMorePage raises it and onFail
     * lowers it again.
     */
    private int mPage;
    private GoodView goodView;
    /**
     * Makes onFragmentVisibleChange ignore its first visible call, so only later returns to the
     * screen reload page 1.
     */
    private boolean isFirstIn = true;

    /**
     * Set from each refresh response, but shown in mTitTv only when non-empty, so an earlier
     * message stays on screen otherwise.
     */
    private String emptyTips;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_invite_info;
    }

    @Override
    protected void init(){
        super.init();
        // Built once and reused by acceptOrRefuseSuc to float the earned income above the tapped
        // view.
        goodView = new GoodView(getContext());
        //初始化下拉刷新和加载更多
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down reloads page 1 with isProgress false.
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
        // This is the only call that passes isProgress as true; every other reload passes false.
        LogCat.e("====邀请信息====第一次显示===========");
        //第一次显示,请求接口
        getOnePage(true);

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (!isVisible) {
            LogCat.e("=====邀请信息=====不可见=========");
        } else {
            LogCat.e("=====邀请信息=====可见=========");
            if (isFirstIn) {
                isFirstIn = false;
            } else {
                getOnePage(false);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshListEvent event){

        LogCat.e("===========刷新邀请列表数据==========");
        // Any delivered RefreshListEvent drops loaded pages and starts again from page 1.
        getOnePage(false);

    }


    @OnClick({R.id.ft_invite_no_tv, R.id.ft_invite_way_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_invite_no_tv:
                // Posts ToInviteDogEvent with 1 and a null second value; what follows is decided
                // by its subscribers.
                EventBus.getDefault().post(new ToInviteDogEvent(1, null));
                break;
            case R.id.ft_invite_way_tv:
                String dogPlayWeb = TokenUtil.getDogPlayWeb();
                // The web page opens only when a URL is stored; a null or empty value shows a
                // toast instead.
                if (!TextUtils.isEmpty(dogPlayWeb)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("showUrl", dogPlayWeb);
                    startAnimActivity(ShowWebActivity.class, bundle);
                } else {
                    ToastUtil.toastSystemInfo("链接错误");
                }

                break;
        }
    }
    private void getOnePage(boolean isProgress){
        mPage = 1;
        // Passing false as the load-more flag makes getListSuc replace the whole list instead of
        // appending.
        mPresenter.getDogInvites(mPage,Content.PAGE_SIZE_TWENTY,isProgress,false,mContext);
    }

    private void getMorePage(){
        // The page is advanced before the request and is rolled back in onFail if the request
        // fails, so a failed load-more asks for that page again next time.
        mPage++;
        mPresenter.getDogInvites(mPage, Content.PAGE_SIZE_TWENTY,false,true,mContext);
    }

    /**
     * 获取列表数据成功
     */
    @Override
    public void getListSuc(InvitesDogBean inviteBean, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            // A null or empty page ends paging: the footer shows no more data until a refresh
            // calls setNoMoreData(false).
            if (inviteBean != null && inviteBean.getLists().size() > 0) {
                // Starts an empty list when no earlier page has set inviteBeans.
                if (inviteBeans == null) {
                    inviteBeans = new ArrayList<>();
                }
                inviteBeans.addAll(inviteBean.getLists());
                initList(inviteBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more after an earlier page came back empty.
            mRefreshRl.setNoMoreData(false);

            emptyTips = inviteBean.getEmpty_msg();
            if (!TextUtils.isEmpty(emptyTips)) {
                mTitTv.setText(emptyTips);
            }


            // The response's list becomes the one shared with the adapter, so later appends and
            // status changes edit it in place.
            inviteBeans = inviteBean.getLists();
            initList(inviteBeans);

            // Zero items shows the mNoDate view, and any item hides it.
            if (inviteBeans != null && inviteBeans.size() > 0) {
                mNoDate.setVisibility(View.GONE);
            } else {
                mNoDate.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 点击同意或拒绝邀请
     * @param type 1 同意 2 拒绝
     * @param bean 同意时候的余额及收益
     */
    @Override
    public void acceptOrRefuseSuc(View view, String dogId, int position, int type, DogHandleBean bean) {
        if(type == 1) {
            // position indexes inviteBeans, so it must still match the row that was tapped. Accept
            // sets status 10 and refuse sets 11.
            inviteBeans.get(position).setRd_status(10);
            EventBus.getDefault().post(new RefreshMainEvent(dogId, 2));
            // The income floats only when it is non-empty and not exactly the string "0.0000"; a
            // value such as "0" or "0.00" would still be shown.
            if (!TextUtils.isEmpty(bean.getIncome()) && !TextUtils.equals("0.0000", bean.getIncome()) ) {
                goodView.setTextInfo(bean.getIncome(), Color.parseColor("#FF3A5F"), 10);
                goodView.setDuration(2000);
                goodView.show(view);
            }
        } else {
            inviteBeans.get(position).setRd_status(11);
        }

        initList(inviteBeans);
    }
    @Override
    public void acceptOrRefuseFail(String dogId,int position,int code,String message){
        //失败
        if(code == 243){
            // Only code 243 changes state: the item returns to status 1 and RefreshMainEvent
            // carries 1 instead of 2. Any other code just redraws.
            inviteBeans.get(position).setRd_status(1);
            EventBus.getDefault().post(new RefreshMainEvent(dogId, 1));
        }
        initList(inviteBeans);
    }


    private void initList(List<DogInviteBean> inviteBeans) {
        // The adapter is created once; later calls pass it the current list through notifyChanged.
        if (infoAdapter == null) {
            //初始化，设置适配器
            infoAdapter = new InviteInfoAdapter(inviteBeans);
            mListLv.setAdapter(infoAdapter);
        } else {
            //刷新数据
            infoAdapter.notifyChanged(inviteBeans);
        }

        // Set again on every call. Accept sends type 1 and refuse sends type 2 to the presenter,
        // matching the type tested in acceptOrRefuseSuc.
        infoAdapter.setOnCheckClick(new InviteInfoAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, String dogId) {
                //查看外部狗狗的详情
                EventBus.getDefault().post(new CheckUserDogEvent(dogId));
            }

            @Override
            public void onAcceptCheck(View view, int position, String dogId) {
                //接受
                mPresenter.acceptOrRefuse(view, position, dogId, 1, mContext );
            }

            @Override
            public void onRefuseCheck(View view, int position, String dogId) {
                //拒绝
                mPresenter.acceptOrRefuse(view, position, dogId, 2, mContext );
            }
        });
    }

    /**
     * 失败
     */
    @Override
    public void onFail(int code, String message) {
        // Shared by refresh and load-more failures, so page 1 is never lowered, while a failed
        // page 3 goes back to 2. Both indicators are stopped because the callback does not say
        // which request failed.
        if (mPage > 1) {
            mPage--;
        }
        LogCat.e("=======code======" + code + "===message===" + message);
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);

    }

    @Override
    public void checkDisposable(Disposable d) {
        // Passes the request's Disposable to the base fragment's addDisposable, which holds it
        // with the fragment's other subscriptions.
        addDisposable(d);
    }


    @Override
    protected InviteInfoPresenter setPresenter() {
        return new InviteInfoPresenter();
    }


}
