/*
 * Shows a paged, pull-to-refresh list of meet addresses near the device's stored or freshly
 * obtained location. On first visibility it reads a cached location and requests page 1. Without
 * one it runs a permission request that posts RequestLocationEvent, and a later LocationSucEvent
 * supplies coordinates and reloads page 1. Pull-to-refresh and load-more call the presenter, which
 * answers through getListSuc or onFail; these paths share the list in addressBeans and the page
 * counter mPage. Tapping an item posts MeetRefreshEvent and opens MainActivity with page 1 in the
 * bundle.
 */
package com.zenverex.peaschat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.adapter.CreateMeetAddressAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.event.CheckPermissionEvent;
import com.zenverex.peaschat.event.LocationSucEvent;
import com.zenverex.peaschat.event.MeetRefreshEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.mvp.contract.FootMeetContract;
import com.zenverex.peaschat.mvp.presenter.FootMeetPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 足迹-附近的人
 */
public class FootMeetFragment extends BaseMvpLazyFragment<FootMeetPresenter> implements FootMeetContract.View {

    /**
     * Page index last requested: set to 1 on refresh, raised on load-more, and lowered again in
     * onFail, so a failed load-more asks for the same page next time.
     */
    private int mPage;
    private CreateMeetAddressAdapter addressAdapter;

    @BindView(R.id.ft_foot_list_lv)
    RecyclerView mListLv;
    @BindView(R.id.ft_foot_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_foot_no_date)
    LinearLayout mNoDate;


