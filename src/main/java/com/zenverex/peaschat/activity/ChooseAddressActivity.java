/*
 * Lets the user search nearby places and pick one. Paged results come from the presenter for the
 * current coordinates and keyword, and a tapped item is posted as ChooseAddressEvent before the
 * screen closes. Coordinates come first from TokenUtil. If the cached latitude is empty, the
 * location permission is requested: a grant posts RequestLocationEvent and waits for
 * LocationSucEvent, while a denial shows an error view whose retry opens settings with request
 * code 1001. onActivityResult answers that code by asking again. mPage advances only when a
 * load-more page succeeds.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.NearbyAddressAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.NearbyAddressBean;
import com.zenverex.peaschat.event.ChooseAddressEvent;
import com.zenverex.peaschat.event.LocationSucEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.mvp.contract.ChooseAddressContract;
import com.zenverex.peaschat.mvp.presenter.ChooseAddressPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 查找地点
 */
public class ChooseAddressActivity extends BaseMvpActivity<ChooseAddressPresenter> implements ChooseAddressContract.View, TextWatcher {

    @BindView(R.id.ay_choose_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_choose_content_et)
    EditText mContentEt;
    @BindView(R.id.ay_choose_list_lv)
    ListView mListLv;
    private BaseNiceDialog dialog;

    /**
     * Both coordinates are kept as strings and passed unchanged to the presenter.
     */
    private String longitude;       //经度
    private String latitude;        //纬度

    private String keyword;         //搜索关键字
    private int mPage;
    private NearbyAddressAdapter addressAdapter;
    private List<NearbyAddressBean> addressBeans;
    private LoadingLayout mLoading;
    /**
     * Read from the "searchChangeAll" extra and false by default; only when it is true does typing
     * switch searchType to 1.
     */
    private boolean searchChangeAll;
    private int searchType = 0;                    //  搜索类型 0:单个位置, 1: 修改全部位置
    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void initTitleBar(RelativeLayout rl_root_title, TextView right, ImageView ivLeft, TextView tvTitle, ImageView ivRight, TextView tvLeft) {
        // Hides the back icon and makes the right-hand "取消" text close the screen.
        ivLeft.setVisibility(View.GONE);
        right.setText("取消");
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animFinish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        initTitle("选择地点");

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            searchChangeAll = bundle.getBoolean("searchChangeAll",false);
        }

        // The list is wrapped so it can switch between content, empty and error states; it shows
        // the empty state until a first page arrives.
        mLoading = LoadingLayout.wrap(mListLv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);
        mLoading.showEmpty();

