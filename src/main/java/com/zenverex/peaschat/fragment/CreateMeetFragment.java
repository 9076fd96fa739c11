/*
 * Shows a paged, pull-to-refresh list of meet addresses loaded for the device's position. On first
 * visibility, initLocation reads the stored location: with a non-zero latitude it loads page 1 at
 * once, and with no stored location it starts the location-permission flow. That flow posts
 * RequestLocationEvent when permission is granted and shows a dialog that leads to settings when
 * it is refused. A LocationSucEvent saves new coordinates and reloads page 1, and every page
 * request sends the longitude and latitude fields. getListSuc replaces or extends addressBeans,
 * and taps on items act according to each item's status.
 */
package com.zenverex.peaschat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.CreateMeetAddressActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.adapter.CreateMeetAddressAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.event.CheckPermissionEvent;
import com.zenverex.peaschat.event.LocationSucEvent;
import com.zenverex.peaschat.event.MeetRefreshEvent;
import com.zenverex.peaschat.event.NewMeetAddressEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.mvp.contract.CreateMeetContract;
import com.zenverex.peaschat.mvp.presenter.CreateMeetPresenter;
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
 * description 发起约单列表
 */
public class CreateMeetFragment extends BaseMvpLazyFragment<CreateMeetPresenter> implements CreateMeetContract.View {
    @BindView(R.id.ft_create_list_lv)
    RecyclerView mListLv;
    @BindView(R.id.ft_create_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_create_no_date)
    LinearLayout mNoDate;

    /**
     * Created on the first initRv call and reused after that.
     */
    private CreateMeetAddressAdapter addressAdapter;
    /**
     * Refresh results replace this list by reference, and load-more results are appended to it.
     */
    private List<MeetAddressBean> addressBeans;
    /**
     * Page number of the last request, starting at 1; onFail lowers it only while it is above 1.
     */
    private int mPage;
    /**
     * Kept after the first refusal, so later refusals show this same instance again.
     */
    private BaseNiceDialog dialog;
    /**
     * Each click case assigns a new Bundle here before opening an activity.
     */
    private Bundle bundle;
    /**
     * Coordinates kept as strings; they stay null until initLocation or a LocationSucEvent sets
     * them, so a refresh before that sends null values.
     */
    private String longitude;
    private String latitude;
    @Override
    protected int loadLayout() {
        return R.layout.fragment_create_meet;
    }