    /**
     * Coordinates kept as strings and passed unchanged to every list request; they stay null until
     * initLocation or a LocationSucEvent fills them, so requests sent before that pass null.
     */
    private String longitude,latitude;
    /**
     * Permission dialog built the first time it is needed and shown again on later denials instead
     * of being rebuilt.
     */
    private BaseNiceDialog dialog;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_foot_meet;
    }

    @Override
    protected FootMeetPresenter setPresenter() {
        return new FootMeetPresenter();
    }

    @Override
    protected void init() {
        super.init();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListLv.setLayoutManager(manager);
        //刷新加载控件
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with isShow false, while the location-driven
                // loads pass true.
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
        LogCat.e("====附近的人====第一次显示===========");
        //初始化位置
        initLocation();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("=====附近的人=====可见=========");
        } else {
            LogCat.e("=====附近的人=====不可见=========");
        }
    }

    private void getOnePage(boolean isShow){
        // Always restarts at page 1; the boolean after isShow is false here and true in
        // getMorePage.
        mPage = 1;
        mPresenter.getAddressList(mPage,Content.PAGE_SIZE_TWENTY,5,longitude,latitude,isShow,false,mContext);
    }

    private void getMorePage(){
        // Raises the page before requesting. Example: mPage 2 becomes 3; if that request fails,
        // onFail brings it back to 2, so the next load-more asks for 3 again.
        mPage++;
        mPresenter.getAddressList(mPage,Content.PAGE_SIZE_TWENTY,5,longitude,latitude,false,true,mContext);
    }

    @Override
    public void getListSuc(List<MeetAddressBean> addressBeans, boolean isMore) {
        // A load-more result is appended to the kept list; a null or empty page turns load-more
        // off until the next refresh turns it on again with setNoMoreData(false).
        if (isMore){
            mRefreshRl.finishLoadMore(true);
            if (addressBeans != null && addressBeans.size() > 0){
                // If no refresh has set addressBeans yet, start an empty list to append to.
                if (this.addressBeans == null) {
                    this.addressBeans = new ArrayList<>();
                }
                this.addressBeans.addAll(addressBeans);
                initRv(this.addressBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A refresh replaces the whole list, re-enables load-more and toggles the empty-state
            // view; a null result also shows the empty view.
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            this.addressBeans = addressBeans;
            initRv(this.addressBeans);
            if (this.addressBeans != null && this.addressBeans.size() > 0){
                mNoDate.setVisibility(View.GONE);
            } else {
                mNoDate.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Backing list for the adapter: replaced on refresh and appended to on load-more.
     */
    private List<MeetAddressBean> addressBeans;
    private void initRv(List<MeetAddressBean> list){
        // The adapter is created once and then fed new lists, but the item listener is set again
        // on every call.
        if (addressAdapter == null){
            addressAdapter = new CreateMeetAddressAdapter(list);
            mListLv.setAdapter(addressAdapter);
        } else {
            addressAdapter.notifyForChange(list);
        }
        addressAdapter.setItemManageListener(new CreateMeetAddressAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position, String user_person) {
                toUserMain(user_person);
            }

            @Override
            public void onOutCheck(View view, int position,String id,int type) {
                // Broadcasts the chosen item id before MainActivity is started with page 1.
                EventBus.getDefault().post(new MeetRefreshEvent(id));
                Bundle bundle = new Bundle();
                bundle.putInt("page",1);
                startAnimActivity(MainActivity.class,bundle);
            }
        });
    }

    //初始化位置
    private void initLocation(){
        // A cached location whose latitude is 0 neither loads the list nor asks for permissions;
        // nothing happens here until a LocationSucEvent arrives.
        LocationBean bean = TokenUtil.getAMapLocation();
        if (bean != null){
            if (bean.getLatitude() != 0){
                longitude = bean.getLongitude() + "";
                latitude = bean.getLatitude() + "";
                getOnePage(true);
            }
        } else {
            LogCat.e("====================获取位置信息错误，重新定位======");
            // Without a cached location the permission flow runs, and a granted permission posts
            // RequestLocationEvent.
            checkPermissions();
        }
        LogCat.e("====lon===="+longitude+"======lat====="+latitude);
    }

    @Subscribe
    public void onEventMainThread(LocationSucEvent event){
        // Each location fix received overwrites the coordinates and reloads page 1 with isShow
        // true.
        longitude = event.getLongitude() + "";
        latitude = event.getLatitude() + "";
        LogCat.e("-->location","location====附近动态====定位成功重新拉取列表信息===="+longitude+"======lat====="+latitude);
        getOnePage(true);
    }

    //请求位置权限
    private void checkPermissions() {
        LogCat.e("==========请求 位置权限定位===========");
        // RxPermissions needs the host activity, so while the fragment is detached nothing is
        // requested.
        if (getActivity() != null){
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            RxErrorHandler mErrorHandler = RxErrorHandler.builder()
                    .with(mContext)
                    .responseErrorListener(new ResponseErrorListener() {
                        @Override
                        public void handleResponseError(Context context, Throwable t) {
                            if (t instanceof UnknownHostException){
                            }
                        }
                    }).build();

            PermissionUtil.externalLocation(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // On grant it posts a request for a location fix; the list reloads when the
                    // matching LocationSucEvent arrives.
                    EventBus.getDefault().post(new RequestLocationEvent());
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // A plain denial and a "never ask again" denial both lead to the same settings
                    // dialog.
                    permissionDialog();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionDialog();
                }
            }, rxPermissions,mErrorHandler);
        }
    }

    private void permissionDialog() {
        if (dialog == null){
            dialog = PermissionDialog.newInstance("位置权限未开，建议您在设置中开启位置权限")
                    .setOnNormalClick(new PermissionDialog.NormalClick() {
                        @Override
                        public void onCancel(View v, BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(View v, BaseNiceDialog dialog) {
                            // Sends the user to the settings screen to grant the permission, then
                            // closes the dialog.
                            PermissionUtil.toSetOpen(getActivity(),1001);
                            dialog.dismiss();
                        }
                    }).setMargin(40).setOutCancel(false).show(getChildFragmentManager());
        } else {
            dialog.show(getChildFragmentManager());
        }
    }

    @Subscribe
    public void onEventMainThread(CheckPermissionEvent event){
        checkPermissions();
    }

    @Override
    public void onFail(int type, String msg) {
        // Undoes the increment made in getMorePage; page 1 is never lowered.
        if (mPage > 1){
            mPage--;
        }
        // Both indicators are stopped because the failure may come from either a refresh or a
        // load-more.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
        // A failure of type 240 also restarts the permission request.
        if (type == 240){
            checkPermissions();
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the presenter's subscription to addDisposable from the base class.
        addDisposable(disposable);
    }
}
