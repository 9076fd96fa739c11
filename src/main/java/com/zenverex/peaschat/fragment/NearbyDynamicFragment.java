/*
 * Shows a paged list of nearby posts for the device's location, with pull-to-refresh, load-more,
 * likes, deletion, sharing and navigation from each item. The coordinates come from a cached
 * location or, failing that, from a permission request whose fix arrives later as a
 * LocationSucEvent; each list request waits on them. getOnePage and getMorePage ask the presenter
 * for a page, and the presenter answers through getListSuc or onFail. mPage, dynamicsBeans and the
 * coordinates are shared by those paths. init must run first, because it wires the refresh
 * listeners and the LoadingLayout that the callbacks use.
 */
package com.zenverex.peaschat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.ChooseFriendActivity;
import com.zenverex.peaschat.activity.ConfirmLabelActivity;
import com.zenverex.peaschat.activity.DynamicDetailActivity;
import com.zenverex.peaschat.activity.ProveUserActivity;
import com.zenverex.peaschat.activity.TestCenterActivity;
import com.zenverex.peaschat.activity.TopicCenterActivity;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.adapter.NearbyDynamicAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.ShareInfoBean;
import com.zenverex.peaschat.bean.TopicBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.dialog.ConfirmLabelDialog;
import com.zenverex.peaschat.dialog.DelOrReportDialog;
import com.zenverex.peaschat.dialog.ProveHelpDialog;
import com.zenverex.peaschat.event.CheckPermissionEvent;
import com.zenverex.peaschat.event.DynamicGuildEvent;
import com.zenverex.peaschat.event.LocationSucEvent;
import com.zenverex.peaschat.event.PraiseDynamicEvent;
import com.zenverex.peaschat.event.ReleaseSucEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.mvp.contract.NearbyDynamicContract;
import com.zenverex.peaschat.mvp.presenter.NearbyDynamicPresenter;
import com.zenverex.peaschat.utils.BitImageDataUtil;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.CountUtil;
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
 * Presenter results come back through the contract methods below: list pages, like results, user
 * labels, help votes and failures.
 */
public class NearbyDynamicFragment extends BaseMvpLazyFragment<NearbyDynamicPresenter> implements NearbyDynamicContract.View {

  @BindView(R.id.ft_dynamic_refresh_rl)
  SmartRefreshLayout mRefreshRl;
  @BindView(R.id.ft_dynamic_list_rv)
  RecyclerView mListRv;
  @BindView(R.id.ft_dynamic_out_ll)
  LinearLayout mOutLl;
  /**
   * Wraps the RecyclerView and switches it between content, empty and error views. Its error view
   * is shown when location permission is refused.
   */
  private LoadingLayout mLoading;

  /**
   * One-based number of the last page requested. getOnePage resets it to 1, getMorePage raises it,
   * and onFail lowers it again while it is above 1.
   */
  private int mPage;
  /**
   * Created on the first initRv call and reused after that.
   */
  private NearbyDynamicAdapter dynamicAdapter;

  /**
   * Follows the fragment's visibility. The adapter only sees this value when it is constructed,
   * because later updates pass a literal true instead.
   */
  private boolean showGuide;
  /**
   * The list on screen. A refresh replaces it, a load-more appends to it, and dynamicZanSuc
   * indexes it by adapter position, so it must stay in step with the adapter.
   */
  private List<NearbyDynamicBean> dynamicsBeans;
  /**
   * Stored as strings built from the numeric fix. Both stay null until the cache or a
   * LocationSucEvent sets them, and requests sent before that carry null coordinates.
   */
  private String longitude;
  private String latitude;
  private String uId;

  /**
   * Permission dialog built on the first permissionDialog call and shown again on later calls.
   */
  private BaseNiceDialog dialog;

  @Override
  protected int loadLayout() {
    return R.layout.fragment_nearby_dynamic;
  }

