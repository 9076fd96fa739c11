/*
 * Shows one user's posts as a paged list inside a pull-to-load-more layout, with data supplied by
 * a presenter through the contract's view callbacks. init reads the user id and the own-posts flag
 * from the arguments, sets the empty-state text, requests page 1 and hooks load-more to the next
 * page. getListSuc either replaces or appends to the shared list dynamicsBeans and hands it to the
 * adapter through initRv. Event-bus events, a delete and a prove result all restart from page 1.
 * Item taps go to presenter actions, other screens, the image preview or a share dialog that ends
 * in a Umeng ShareAction. mPage is shared by getOnePage, getMorePage and onFail.
 */
package com.zenverex.peaschat.coll;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.ChooseFriendActivity;
import com.zenverex.peaschat.activity.DynamicDetailActivity;
import com.zenverex.peaschat.activity.ProveUserActivity;
import com.zenverex.peaschat.activity.TestCenterActivity;
import com.zenverex.peaschat.activity.TopicCenterActivity;
import com.zenverex.peaschat.adapter.NearbyDynamicAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.ShareInfoBean;
import com.zenverex.peaschat.bean.TopicBean;
import com.zenverex.peaschat.dialog.DelOrReportDialog;
import com.zenverex.peaschat.dialog.ProveHelpDialog;
import com.zenverex.peaschat.event.DelDynamicEvent;
import com.zenverex.peaschat.event.PraiseDynamicEvent;
import com.zenverex.peaschat.event.ReleaseSucEvent;
import com.zenverex.peaschat.mvp.contract.UserDynamicContract;
import com.zenverex.peaschat.mvp.presenter.UserDynamicPresenter;
import com.zenverex.peaschat.utils.BitImageDataUtil;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人动态
 */
public class UserDynamicFragment extends BaseMvpLazyFragment<UserDynamicPresenter> implements UserDynamicContract.View {

    /**
     * The four bound views are assigned directly by UserDynamicFragment_ViewBinding, so they must
     * stay non-private and keep these ids.
     */
    @BindView(R.id.ft_dynamic_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_dynamic_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ft_dynamic_no_date)
    LinearLayout mNoDate;
    @BindView(R.id.ft_dynamic_no_tips)
    TextView mNoTips;

    /**
     * Created on the first list result by initRv and reused afterwards, so only one adapter is
     * ever attached to mListRv.
     */
    private NearbyDynamicAdapter dynamicAdapter;//列表适配器
    /**
     * The list the adapter currently shows: replaced on a full reload and appended to on
     * load-more. dynamicZanSuc indexes it by adapter position, so it must stay the same list the
     * adapter was given.
     */
    private List<NearbyDynamicBean> dynamicsBeans;//数据列表

    private String userId;//用户id
    private LoadingLayout mLoading;//空视图
    /**
     * Stays false when no arguments were set. It picks the empty-state text and decides whether
     * ReleaseSucEvent reloads the list.
     */
    private boolean isMySelf;//是否是自己的动态
    /**
     * Written by the share callbacks for the four platform constants; any other platform leaves
     * the previous value in place.
     */
    private String flag;//分享平台标识

    /**
     * Stores both values under "user_id" and "isMySelf", the same keys init reads back, so the two
     * places must change together.
     */
    public static Fragment newInstance(String userId, boolean isMySelf) {
        UserDynamicFragment fragment = new UserDynamicFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putBoolean("isMySelf", isMySelf);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // Without arguments userId stays null and isMySelf stays false, and the list request is
        // made with a null user id.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            isMySelf = getArguments().getBoolean("isMySelf", false);
        }

        mListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Wraps the refresh layout in a loading/empty view. Both branches below set the same image
        // and differ only in the text, which is shown both in mNoTips and in the wrapper.
        mLoading = LoadingLayout.wrap(mRefreshRl);
        if (isMySelf) {
            mNoTips.setText("快去发布第一条动态吧");
            mLoading.setEmptyText("快去发布第一条动态吧");
            mLoading.setEmptyImage(R.drawable.icon_eva_empty);
        } else {
            mNoTips.setText("TA还没有发过动态");
            mLoading.setEmptyText("TA还没有发过动态");
            mLoading.setEmptyImage(R.drawable.icon_eva_empty);
        }

