/*
 * Lets the user search meeting addresses around a stored location and pick one from a paged list.
 * Text changes and pull-to-refresh ask the presenter for page one, and pull-up asks for mPage + 1.
 * getListSuc then either replaces addressBeans or appends to it before handing the list to the
 * adapter. mPage, keyword, latitude and longitude are shared by every request. When no latitude is
 * stored, the activity asks for location permission and shows a settings dialog if it is refused.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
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
import com.zenverex.peaschat.adapter.SearchMeetAddressAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.event.MeetRefreshEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.mvp.contract.SearchMeetAddressContract;
import com.zenverex.peaschat.mvp.presenter.SearchMeetAddressPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;

public class SearchMeetAddressActivity extends BaseMvpActivity<SearchMeetAddressPresenter> implements SearchMeetAddressContract.View, TextWatcher {


    @BindView(R.id.ay_search_edit_et)
    EditText mEditEt;
    @BindView(R.id.ay_search_cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.ay_search_title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.ay_search_list_lv)
    RecyclerView mListLv;
    @BindView(R.id.ay_search_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    private SearchMeetAddressAdapter addressAdapter;
    private BaseNiceDialog dialog;
    private String longitude;
    private String latitude;
    private String keyword;
    private List<MeetAddressBean> addressBeans;
    /**
     * Last page number loaded. Each first-page request resets it to 1, and each successful
     * load-more reply raises it.
     */
    private int mPage;

    @Override
    protected int loadLayout() {
        return R.layout.activity_search_meet_address;
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.setTitleBar(mActivity, mTitleLl);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListLv.setLayoutManager(manager);
        // Location is read before any listener is attached, so the first request already carries
        // longitude and latitude. init itself sends no list request.
        initLocation();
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
        // Every edit of the search field reaches afterTextChanged, which sends a fresh page-one
        // request.
        mEditEt.addTextChangedListener(this);

    }

    /**
     * On load-more, mPage advances even when the reply is empty. A non-empty page is appended, and
     * an empty one marks the list as having no more data. Example: after a refresh mPage is 1,
     * pull-up asks for page 2, and its reply sets mPage to 2, so the next pull-up asks for 3. On
     * refresh the list is replaced outright, possibly with null, and the no-more-data flag is
     * cleared so pull-up works again.
     */
    @Override
    public void getListSuc(List<MeetAddressBean> beans, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            mPage++;
            if (beans != null && beans.size() > 0) {
                // addressBeans is null after a refresh that returned null, so it is created before
                // appending.
                if (this.addressBeans == null) {
                    this.addressBeans = new ArrayList<>();
                }
                this.addressBeans.addAll(beans);
                initRv(this.addressBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            this.addressBeans = beans;
            initRv(this.addressBeans);
            if (this.addressBeans != null) {
                this.addressBeans.size();
            }
        }
    }

    @Override
    public String getKeywords() {
        return kingText(mEditEt);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field sets keyword to null rather than to an empty string; both branches
        // restart from page one.
        if (TextUtils.isEmpty(s)) {
            keyword = null;
            getOnePage(false);
        } else {
            keyword = s.toString().trim();
            getOnePage(false);
        }

    }


    /**
     * Every caller in this class passes false for isMore. mPage is reset before the call, so a
     * later load-more continues from page 2.
     */
    private void getOnePage(boolean isMore) {
        mPage = 1;
        mPresenter.getAddressList(mPage, Content.PAGE_SIZE_TWENTY, 3, keyword, longitude, latitude, isMore, false, mContext);
    }

    private void getMorePage() {
        // Asks for the next page; mPage moves on only when it arrives, so a failed load-more asks
        // for the same page again.
        mPresenter.getAddressList(mPage + 1, Content.PAGE_SIZE_TWENTY, 3, keyword, longitude, latitude, false, true, mContext);
    }


    /**
     * The adapter is created once and afterwards fed new lists; the item listener is set again on
     * each call. Choosing an address posts a MeetRefreshEvent with its id and opens MainActivity
     * with page 1 in the extras.
     */
    private void initRv(List<MeetAddressBean> beans) {
        if (addressAdapter == null) {
            addressAdapter = new SearchMeetAddressAdapter(beans);
            mListLv.setAdapter(addressAdapter);
        } else {
            addressAdapter.notifyForChange(beans);
        }
        addressAdapter.setItemManageListener(new SearchMeetAddressAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position, String id) {
                toUserMain(id);
            }

            @Override
            public void onOutCheck(View view, int position, String id) {
                EventBus.getDefault().post(new MeetRefreshEvent(id));
                Bundle bundle = new Bundle();
                bundle.putInt("page", 1);
                startAnimActivity(MainActivity.class, bundle);
            }
        });

    }

    /**
     * Ends both the refresh and load-more indicators as failed, since this callback does not say
     * which request failed. The list and mPage are left unchanged.
     */
    @Override
    public void onFail(int code, String msg) {
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    @Override
    protected SearchMeetAddressPresenter setPresenter() {
        return new SearchMeetAddressPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @OnClick(R.id.ay_search_cancel_tv)
    public void onViewClicked() {
        animFinish();
    }


    /**
     * latitude alone decides whether permission is requested. The values read here are the ones
     * every later request in this class sends.
     */
    private void initLocation() {
        latitude = TokenUtil.getLat();
        longitude = TokenUtil.getLon();
        if (TextUtils.isEmpty(latitude)) {
            checkPermissions();
        }
        LogCat.e("====longitude====" + longitude + "======latitude=====" + latitude);
    }


    /**
     * On grant this only posts a RequestLocationEvent and does not set latitude or longitude in
     * this class. Both kinds of refusal show the same settings dialog.
     */
    private void checkPermissions() {
        LogCat.e("==========请求 位置权限定位===========");
        RxPermissions photoPermission = new RxPermissions(this);
        RxErrorHandler Handler = RxErrorHandler
                .builder()
                .with(mContext)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        boolean UnknownHost = t instanceof UnknownHostException;
                    }
                })
                .build();
        PermissionUtil.externalLocation(
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        EventBus.getDefault().post(new RequestLocationEvent());
                    }
                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        permissionDialog();
                    }
                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        permissionDialog();
                    }
                },
                photoPermission,
                Handler
        );
    }

    /**
     * The dialog is built once and reused on later refusals. setOutCancel(false) keeps it open on
     * outside taps, so the user must choose cancel or confirm. Confirm passes request code 1001 to
     * PermissionUtil.toSetOpen. The callbacks' dialog parameter shadows the field.
     */
    public void permissionDialog() {
        if (dialog == null) {
            dialog = PermissionDialog.newInstance("位置权限未开，建议您在设置中开启位置权限")
                    .setOnNormalClick(new PermissionDialog.NormalClick() {
                        @Override
                        public void onCancel(View v, BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onConfirm(View v, BaseNiceDialog dialog) {
                            PermissionUtil.toSetOpen(SearchMeetAddressActivity.this, 1001);
                            dialog.dismiss();
                        }
                    })
                    .setMargin(40).setOutCancel(false)
                    .show(getSupportFragmentManager());
        } else {
            dialog.show(getSupportFragmentManager());
        }
    }
}