    @Override
    protected void init() {
        super.init();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListLv.setLayoutManager(manager);


        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOnePage(false);
            }
        });

        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMorePage();
            }
        });

    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====附近的人====第一次显示===========");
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

    @Subscribe
    public void onEventMainThread(NewMeetAddressEvent event){
        // A created or edited address reported on EventBus reloads page 1 quietly with the current
        // coordinates.
        LogCat.e("===========新建或者修改成功 刷新列表======");
        getOnePage(false);
    }


    private void getOnePage(boolean isShow) {
        mPage = 1;
        // Both page requests send the same fixed 4 and the stored coordinates, so page 2 uses the
        // same position as page 1 unless a location event replaced it in between.
        mPresenter.getAddressList(mPage, Content.PAGE_SIZE_TWENTY, 4,longitude,latitude, isShow, false, mContext);
    }

    private void getMorePage() {
        mPage = mPage + 1;
        mPresenter.getAddressList(mPage, Content.PAGE_SIZE_TWENTY, 4,longitude,latitude, false, true, mContext);
    }

    @Override
    public void getListSuc(List<MeetAddressBean> beans,boolean isMore) {
        if(isMore){
            mRefreshRl.finishLoadMore(true);
            if(beans !=null && beans.size()>0){
                // Starts a new list if a load-more result arrives before any refresh has set it.
                if(addressBeans==null){
                    addressBeans=new ArrayList<>();
                }
                addressBeans.addAll(beans);
                initRv(addressBeans);
            }else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            addressBeans = beans;
            initRv(addressBeans);
            if(addressBeans !=null && addressBeans.size()>0){
                mNoDate.setVisibility(View.GONE);
            }else {
                mNoDate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The first call creates the adapter and attaches it; later calls pass the list to
     * notifyForChange. The listener is set again each time.
     */
    private void initRv(List<MeetAddressBean> list){
        if(addressAdapter==null){
            addressAdapter = new CreateMeetAddressAdapter(list);
            mListLv.setAdapter(addressAdapter);
        }else {
            addressAdapter.notifyForChange(list);
        }
        addressAdapter.setItemManageListener(new CreateMeetAddressAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position,String userId) {
                toUserMain(userId);
            }

            @Override
            public void onOutCheck(View view, int position, String id,int status) {
                // Status 1 posts MeetRefreshEvent with the item id, then opens MainActivity with
                // page 1. Status 2 opens CreateMeetAddressActivity with the id. Any other status
                // shows a toast.
                switch (status){
                    case 1:
                        EventBus.getDefault().post(new MeetRefreshEvent(id));
                        bundle = new Bundle();
                        bundle.putInt("page", 1);
                        startAnimActivity(MainActivity.class,bundle);
                        break;
                    case 2:
                        bundle = new Bundle();
                        bundle.putString("id", id);
                        startAnimActivity(CreateMeetAddressActivity.class,bundle);
                        break;
                    default:
                        ToastUtil.toastInfo("审核中，请稍后");
                        break;
                }
            }
        });
    }

    private void initLocation() {
        // A null result starts the permission flow; a stored bean with latitude 0 takes neither
        // branch.
        LocationBean bean = TokenUtil.getAMapLocation();
        if (bean != null) {
            // A stored latitude of zero is treated as unset: nothing is loaded and no new
            // location is requested, so the list stays empty until a LocationSucEvent arrives.
            if (bean.getLatitude() != 0) {
                // Doubles become strings by concatenation, which is the form getAddressList is
                // given.
                longitude = bean.getLongitude() + "";
                latitude = bean.getLatitude() + "";
                getOnePage(true);
            }
        } else {
            LogCat.e("====================获取位置信息错误，重新定位======");
            checkPermissions();
        }
        LogCat.e("====lon====" + longitude + "======lat=====" + latitude);
    }

    @Subscribe
    public void onEventMainThread(LocationSucEvent event) {
        longitude = event.getLongitude() + "";
        latitude = event.getLatitude() + "";
        LogCat.e("-->location", "location====附近动态====定位成功重新拉取列表信息====" + longitude + "======lat=====" + latitude);
        getOnePage(true);
    }

    private void checkPermissions() {
        LogCat.e("==========请求 位置权限定位===========");
        // Does nothing while the fragment has no activity, because RxPermissions is built on the
        // activity.
        if (getActivity() != null) {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            RxErrorHandler mErrorHandler = RxErrorHandler.builder().with(mContext).responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    if (t instanceof UnknownHostException) {

                    }
                }
            }).build();
            PermissionUtil.externalLocation(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Granting permission posts RequestLocationEvent; this class reloads only when
                    // a LocationSucEvent comes back.
                    EventBus.getDefault().post(new RequestLocationEvent());
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // Both kinds of refusal show the same settings dialog.
                    permissionDialog();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionDialog();
                }
            }, rxPermissions, mErrorHandler);
        }
    }

    private void permissionDialog() {
        // The first build sets margin 40 and turns off cancel on outside touch; the confirm button
        // opens settings with request code 1001 and then dismisses the dialog.
        if (dialog == null) {
            dialog = PermissionDialog.newInstance("位置权限未开，建议您在设置中开启位置权限")
                    .setOnNormalClick(new PermissionDialog.NormalClick() {
                        @Override
                        public void onCancel(View v, BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(View v, BaseNiceDialog dialog) {
                            PermissionUtil.toSetOpen(getActivity(),1001);
                            dialog.dismiss();
                        }
                    }).setMargin(40).setOutCancel(false).show(getChildFragmentManager());
        } else {
            dialog.show(getChildFragmentManager());
        }
    }

    @Subscribe
    public void onEventMainThread(CheckPermissionEvent event) {
        checkPermissions();
    }
    @Override
    protected CreateMeetPresenter setPresenter() {
        return new CreateMeetPresenter();
    }

    @Override
    public void onFail(int type, String error) {
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
        if (type == 240) {
            checkPermissions();
        }
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }
}
