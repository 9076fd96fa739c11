/*
 * Shows meeting places around the user's stored location in three lists: a swipeable card strip, a
 * horizontal around list and a horizontal business list. Below them sits a two-tab pager of
 * fragments. init reads an optional starting tab and builds the pager and the lists. initLocation
 * then either sends the first requests to the presenter or, when no latitude is stored, asks for
 * location permission instead. The presenter answers through the success callbacks and onFail. The
 * page counters mPage and mBusinessPage are reset on refresh, advanced before each load-more and
 * stepped back when a load fails. Tapping any place posts a MeetRefreshEvent and opens
 * MainActivity with page 1.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.AroundMeetAddressAdapter;
import com.zenverex.peaschat.adapter.MoreAddressTopAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.event.MeetRefreshEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.fragment.CreateMeetFragment;
import com.zenverex.peaschat.fragment.FootMeetFragment;
import com.zenverex.peaschat.mvp.contract.MoreMeetAddressContract;
import com.zenverex.peaschat.mvp.presenter.MoreMeetAddressPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.TokenUtil;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself on mCardSv as the item-changed listener; onCurrentItemChanged only logs the new
 * index.
 */
public class MoreMeetAddressActivity extends BaseMvpActivity<MoreMeetAddressPresenter> implements MoreMeetAddressContract.View, DiscreteScrollView.OnItemChangedListener {
  @BindView(R.id.ay_more_app_barLayout)
  AppBarLayout mAppBarLayout;
  @BindView(R.id.ay_more_card_sv)
  DiscreteScrollView mCardSv;
  @BindView(R.id.ay_more_around_rv)
  RecyclerView mAroundRv;
  @BindView(R.id.ay_more_business_tv)
  TextView mBusinessTv;
  @BindView(R.id.ay_more_business_rv)
  RecyclerView mBusinessRv;
  /**
   * Wraps the business list; its visibility follows whether the last business refresh returned any
   * items.
   */
  @BindView(R.id.ay_more_business_rh)
  SmartRefreshHorizontal mBusinessRl;
  @BindView(R.id.ay_more_tab_layout)
  CommonTabLayout mTabTl;
  @BindView(R.id.ay_more_view_vp)
  ViewPager mViewVp;
  @BindView(R.id.ay_more_search_ll)
  LinearLayout mSearchLl;
  /**
   * Pull and load-more here drive the around list, and a pull also reloads page 1 of the business
   * list.
   */
  @BindView(R.id.ay_more_smart_rh)
  SmartRefreshHorizontal mRefreshRl;
  @BindView(R.id.ay_more_coll_toll_layout)
  CollapsingToolbarLayout mCollTollLayout;

  /**
   * Last banner list from the presenter, handed to the card strip's adapter.
   */
  private List<MeetAddressBean> bannerAddressBeans;
  /**
   * Each holds the page-1 result with later pages appended, and may be null before the first
   * response or when a response carried no list.
   */
  private List<MeetAddressBean> aroundAddressBeans;
  private List<MeetAddressBean> businessBeans;

  private MoreAddressTopAdapter topAdapter;
  private AroundMeetAddressAdapter aroundAdapter;
  private AroundMeetAddressAdapter businessAdapter;
  private BaseNiceDialog dialog;
  private Bundle bundle;

  /**
   * Read as strings from TokenUtil in initLocation and passed unchanged to every presenter
   * request; an empty latitude means no stored location.
   */
  private String latitude, longitude;

  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
  /**
   * Titles and fragments are indexed by the same position, so this array must match the fragment
   * list built in initFragment; its length also sets the pager's offscreen limit.
   */
  protected String[] mTitles = {"我的足迹", "我的创建"};
  private ArrayList<Fragment> fragments;
  /**
   * Starting tab from the intent extra showIndex, 0 when absent; it is expected to index one of
   * the two tabs.
   */
  private int showIndex;
  /**
   * Current page of the around list and of the business list; each is 1 right after a refresh.
   */
  private int mPage;
  private int mBusinessPage;