  @Override
  protected void init() {
    super.init();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mListRv.setLayoutManager(layoutManager);
    // Needs the layout manager already set, since the wrapped RecyclerView goes on being used for
    // the list.
    mLoading = LoadingLayout.wrap(mListRv);

    mLoading.setEmptyText("去附近的人看看吧~");
    mLoading.setEmptyImage(R.drawable.icon_eva_empty);
    mLoading.setErrorImage(R.drawable.icon_address_power_empty);
    mLoading.setErrorText(mContext.getResources().getString(R.string.address_power_error));
    mLoading.setRetryText(mContext.getResources().getString(R.string.open_power));
    // Retry sends the user to the system settings with request code 1001, the same code
    // permissionDialog uses.
    mLoading.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (getActivity() != null) {
          PermissionUtil.toSetOpen(getActivity(), 1001);
        }
      }
    });

    mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refresh reloads page 1 without the loading overlay, since the refresh header
        // already shows progress.
        getOnePage(false);
      }
    });
    mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        getMorePage();
      }
    });

    // The label prompt runs only while the stored count is 1. ConfirmLabelDialog saves 2, so with
    // 3 labels the dialog shows once and the next init skips the request.
    if (CountUtil.getIndexHeadNum() == 1) {
      mPresenter.getUserLabel(TokenUtil.getUserId(), mContext);
    }
  }

  @Override
  protected void onFragmentFirstVisible() {
    LogCat.e("====附近动态====第一次显示===========");
    // Location is resolved only on first visibility, so the list loads lazily instead of in init.
    initLocation();
  }

  @Override
  protected void onFragmentVisibleChange(boolean isVisible) {
    if (isVisible) {
      LogCat.e("=====附近动态=====可见=========");
      showGuide = true;
    } else {
      LogCat.e("=====附近动态=====不可见=========");
      showGuide = false;
    }
  }

  @Override
  protected NearbyDynamicPresenter setPresenter() {
    return new NearbyDynamicPresenter();
  }

  @Override
  public void checkDisposable(Disposable disposable) {
    addDisposable(disposable);
  }

  /**
   * Saves 2 before showing, so the prompt is not repeated even if the user never confirms. The
   * dialog can't be closed by tapping outside. On confirm the labels go to ConfirmLabelActivity.
   * The cast succeeds only when the list is an ArrayList, and a null list is passed through as
   * null.
   */
  private void ConfirmLabelDialog(List<UserLabelBean> beans) {
    CountUtil.saveIndexHeadNum(2);
    ConfirmLabelDialog
        .newInstance()
        .setOnNormalClick(new ConfirmLabelDialog.NormalClick() {
          @Override
          public void onConfirm(View view, BaseNiceDialog niceDialog) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) beans);
            startAnimActivity(ConfirmLabelActivity.class, bundle);
            niceDialog.dismiss();
          }
        })
        .setAnimStyle(R.style.DefaultAnimation)
        .setOutCancel(false)
        .setMargin(40)
        .show(getChildFragmentManager());
  }

  /**
   * Only likes made from the detail screen opened by onDetailCheck (jumpInType 3) reload the list
   * here. They reload page 1 with the loading overlay.
   */
  @Subscribe
  public void onEventMainThread(PraiseDynamicEvent event) {
    if (event.getJumpInType() == 3) {
      LogCat.e("====点赞回调====");
      getOnePage(true);
    }
  }

  @Subscribe
  public void onEventMainThread(ReleaseSucEvent event) {
    LogCat.e("====发布动态成功后  刷新====");
    // A newly published post may land on page 1, so the list restarts from the first page.
    getOnePage(false);
  }

  /**
   * Sends false as the load-more flag, which makes getListSuc take its refresh branch.
   */
  private void getOnePage(boolean isShowLoading) {
    mPage = 1;
    mPresenter.getDynamicList(uId, longitude, latitude, mPage, Content.PAGE_SIZE_TWENTY,
        isShowLoading, false, mContext);
  }

  /**
   * Increments mPage before the request and rolls it back in onFail. After a failed load-more,
   * the next attempt asks again for the page that failed.
   */
  private void getMorePage() {
    mPage++;
    mPresenter
        .getDynamicList(uId, longitude, latitude, mPage, Content.PAGE_SIZE_TWENTY, false, true,
            mContext);
  }

  @Override
  public void getListSuc(List<NearbyDynamicBean> dynamicsBeans, boolean isLoadMore) {
    if (isLoadMore) {
      mRefreshRl.finishLoadMore(true);
      if (dynamicsBeans != null && dynamicsBeans.size() > 0) {
        // Appends into the list kept from the last refresh. If no refresh has set
        // this.dynamicsBeans yet, a new list is started first.
        if (this.dynamicsBeans == null) {
          this.dynamicsBeans = new ArrayList<>();
        }
        this.dynamicsBeans.addAll(dynamicsBeans);
        initRv(this.dynamicsBeans, showGuide);
      } else {
        mRefreshRl.finishLoadMoreWithNoMoreData();
      }
    } else {
      mRefreshRl.finishRefresh(true);
      // Clears any earlier "no more data" state so load-more works again after a refresh.
      mRefreshRl.setNoMoreData(false);
      // Keeps the presenter's list object itself, and later load-mores append to that same object.
      this.dynamicsBeans = dynamicsBeans;
      // Runs even for a null or empty page, so the adapter is cleared before the empty view is
      // shown.
      initRv(this.dynamicsBeans, showGuide);
      if (this.dynamicsBeans != null && this.dynamicsBeans.size() > 0) {
        mLoading.showContent();
      } else {
        mLoading.showEmpty();
      }
    }
  }

  @Override
  public void dynamicZanSuc(PraiseBean bean, int position, boolean isPraise) {
    dynamicsBeans.get(position).setIs_praise(!isPraise);
    dynamicsBeans.get(position).setPraise_num(bean.getNum());
    initRv(dynamicsBeans, showGuide);
  }

  @Override
  public void getUserLabelSuc(List<UserLabelBean> list) {
    // A null list or one with fewer than 5 labels brings up the prompt. For example, 4 labels show
    // the dialog and 5 do not.
    if (list == null || list.size() < 5) {
      ConfirmLabelDialog(list);
    }
  }

  @Override
  public void proveSuc(BaseBean bean) {
    LogCat.e("====表决成功====");
    getOnePage(false);
  }

  @Override
  public void onFail(int code, String msg) {
    if (mPage > 1) {
      mPage--;
    }
    mRefreshRl.finishRefresh(true);
    mRefreshRl.finishLoadMore(true);
  }

  /**
   * Builds the adapter once and reuses it after that. The item listener is set again on every
   * call.
   */
  private void initRv(List<NearbyDynamicBean> dynamicsBeans, boolean showGuide) {
    if (dynamicAdapter == null) {
      dynamicAdapter = new NearbyDynamicAdapter(dynamicsBeans, true, showGuide);
      mListRv.setAdapter(dynamicAdapter);
    } else {
      // Passes literal true flags in place of showGuide, so the current visibility is not
      // forwarded here.
      dynamicAdapter.notifyForChange(dynamicsBeans, true, true);
    }
    dynamicAdapter.setItemManageListener(new NearbyDynamicAdapter.OnItemCheckListener() {

      @Override
      public void onHeadCheck(View v, int position, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicId", id);
        startAnimActivity(ProveUserActivity.class, bundle);
      }

      @Override
      public void onSetImageCheck(View v, int position, String id, String uId) {
        delDynamicDialog(id, uId);
      }

      @Override
      public void onDismissBack(View view) {
        // The adapter's dismiss callback is forwarded as a DynamicGuildEvent for whoever
        // subscribes.
        EventBus.getDefault().post(new DynamicGuildEvent());
      }

      @Override
      public void onAllContentShow(View v, int position, boolean open) {
      }

      @Override
      public void onUserMainShow(View v, int position, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", id);
        startAnimActivity(UserMainActivity.class, bundle);
      }

      @Override
      public void onDetailCheck(View v, int position, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Type 3 is the value that the PraiseDynamicEvent handler above checks for when it decides
        // to reload.
        bundle.putInt("jumpInType", 3);
        startAnimActivity(DynamicDetailActivity.class, bundle);
      }

      @Override
      public void onShowBitImage(View v, int position, List<ImagesBean> list) {
        LogCat.e("=====================" + list.toString());
        ImagePreview
            .getInstance()
            .setContext(getActivity())
            // 设置从第几张开始看,索引从0开始
            .setIndex(position)
            // 开启拖拽退出
            .setEnableDragClose(true)
            // 开启上拉拖拽退出
            .setEnableUpDragClose(true)
            .setImageInfoList(BitImageDataUtil.getImages(list))
            // 显示
            .start();
      }

      @Override
      public void onZanCheck(View v, int position, String id, boolean isPraise) {
        // The result comes back through dynamicZanSuc with the same position, and that position is
        // used to update dynamicsBeans.
        mPresenter.praisesDynamic(1, position, id, isPraise, mContext);
      }

      @Override
      public void onLabelCheck(View v, int position, int labelPosition, TopicBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("topicId", bean.getId());
        startAnimActivity(TopicCenterActivity.class, bundle);
      }

      @Override
      public void onShareCheck(View v, int position, String missionId, String missionTitle,
          String missionTarget, String missionSpec, ShareInfoBean shareInfoBean) {
        //弹出分享面板
        showShareDialog(missionId, missionTarget, missionSpec, shareInfoBean);
      }

      @Override
      public void onRealHelpCheck(View v, int position, String id, String uId) {
        // On success the presenter calls proveSuc, which reloads page 1.
        mPresenter.testHelp(id, uId, 1, mContext);
      }

      @Override
      public void onFalseHelpCheck(View v, int position, String id, String uId) {
      }

      @Override
      public void onTestCenterCheck(View v, int position) {//去测试模块
        startAnimActivity(TestCenterActivity.class);
      }
    });
  }

  //***********************↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 以下为分享功能 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓

  private String flag;
  //友盟
  private UMShareListener umShareListener = new UMShareListener() {
    /**
     * @descrption 分享开始的回调
     */
    @Override
    public void onStart(SHARE_MEDIA media) {

    }

    // Stores a display label for the platform in flag. Any platform not listed leaves flag as it
    // was.
    @Override
    public void onResult(SHARE_MEDIA platform) {
      switch (platform) {
        case WEIXIN_CIRCLE:
          flag = "朋友圈";
          break;

        case WEIXIN:
          flag = "微信好友";
          break;
        case QQ:
          flag = "QQ好友";
          break;
        case QZONE:
          flag = "QQ空间";
          break;
      }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      switch (platform) {
        case WEIXIN_CIRCLE:
          flag = "朋友圈";
          break;
        case WEIXIN:
          flag = "微信好友";
          break;
        case QQ:
          flag = "QQ好友";
          break;
        case QZONE:
          flag = "QQ空间";
          break;
      }
      // Only logs the message. The user is shown nothing on a share error.
      LogCat.e("===========" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
      switch (platform) {
        case WEIXIN_CIRCLE:
          flag = "朋友圈";
          break;
        case WEIXIN:
          flag = "微信好友";
          break;
        case QQ:
          flag = "QQ好友";
          break;
        case QZONE:
          flag = "QQ空间";
          break;
      }
      // Cancelling is the only share outcome that shows the user a message.
      Toast.makeText(getActivity(), "分享已取消", Toast.LENGTH_SHORT).show();
    }
  };

  /**
   * Shown from the bottom and closable by tapping outside. A successful delete reloads page 1 so
   * the removed post disappears.
   */
  private void delDynamicDialog(String id, String uId) {
    BaseNiceDialog dialog = DelOrReportDialog
        .newInstance(id, uId)
        .setOnNormalClick(new DelOrReportDialog.NameClick() {
          @Override
          public void onDelSucBack() {
            getOnePage(false);
          }
        })
        .setOutCancel(true)
        .setShowBottom(true);
    dialog.show(getChildFragmentManager());
  }

  //分享
  private void showShareDialog(String missionId, String missionTitle, String missionSpec,
      ShareInfoBean shareInfoBean) {
    // Offers two routes: an in-app share through ChooseFriendActivity with the mission extras, or
    // an outside share through shared.
    ProveHelpDialog
        .newInstance()
        .setOnNormalClick(new ProveHelpDialog.ScreenClick() {
          @Override
          public void onFriendCheck(View view, BaseNiceDialog niceDialog) {
            Bundle bundle = new Bundle();
            bundle.putString("missionId", missionId);
            bundle.putString("missionTitle", missionTitle);
            bundle.putString("missionSpec", missionSpec);
            startAnimActivity(ChooseFriendActivity.class, bundle);
            niceDialog.dismiss();
          }

          @Override
          public void onWxCheck(View view, int position, BaseNiceDialog niceDialog) {
            // The dialog's position becomes shared's type. In shared, 1 means WeChat friends and 2
            // means Moments, and any other value builds the action but shares nothing.
            shared(shareInfoBean.getUrl(), shareInfoBean.getTitle(), shareInfoBean.getDesc(),
                shareInfoBean.getImg(), position);
            niceDialog.dismiss();
          }
        })
        .setShowBottom(true)
        .setOutCancel(true)
        .show(getChildFragmentManager());
  }

  private void shared(String url, String title, String des, String imgurl, int type) {
    // The link is shared as a web card: title, thumbnail loaded from imgurl, and description.
    UMWeb web = new UMWeb(url);
    web.setTitle(title);//标题
    web.setThumb(new UMImage(getActivity(), imgurl));
    web.setDescription(des);//描述
    ShareAction shareAction = new ShareAction(getActivity());
    shareAction.setShareboardclickCallback(new ShareBoardlistener() {
      // Before sharing it checks that the target app is installed. WeChat and Moments both check
      // for WeChat, and QQ and QZone both check for QQ. If the app is missing, it closes the board
      // and shows a toast.
      @Override
      public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
          if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            shareAction.close();
            ToastUtil.toastSystemInfo("请先安装微信");
            return;
          }
        } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
          if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
            shareAction.close();
            ToastUtil.toastSystemInfo("请先安装QQ");
            return;
          }
        }
        shareAction.setPlatform(share_media);
        shareAction.share();
      }
    });
    // Sets the platform directly and shares at once, with umShareListener receiving the result.
    switch (type) {
      case 1://微信好友
        shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
            .share();
        break;

      case 2://朋友圈
        shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
            .share();
        break;
    }
  }


  /**
   * Uses the cached location when one exists. With no cache it asks for the permission, and the
   * fix then comes back through LocationSucEvent. A cached latitude of 0 loads nothing
   * and does not ask for a new fix either.
   */
  private void initLocation() {
    // Reads the last stored fix. Only a missing cache leads to a fresh permission check and
    // location request.
    LocationBean aMapLocation = TokenUtil.getAMapLocation();
    if (aMapLocation != null) {
      if (aMapLocation.getLatitude() != 0) {
        longitude = aMapLocation.getLongitude() + "";
        latitude = aMapLocation.getLatitude() + "";
        getOnePage(true);
      }
    } else {
      LogCat.e("====================获取位置信息错误，重新定位======");
      checkPermissions();
    }
    LogCat.e("====lon====" + longitude + "======lat=====" + latitude + "====uid====" + uId);
  }

  @Subscribe
  public void onEventMainThread(LocationSucEvent event) {
    longitude = "" + event.getLongitude();
    latitude = "" + event.getLatitude();
    LogCat
        .e("-->location", "location====附近动态====定位成功重新拉取列表信息====" + longitude + "======lat=====" + latitude
            + "====uid====" + uId);
    getOnePage(false);
  }

  private void checkPermissions() {
    LogCat.e("==========请求 位置权限定位===========");
    // A fragment not attached to an activity can't build RxPermissions, so the check is skipped.
    if (getActivity() == null) {
      return;
    }
    RxPermissions rxPermissions = new RxPermissions(getActivity());
    // Built only because PermissionUtil.externalLocation requires an error handler. Its listener
    // takes no action on any error.
    RxErrorHandler rxErrorHandler = RxErrorHandler
        .builder()
        .with(mContext)
        .responseErrorListener(new ResponseErrorListener() {
          @Override
          public void handleResponseError(Context context, Throwable t) {
            if (t instanceof UnknownHostException) {
            }
          }
        })
        .build();
    PermissionUtil.externalLocation(new PermissionUtil.RequestPermission() {
      @Override
      public void onRequestPermissionSuccess() {
        // Asks elsewhere for a location fix, which then arrives through the LocationSucEvent
        // handler. It also re-enables the gestures that a refusal had turned off.
        EventBus.getDefault().post(new RequestLocationEvent());
        mRefreshRl.setEnableRefresh(true);
        mRefreshRl.setEnableLoadMore(true);
      }

      @Override
      public void onRequestPermissionFailure(List<String> permissions) {
        // A refusal shows the error view, whose retry opens settings. Refresh and load-more are
        // turned off, since there are no coordinates to request with.
        mLoading.showError();
        mRefreshRl.setEnableRefresh(false);
        mRefreshRl.setEnableLoadMore(false);
      }

      @Override
      public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        // A permanent refusal is handled the same way as a one-time refusal.
        mLoading.showError();
        mRefreshRl.setEnableRefresh(false);
        mRefreshRl.setEnableLoadMore(false);
      }
    }, rxPermissions, rxErrorHandler);
  }

  public void permissionDialog() {
    // The dialog is built once and kept in the dialog field. Later calls show the same instance
    // again.
    if (dialog == null) {
      dialog = PermissionDialog
          .newInstance("位置权限未开，建议您在设置中开启位置权限")
          .setOnNormalClick(new PermissionDialog.NormalClick() {
            @Override
            public void onCancel(View view, BaseNiceDialog niceDialog) {
              niceDialog.dismiss();
            }

            @Override
            public void onConfirm(View view, BaseNiceDialog niceDialog) {
              // Opens system settings with request code 1001, the same code the loading view's
              // retry uses.
              PermissionUtil.toSetOpen(getActivity(), 1001);
              niceDialog.dismiss();
            }
          })
          .setMargin(40)
          .setOutCancel(false)
          .show(getChildFragmentManager());
    } else {
      dialog.show(getChildFragmentManager());
    }
  }

  @Subscribe
  public void onEventMainThread(CheckPermissionEvent event) {
    checkPermissions();
  }

}