        // The first page is requested before the load-more listener is attached. Each later pull
        // calls getMorePage.
        getOnePage();//获取第一页数据
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage();//获取下一页
            }
        });
    }

    /**
     * 点赞成功回调
     */
    @Subscribe
    public void onEventMainThread(PraiseDynamicEvent event) {
        // Only events carrying jump-in type 5 reload the list. That is the value onDetailCheck
        // passes to the detail screen, so praise events tagged with any other type are ignored
        // here.
        if (event.getJumpInType() == 5) {
            LogCat.e("====点赞回调====");
            getOnePage();
        }
    }

    /**
     * 删除动态成功回调
     */
    @Subscribe
    public void onEventMainThread(DelDynamicEvent event) {
        LogCat.e("===========发布动态成功==========");
        // Any delete event reloads from page 1, whoever's post was deleted.
        getOnePage();
    }

    /**
     * 发布动态回调
     */
    @Subscribe
    public void onEventMainThread(ReleaseSucEvent event) {
        LogCat.e("===========发布动态成功==========");
        // When viewing another user's posts, a release event leaves the list as it is.
        if (isMySelf) {
            getOnePage();
        }
    }

    //当前页码
    private int mPage;

    /**
     * Resets to page 1 and clears the no-more-data state, so load-more works again after an
     * earlier end of list. The false flag routes the result to the replace branch of getListSuc.
     */
    private void getOnePage() {
        mPage = 1;
        mRefreshRl.setNoMoreData(false);
        mPresenter.getDynamicList(userId, null, null, mPage, Content.PAGE_SIZE_TEN, false, mContext);
    }

    //下一页
    private void getMorePage() {
        // The page is bumped before the request; if it fails, onFail rolls it back, so the next
        // pull asks for the same page again.
        mPage++;
        // The true flag makes getListSuc append. Example: after page 1 has loaded, the first pull
        // asks for page 2 with PAGE_SIZE_TEN items, and the second pull asks for page 3.
        mPresenter.getDynamicList(userId, null, null, mPage, Content.PAGE_SIZE_TEN, true, mContext);
    }

    /**
     * On load-more, an empty or null page ends paging with no-more-data, and the page number stays
     * advanced. A full reload instead shows mNoDate when the result is null or empty.
     */
    @Override
    public void getListSuc(List<NearbyDynamicBean> dynamicsBeans, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (dynamicsBeans != null && dynamicsBeans.size() > 0) {
                // Appending uses the list a full reload set in this.dynamicsBeans; if it is still
                // null, a new list is started first.
                if (this.dynamicsBeans == null) {
                    this.dynamicsBeans = new ArrayList<>();
                }
                this.dynamicsBeans.addAll(dynamicsBeans);
                initRv(this.dynamicsBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();//设置为没有更多数据
            }
        } else {
            // The presenter's list is kept by reference, so later load-more pages are appended to
            // that same object.
            this.dynamicsBeans = dynamicsBeans;
            initRv(this.dynamicsBeans);
            if (this.dynamicsBeans != null && this.dynamicsBeans.size() > 0) {
                mNoDate.setVisibility(View.GONE);
            } else {
                mNoDate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The page is never decremented below 1. Both indicators are finished as failed because the
     * callback does not say which kind of request failed.
     */
    @Override
    public void onFail(int code, String msg) {
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    /**
     * isZan is the state before the tap, so the stored flag becomes !isZan. The count comes from
     * the server's bean, and position must be a valid index into dynamicsBeans.
     */
    @Override
    public void dynamicZanSuc(PraiseBean bean, int position, boolean isZan) {
        dynamicsBeans.get(position).setIs_praise(!isZan);
        dynamicsBeans.get(position).setPraise_num(bean.getNum());
        initRv(dynamicsBeans);
    }

    @Override
    public void proveSuc(BaseBean bean) {
        // A successful prove reloads the list from page 1 rather than patching a single item.
        getOnePage();
    }

    /**
     * The first call builds the adapter with both flags false. Later calls pass the new list to
     * notifyForChange. Each call also replaces the item listener with a fresh instance.
     */
    private void initRv(List<NearbyDynamicBean> beans) {
        if (dynamicAdapter == null) {
            dynamicAdapter = new NearbyDynamicAdapter(beans, false, false);
            mListRv.setAdapter(dynamicAdapter);
        } else {
            dynamicAdapter.notifyForChange(beans, false, false);
        }

        dynamicAdapter.setItemManageListener(new NearbyDynamicAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position, String id) {
                toUserMain(id);
            }

            @Override
            public void onDetailCheck(View view, int position, String nId) {
                Bundle bundle = new Bundle();
                bundle.putString("id", nId);
                // jumpInType 5 is the same value the praise event handler filters on.
                bundle.putInt("jumpInType", 5);
                startAnimActivity(DynamicDetailActivity.class, bundle);
            }

            @Override
            public void onZanCheck(View view, int position, String nId, boolean isZan) {
                // The result comes back in dynamicZanSuc with the same position, which then
                // updates that item.
                mPresenter.praisesDynamic(1, position, nId, isZan, mContext);
            }

            @Override
            public void onShowBitImage(View view, int position, List<ImagesBean> beans) {
                // Here position is the index of the tapped image within beans, so the preview
                // opens on that image.
                ImagePreview.getInstance()
                        .setContext(getActivity())
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setImageInfoList(BitImageDataUtil.getImages(beans))
                        .start();
            }

            @Override
            public void onAllContentShow(View view, int position, boolean isShow) {

            }

            @Override
            public void onLabelCheck(View view, int position, int labelPosition, TopicBean bean) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("topicId", bean.getId());
                startAnimActivity(TopicCenterActivity.class, bundle1);
            }

            @Override
            public void onShareCheck(View view, int position, String beanId, String state, String userId, String userName, ShareInfoBean bean) {
                // The item's post id, user id and user name become missionId, missionTitle and
                // missionSpec in the dialog, which forwards them to the friend picker under those
                // keys.
                showShareDialog(beanId, userId, userName, bean);
            }

            @Override
            public void onRealHelpCheck(View view, int position, String missionId, String testId) {
                // The third argument tells the two choices apart: 1 for the real-help tap and 0
                // for the false-help tap below.
                mPresenter.testHelp(missionId, testId, 1, mContext);
            }

            @Override
            public void onFalseHelpCheck(View view, int position, String missionId, String testId) {
                mPresenter.testHelp(missionId, testId, 0, mContext);
            }

            @Override
            public void onTestCenterCheck(View view, int position) {
                startAnimActivity(TestCenterActivity.class);
            }

            @Override
            public void onHeadCheck(View view, int position, String missionId) {
                Bundle bundle = new Bundle();
                bundle.putString("dynamicId", missionId);
                startAnimActivity(ProveUserActivity.class, bundle);
            }

            @Override
            public void onSetImageCheck(View view, int position, String missionId, String missionUserId) {
                // The post id and its owner's id go to the delete-or-report dialog.
                delDynamicDialog(missionId, missionUserId);
            }

            @Override
            public void onDismissBack(View view) {

            }
        });
    }

    /**
     * 删除动态弹框
     */
    private void delDynamicDialog(String id, String userId) {
        // If the delete succeeds, the list reloads from page 1. The dialog is attached to the
        // child fragment manager, shown at the bottom, and can be cancelled by tapping outside it.
        DelOrReportDialog.newInstance(id, userId)
                .setOnNormalClick(new DelOrReportDialog.NameClick() {
                    @Override
                    public void onDelSucBack() {
                        getOnePage();
                    }
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .show(getChildFragmentManager());
    }

    /**
     * 分享弹框
     */
    private void showShareDialog(String missionId, String missionTitle, String missionSpec, ShareInfoBean bean) {
        // Offers two routes, and both dismiss the dialog after acting: picking a friend opens
        // ChooseFriendActivity with the ids, and the other route shares the item's url, title,
        // description and image through shared, using the ifShare value from the dialog.
        ProveHelpDialog.newInstance()
                .setOnNormalClick(new ProveHelpDialog.ScreenClick() {
                    @Override
                    public void onFriendCheck(View view, BaseNiceDialog baseNiceDialog) {
                        Bundle bundle = new Bundle();
                        bundle.putString("missionId", missionId);
                        bundle.putString("missionTitle", missionTitle);
                        bundle.putString("missionSpec", missionSpec);
                        startAnimActivity(ChooseFriendActivity.class, bundle);
                        baseNiceDialog.dismiss();
                    }

                    @Override
                    public void onWxCheck(View view, int ifShare, BaseNiceDialog baseNiceDialog) {

                        // bean is the ShareInfoBean of the tapped item, captured by this listener.
                        shared(bean.getUrl(), bean.getTitle(), bean.getDesc(), bean.getImg(), ifShare);
                        baseNiceDialog.dismiss();
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getChildFragmentManager());
    }

    @Override
    protected int loadLayout() {
        // This layout must contain the four ids bound above, or binding fails.
        return R.layout.fragment_test;
    }

    @Override
    protected UserDynamicPresenter setPresenter() {
        return new UserDynamicPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        // Request disposables from the presenter are collected through addDisposable.
        addDisposable(d);
    }

    /**
     * 分享功能
     */
    private void shared(String url, String title, String desc, String image, int ifShare) {
        // Builds a web card from the url, title, thumbnail image and description.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(mContext, image));  //缩略图
        web.setDescription(desc);//描述

        final ShareAction shareAction = new ShareAction(getActivity());
        // This board callback runs only when a share board is used. Picking WEIXIN or
        // WEIXIN_CIRCLE requires the WEIXIN client, and QQ or QZONE requires the QQ client; if the
        // client is missing, the board closes, a toast appears and nothing is shared.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微信");
                        return;
                    }

                }
                if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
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
        // 1 shares the card straight to WEIXIN and 2 to WEIXIN_CIRCLE, both reporting to
        // umShareListener. Any other value builds the action but shares nothing.
        switch (ifShare) {
            case 1:
                shareAction
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                break;
            case 2:
                shareAction
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                break;

        }
    }


    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // Result, error and cancel each map the four platform constants to a label in flag. Error
        // then logs the throwable's message, and cancel shows a short toast.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            switch (platform) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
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
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
            }
            LogCat.e("===========" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            switch (platform) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
            }
            Toast.makeText(mContext, "分享已取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };
}