  @Override
  protected void init() {
    super.init();
    initTitle("更多相遇地");
    // This local shadows the bundle field. When there are no extras, showIndex stays at 0.
    Bundle bundle = getIntent().getExtras();
    if (null != bundle) {
      showIndex = bundle.getInt("showIndex", 0);
    }

    // The fragments and the pager adapter must exist before the tab and pager positions below are
    // set.
    initFragment();
    initView();
    mTabTl.setCurrentTab(showIndex);
    mViewVp.setCurrentItem(showIndex);

    mCardSv.setSlideOnFling(true);
    mCardSv.addOnItemChangedListener(this);
    mCardSv.scrollToPosition(2);
    mCardSv.setItemTransformer(new ScaleTransformer.Builder()
        .setMinScale(0.9f)
        .build());

    // Each horizontal list gets its own LayoutManager, since one manager can be attached to only
    // one RecyclerView.
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mAroundRv.setLayoutManager(manager);

    LinearLayoutManager manager2 = new LinearLayoutManager(this);
    manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
    mBusinessRv.setLayoutManager(manager2);

    mCardSv.scrollToPosition(5);

    // Runs after the list views and managers are set up, so any response finds them ready.
    initLocation();

    // Both reloads pass false for isWait; only the first load in initLocation passes true.
    mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        getOnePage(false);
        getBusinessOnePage(false);
      }
    });
    mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        getMorePage();
      }
    });
    mBusinessRl.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        getBusinessOnePage(false);
      }
    });
    mBusinessRl.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        getBusinessMorePage();
      }
    });
  }

  /**
   * Starts the around list over at page 1; the response is handled as a replacement rather than an
   * append in getAroundListSuc.
   */
  private void getOnePage(boolean isWait) {
    mPage = 1;
    mPresenter.getAroundList(mPage, Content.PAGE_SIZE_TWENTY, 0, longitude, latitude, isWait, false, mContext);
  }

  /**
   * The page number is advanced before the request; a failed load steps it back in onFail.
   */
  private void getMorePage() {
    ++mPage;
    mPresenter.getAroundList(mPage, Content.PAGE_SIZE_TWENTY, 0, longitude, latitude, false, true, mContext);
  }

  /**
   * Same pattern for the business list, with its own counter and a fixed argument of 6 where the
   * around request passes 0.
   */
  private void getBusinessOnePage(boolean isWait) {
    mBusinessPage = 1;
    mPresenter.getBusinessList(mBusinessPage, Content.PAGE_SIZE_TWENTY, 6, longitude, latitude, isWait, false, mContext);
  }

  /**
   * Advanced before the request; onFail steps it back if the business layout is still loading.
   */
  private void getBusinessMorePage() {
    ++mBusinessPage;
    mPresenter.getBusinessList(mBusinessPage, Content.PAGE_SIZE_TWENTY, 6, longitude, latitude, false, true, mContext);
  }

  /**
   * The order here is the tab order: position 0 is FootMeetFragment and position 1 is
   * CreateMeetFragment, matching mTitles.
   */
  private void initFragment() {
    fragments = new ArrayList<>();

    fragments.add(new FootMeetFragment());
    fragments.add(new CreateMeetFragment());
  }

  @Override
  public void getBannerListSuc(List<MeetAddressBean> addressBeans) {
    bannerAddressBeans = addressBeans;
    initTopList(bannerAddressBeans);
  }

  @Override
  public void getAroundListSuc(List<MeetAddressBean> addressBeans, boolean isLoadMore) {
    // A load-more page is appended to the stored list. A null or empty page marks the end, so the
    // layout stops offering load-more.
    if (isLoadMore) {
      mRefreshRl.finishLoadMore(true);
      if (null == addressBeans || addressBeans.size() <= 0) {
        mRefreshRl.finishLoadMoreWithNoMoreData();
      } else {
        // A load more that arrives before any stored list starts a new one to append to.
        if (null == aroundAddressBeans) {
          aroundAddressBeans = new ArrayList<>();
        }
        aroundAddressBeans.addAll(addressBeans);
        initAroundRv(aroundAddressBeans);
      }
    } else {
      // A refresh replaces the list and clears an earlier no-more-data state. For example, after
      // page 3 came back empty, a pull sets mPage to 1 and load-more works again.
      mRefreshRl.finishRefresh(true);
      mRefreshRl.setNoMoreData(false);
      // The list object from the presenter becomes the stored list, so later load-more pages are
      // appended to it.
      aroundAddressBeans = addressBeans;
      initAroundRv(aroundAddressBeans);
      if (null != aroundAddressBeans) {
        int count = aroundAddressBeans.size();
      }
    }
  }

  @Override
  public void getBusinessListSuc(List<MeetAddressBean> addressBeans, boolean isLoadMore) {
    if (isLoadMore) {
      mBusinessRl.finishLoadMore(true);
      if (null == addressBeans || addressBeans.size() <= 0) {
        mBusinessRl.finishLoadMoreWithNoMoreData();
      } else {
        if (null == businessBeans) {
          businessBeans = new ArrayList<>();
        }
        businessBeans.addAll(addressBeans);
        initBusinessRv(businessBeans);
      }
    } else {
      mBusinessRl.finishRefresh(true);
      mBusinessRl.setNoMoreData(false);
      businessBeans = addressBeans;
      initBusinessRv(businessBeans);
      // The business header and list are hidden when a refresh returns nothing and shown again
      // when one returns items.
      if (null != businessBeans && businessBeans.size() > 0) {
        mBusinessTv.setVisibility(View.VISIBLE);
        mBusinessRl.setVisibility(View.VISIBLE);
      } else {
        mBusinessTv.setVisibility(View.GONE);
        mBusinessRl.setVisibility(View.GONE);
      }
      if (null != businessBeans) {
        int count = businessBeans.size();
      }
    }
  }

  @Override
  public void onFail(int ecode, String message) {
    // Only a layout still in the Loading state had its page advanced, so only that counter is
    // stepped back. For example, a failed load of mPage 3 returns it to 2, and the next load-more
    // asks for page 3 again. onFail does not say which list failed, so both layouts are then
    // finished as failed.
    if (mRefreshRl.getState() == RefreshState.Loading) {
      --mPage;
    }
    if (mBusinessRl.getState() == RefreshState.Loading) {
      --mBusinessPage;
    }
    mRefreshRl.finishRefresh(false);
    mRefreshRl.finishLoadMore(false);
    mBusinessRl.finishRefresh(false);
    mBusinessRl.finishLoadMore(false);
    // A toast appears only when the failure carries a message.
    if (!TextUtils.isEmpty(message)) {
      Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Creates the adapter on the first call and afterwards passes new data through notifyForChange.
   * The tap listener is set again on every call.
   */
  private void initTopList(List<MeetAddressBean> addressBeans) {
    if (null == topAdapter) {
      topAdapter = new MoreAddressTopAdapter(addressBeans);
      mCardSv.setAdapter(topAdapter);
    } else {
      topAdapter.notifyForChange(addressBeans);
    }
    topAdapter.setItemManageListener(new MoreAddressTopAdapter.OnItemCheckListener() {
      @Override
      public void onOutCheck(View view, int position, int itemCount, String s) {
        // Posts the tapped item's string before starting MainActivity with page 1 in its extras.
        EventBus.getDefault().post(new MeetRefreshEvent(s));
        bundle = new Bundle();
        bundle.putInt("page", 1);
        startAnimActivity(MainActivity.class, bundle);
      }
    });
  }

  /**
   * Same create-once pattern as initTopList, here for the around list.
   */
  private void initAroundRv(List<MeetAddressBean> addressBeans) {
    if (null == aroundAdapter) {
      aroundAdapter = new AroundMeetAddressAdapter(addressBeans);
      mAroundRv.setAdapter(aroundAdapter);
    } else {
      aroundAdapter.notifyForChange(addressBeans);
    }
    aroundAdapter.setItemManageListener(new AroundMeetAddressAdapter.OnItemCheckListener() {
      @Override
      public void onOutCheck(View view, int position, String s) {
        EventBus.getDefault().post(new MeetRefreshEvent(s));
        Bundle bundle = new Bundle();
        bundle.putInt("page", 1);
        startAnimActivity(MainActivity.class, bundle);
      }
    });
  }

  /**
   * The business list reuses the around adapter class and reacts to taps the same way.
   */
  private void initBusinessRv(List<MeetAddressBean> addressBeans) {
    if (null == businessAdapter) {
      businessAdapter = new AroundMeetAddressAdapter(addressBeans);
      mBusinessRv.setAdapter(businessAdapter);
    } else {
      businessAdapter.notifyForChange(addressBeans);
    }
    businessAdapter.setItemManageListener(new AroundMeetAddressAdapter.OnItemCheckListener() {
      @Override
      public void onOutCheck(View view, int position, String s) {
        EventBus.getDefault().post(new MeetRefreshEvent(s));

        Bundle bundle = new Bundle();
        bundle.putInt("page", 1);
        startAnimActivity(MainActivity.class, bundle);
      }
    });
  }

  /**
   * Shows the second title-bar image and makes it open CreateMeetAddressActivity, the same screen
   * the create text button opens.
   */
  @Override
  protected void initTitleBar(RelativeLayout relativeLayout, TextView textView, ImageView imageView1, TextView textView1, ImageView imageView2, TextView textView2) {
    imageView2.setImageResource(R.mipmap.icon_release_dynamic);
    imageView2.setVisibility(View.VISIBLE);
    imageView2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startAnimActivity(CreateMeetAddressActivity.class);
      }
    });
  }

  @Override
  public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
    LogCat.e("==============滚动结束==========索引=====" + position);
  }

  /**
   * One handler serves the search bar and the create button, told apart by view id; any other id
   * does nothing.
   */
  @OnClick({R.id.ay_meet_tool_bar, R.id.ay_more_create_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ay_meet_tool_bar:
        startAnimActivity(SearchMeetAddressActivity.class);
        break;
      case R.id.ay_more_create_tv:
        startAnimActivity(CreateMeetAddressActivity.class);
        break;
    }
  }

  /**
   * Serves the fixed fragments list by position. getCount follows the list's size, so mTitles must
   * cover every position.
   */
  private class MyPagerAdapter extends FragmentPagerAdapter {
    MyPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mTitles[position];
    }
  }

  /**
   * Builds one text-only tab per title, using 0 for both icons, and keeps the tabs and the pager
   * in step in both directions. Each listener checks the current position first, so a change made
   * by the other side is not set again.
   */
  private void initView() {
    mViewVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    for (int i = 0; i < mTitles.length; i++) {
      final int finalI = i;
      mTabEntities.add(new CustomTabEntity() {
        @Override
        public String getTabTitle() {
          return mTitles[finalI];
        }

        @Override
        public int getTabSelectedIcon() {
          return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
          return 0;
        }
      });
    }

    mTabTl.setTabData(mTabEntities);
    mTabTl.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        if (mViewVp.getCurrentItem()!= position){
          mViewVp.setCurrentItem(position);
        }
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    mViewVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        if (mTabTl.getCurrentTab() != position) {
          mTabTl.setCurrentTab(position);
        }

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // With two titles the limit is 2, so neither fragment is torn down when swiping between tabs.
    mViewVp.setOffscreenPageLimit(mTitles.length);
  }

  @Override
  protected MoreMeetAddressPresenter setPresenter() {
    return new MoreMeetAddressPresenter();
  }

  /**
   * When no latitude is stored, no list is requested here; permission is asked instead, and its
   * success only posts a RequestLocationEvent. Only the around list's first page is requested with
   * isWait true.
   */
  private void initLocation() {
//    获取定位信息
    latitude = TokenUtil.getLat();
    longitude = TokenUtil.getLon();
    if (TextUtils.isEmpty(latitude)) {
      checkPermissions();
    } else {
      mPresenter.getBannerList(2, longitude, latitude, mContext);
      getOnePage(true);
      getBusinessOnePage(false);
    }
    LogCat.e("====longitude====" + longitude + "======latitude=====" + latitude);
  }

  /**
   * Requests location through PermissionUtil.externalLocation; a plain denial and a
   * never-ask-again denial both show the settings dialog.
   */
  private void checkPermissions() {
    LogCat.e("==========请求 位置权限定位===========");
    RxPermissions rxPermissions = new RxPermissions(this);
    RxErrorHandler mErrorHandler = RxErrorHandler.builder()
        .with(mContext)
        .responseErrorListener(new ResponseErrorListener() {
          @Override
          public void handleResponseError(Context context, Throwable t) {
            boolean isUnknownHost = t instanceof UnknownHostException;
          }
        })
        .build();
    PermissionUtil.RequestPermission requestPermission = new PermissionUtil.RequestPermission() {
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
    };
    PermissionUtil.externalLocation(requestPermission, rxPermissions, mErrorHandler);
  }

  /**
   * Reuses the instance in the dialog field when it already holds one. Confirming opens the app's
   * settings with request code 1001, and both buttons dismiss the dialog.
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
              PermissionUtil.toSetOpen(MoreMeetAddressActivity.this, 1001);
              dialog.dismiss();
            }
          }).setMargin(40).setOutCancel(false).show(getSupportFragmentManager());
    } else {
      dialog.show(getSupportFragmentManager());
    }
  }

  /**
   * Passes each presenter subscription to addDisposable from the base activity.
   */
  @Override
  public void checkDisposable(Disposable disposable) {
    addDisposable(disposable);
  }

  @Override
  protected int loadLayout() {
    return R.layout.activity_more_meet_address;
  }
}