        mLoading.setErrorImage(R.drawable.icon_address_power_empty);
        mLoading.setErrorText("需要打开位置哦~");
        mLoading.setRetryText("去设置");
        // Opens the system settings with request code 1001, which onActivityResult matches to ask
        // for permission again.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.toSetOpen(ChooseAddressActivity.this,1001);
            }
        });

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

        mContentEt.addTextChangedListener(this);

        // Runs after the refresh and text listeners are set up, so a first page that loads right
        // away can finish the refresh state.
        initLocation();

    }

    /**
     * 初始化定位权限
     */
    private void initLocation(){
        latitude = TokenUtil.getLat();
        longitude = TokenUtil.getLon();
        // Only latitude is checked: a cached latitude with an empty longitude still loads a page.
        if(TextUtils.isEmpty(latitude)){
            checkPermissions();
        }else getOnePage(true);

        LogCat.e("====longitude===="+longitude+"======latitude====="+latitude);

    }

    /**
     * 获取定位后的 长纬度信息
     * @param event
     */
    @Subscribe
    public void onEventMainThread(LocationSucEvent event) {
        // The event's coordinates replace the cached ones, and the same branch as initLocation
        // follows: an empty latitude asks for permission again, otherwise page 1 loads with the
        // loading indicator.
        longitude = ""+event.getLongitude();
        latitude = ""+event.getLatitude();
        if(TextUtils.isEmpty(latitude)){
            checkPermissions();
        }else getOnePage(true);

        LogCat.e("====longitude===="+longitude+"======latitude====="+latitude);
    }


    /**
     * 动态申请位置权限
     */
    private void checkPermissions(){
        LogCat.e("==========请求 位置权限定位===========");
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(mContext)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        if(t instanceof UnknownHostException){

                        }
                    }
                })
                .build();
        // rxPermissions and rxErrorHandler are both passed to PermissionUtil, which reports the
        // result through the three callbacks below.
        PermissionUtil.externalLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // A grant does not load data here; the coordinates arrive later through
                // LocationSucEvent.
                EventBus.getDefault().post(new RequestLocationEvent());
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain denial and a "never ask again" denial both show the error view with its
                // settings retry.
                mLoading.showError();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mLoading.showError();
            }
        },rxPermissions,rxErrorHandler);
    }



    /**
     * The dialog is built on first use and kept, so later calls show the same instance again; its
     * confirm button opens settings with request code 1001.
     */
    public void permissionDialog(){
        if(dialog == null){
            dialog = PermissionDialog.newInstance("位置权限未开，建议您在设置中开启位置权限")
                    .setOnNormalClick(new PermissionDialog.NormalClick() {
                        @Override
                        public void onCancel(View v, BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(View v, BaseNiceDialog dialog) {
                            PermissionUtil.toSetOpen(ChooseAddressActivity.this,1001);
                            dialog.dismiss();
                        }
                    })
                    .setMargin(40)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());
        }else {
            dialog.show(getSupportFragmentManager());
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit reloads page 1 without the loading indicator. Non-empty text becomes the
        // keyword and sets searchType to 1 only when searchChangeAll is on. Clearing the text sets
        // the keyword to null and searchType back to 0.
        if(s!= null && !s.toString().isEmpty()) {
            if(searchChangeAll)searchType = 1;
            keyword = s.toString();
            getOnePage(false);
        }else {
            keyword = null;
            searchType = 0;
            getOnePage(false);
        }
    }

    /**
     * 获取第一页
     * @param showLoading
     */
    private void getOnePage(boolean showLoading){
        // Resetting to 1 here is what lets a later load-more ask for page 2.
        mPage = 1;
        mPresenter.getAddress(longitude,latitude,keyword,mPage,Content.PAGE_SIZE_TWENTY,showLoading,false,searchType,mContext);
    }

    /**
     * 加载更多
     */
    private void getMorePage(){
        // Asks for the next page; mPage advances only when it arrives, so a failed load-more asks
        // for the same page again.
        mPresenter.getAddress(longitude,latitude,keyword,mPage + 1,Content.PAGE_SIZE_TWENTY,false,true,searchType,mContext);
    }

    @Override
    public void getCommentSuc(List<NearbyAddressBean> data, boolean isLoadMore) {
        // Load-more branch. Example: after page 1, mPage is 1 and getMorePage asks for 2; this
        // success makes mPage 2, so the next load-more asks for 3.
        if(isLoadMore){
            mRefreshRl.finishLoadMore(true);
            mPage++;
            if(data != null && data.size() > 0){
                // If no first page has set addressBeans yet, this page becomes the list.
                if(addressBeans == null){
                    addressBeans = data;
                }else addressBeans.addAll(data);
                initAddressList(addressBeans);
            }else {
                // An empty or null page stops further load-more, although mPage has already been
                // advanced.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // A refresh clears the no-more-data flag, so load-more works again after an earlier
            // final page.
            mRefreshRl.setNoMoreData(false);
            // Keeps the returned list itself, so later load-more pages are added straight into it;
            // a null or empty result shows the empty state.
            addressBeans = data;
            initAddressList(addressBeans);
            if(addressBeans != null && addressBeans.size() > 0){
                mLoading.showContent();
            }else mLoading.showEmpty();
        }
    }

    @Override
    public void onFail(int errorCode, String message) {
        // Both indicators are finished with true, and mPage is left unchanged, so the next
        // load-more requests the same page again.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    /**
     * 渲染地址列表
     * @param data
     */
    private void initAddressList(List<NearbyAddressBean> data){
        // The adapter is created once; later calls hand the list to notifyChanged.
        if(addressAdapter == null){
            addressAdapter = new NearbyAddressAdapter(data);
            mListLv.setAdapter(addressAdapter);
        }else addressAdapter.notifyChanged(data);

        // The listener is set again on every render. It reads addressBeans at click time, so the
        // position indexes the list as it stands now.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBus.getDefault().post(new ChooseAddressEvent(addressBeans.get(position)));
                animFinish();
            }
        });
    }


    @Override
    protected ChooseAddressPresenter setPresenter() {
        return new ChooseAddressPresenter();
    }

    @Override
    public String getKeywords() {
        return kingText(mContentEt);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.e("===========ChooseAddressActivity 回调=="+"resultCode=="+resultCode+"==="+"requestCode==="+requestCode);

        // Any return from settings under code 1001 asks for permission again, whatever resultCode
        // is.
        if(requestCode == 1001){
            LogCat.e("===========我是去设置权限之后回来的回调====");
            checkPermissions();
        }

    }
}
