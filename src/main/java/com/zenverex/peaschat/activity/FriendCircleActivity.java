/*
 * Shows a paged, pull-to-refresh list of dynamic posts: the followed feed when type is 0, which is
 * also the default when the intent has no extra, or the user's own posts for any other type. init
 * sets up pull-down to reload page 1 and pull-up to request page mPage + 1. The presenter replies
 * through getListSuc, which keeps dynamicsBeans as the one list that every adapter callback
 * indexes into. Item actions go to the presenter or to bottom dialogs, and praise, release and
 * delete events from the event bus reload page 1. Sharing uses the Umeng share SDK, and
 * onActivityResult passes results on to it.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.zenverex.peaschat.adapter.NearbyDynamicAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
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
import com.zenverex.peaschat.mvp.contract.FriendCircleContract;
import com.zenverex.peaschat.mvp.presenter.FriendCirclePresenter;
import com.zenverex.peaschat.utils.BitImageDataUtil;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FriendCircleActivity extends BaseMvpActivity<FriendCirclePresenter> implements FriendCircleContract.View {
    @BindView(R.id.ay_friend_top_rl)
    RelativeLayout mTopRl;
    @BindView(R.id.ay_friend_title_tv)
    TextView mTitleTv;
    @BindView(R.id.ay_friend_new_iv)
    ImageView mReleaseIv;
    @BindView(R.id.ay_friend_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_friend_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    /**
     * Created by the first initRv call and reused afterwards, so later list changes go through
     * notifyForChange instead of a new adapter.
     */
    private NearbyDynamicAdapter dynamicAdapter;
    private LoadingLayout mLoading;
    /**
     * Highest page number the list holds. getOnePage resets it to 1, and it grows only when a
     * load-more response arrives, so a failed load-more leaves it unchanged and the next pull asks
     * for the same page again.
     */
    private int mPage;
    /**
     * Backing list shared with the adapter callbacks, which use the positions the adapter reports
     * as indexes into it. A refresh replaces it and a load-more appends to it.
     */
    private List<NearbyDynamicBean> dynamicsBeans;
    /**
     * 0 selects the followed feed and any other value selects the user's own posts; it decides
     * both the title and which presenter method getOnePage and getMorePage call.
     */
    private int type;
    /**
     * Set by umShareListener to a label for the platform of the last share result.
     */
    private String flag;

    @Override
    protected int loadLayout() {
        return R.layout.activity_friend_circle;
    }

    @Override
    protected void init() {
        super.init();
        // Pads the top bar for the immersive status bar so the title is not drawn under it.
        ImmersionBar.setTitleBar(mActivity, mTopRl);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extras or the key are missing, type stays 0, which selects the followed feed.
            type = bundle.getInt("type", 0);
        }
        if (type == 0) {
            mTitleTv.setText("关注动态");
            mReleaseIv.setVisibility(View.VISIBLE);
        }else {
            mTitleTv.setText("我的动态");
            mReleaseIv.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(layoutManager);

        // Wraps the list so LoadingLayout can swap it for the empty view when a refresh returns
        // nothing.
        mLoading = LoadingLayout.wrap(mListRv);
        mLoading.setEmptyText("发表动态来曝光自己吧~");
        mLoading.setEmptyImage(R.drawable.icon_eva_empty);
        // Only this first load and the event-driven reloads show the loading overlay;
        // pull-to-refresh passes false.
        getOnePage(true);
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
    public void onFail(int code, String des) {
        // Both finish calls run whichever request failed, so neither the refresh header nor the
        // load-more footer keeps spinning; mPage and the list stay as they were.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Subscribe
    public void onEventMainThread(PraiseDynamicEvent event) {
        // Only events with jump-in type 1 reload the list, the same value onDetailCheck passes to
        // the detail screen; events with any other type are ignored.
        if (event.getJumpInType() == 1) {
            LogCat.e("====点赞回调====");
            getOnePage(true);
        }
    }

    @Subscribe
    public void onEventMainThread(ReleaseSucEvent event) {
        LogCat.e("===========发布动态成功==========");
        getOnePage(true);
    }

    @Subscribe
    public void onEventMainThread(DelDynamicEvent event) {
        LogCat.e("===========发布动态成功==========");
        getOnePage(true);
    }

    @OnClick(R.id.ay_friend_new_iv)
    public void onViewClicked() {
        startAnimActivity(ReleaseDynamicsActivity.class);
    }


    /**
     * 获取第一页数据
     */
    private void getOnePage(boolean isShowLoading) {
        // Resets paging to page 1. Passing false for load-more makes getListSuc replace the list
        // instead of appending to it.
        mPage = 1;
        if (type == 0){
            mPresenter.getDynamicList(mPage, Content.PAGE_SIZE_TWENTY, isShowLoading, false, mContext);
        }else {
            mPresenter.getMySelfDynamicList(mPage, Content.PAGE_SIZE_TWENTY, isShowLoading, false, mContext);
        }
    }

    /**
     * 获取下一页数据
     */
    private void getMorePage() {
        // Asks for the page after mPage without changing mPage, because getListSuc advances it
        // when the reply arrives. For example, with mPage 3 and a page size of twenty, this
        // requests page 4, and mPage becomes 4 on success.
        if (type == 0){
            mPresenter.getDynamicList(mPage + 1, Content.PAGE_SIZE_TWENTY, false, true, mContext);
        }else {
            mPresenter.getMySelfDynamicList(mPage + 1, Content.PAGE_SIZE_TWENTY, false, true, mContext);
        }
    }

    @Override
    public void getListSuc(List<NearbyDynamicBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            // Incremented before the list is checked, so an empty or null page also advances it.
            mPage++;
            if (list != null && list.size() > 0) {
                // dynamicsBeans is set by a refresh; if no refresh has supplied a list yet, a new
                // one is created here.
                if (dynamicsBeans == null) {
                    dynamicsBeans = new ArrayList<>();
                }
                dynamicsBeans.addAll(list);
                initRv(dynamicsBeans);
            } else {
                // Marks the footer as having no more data, which blocks further load-more until a
                // refresh calls setNoMoreData(false).
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more in case an earlier page marked the end of the data.
            mRefreshRl.setNoMoreData(false);
            // The presenter's list becomes the shared list by reference, so later appends change
            // that same list. A null or empty list still reaches initRv, and the empty view is
            // shown.
            dynamicsBeans = list;
            initRv(dynamicsBeans);
            if (dynamicsBeans != null && dynamicsBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void dynamicZanSuc(PraiseBean message, int position, boolean isPraise) {
        // isPraise is the state before the tap, so the item is flipped to the opposite state and
        // its count is taken from the reply. For example, tapping a liked post sets is_praise to
        // false and praise_num to the reply's num.
        dynamicsBeans.get(position).setIs_praise(!isPraise);
        dynamicsBeans.get(position).setPraise_num(message.getNum());
        initRv(dynamicsBeans);
    }

    @Override
    public void proveSuc(BaseBean message) {
        // After a successful help vote, the first page is reloaded without the overlay, which
        // drops any pages loaded beyond it.
        getOnePage(false);
    }

    private void initRv(List<NearbyDynamicBean> list) {
        // The adapter is built once, and later calls hand it the new list.
        if (dynamicAdapter == null) {
            dynamicAdapter = new NearbyDynamicAdapter(list,false,false);
            mListRv.setAdapter(dynamicAdapter);
        } else {
            dynamicAdapter.notifyForChange(list,false,false);
        }

        // The listener is attached again on every call. Each callback reads dynamicsBeans when it
        // runs, not the list passed in.
        dynamicAdapter.setItemManageListener(new NearbyDynamicAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position, String uid) {
                toUserMain(uid);
            }

            @Override
            public void onAllContentShow(View view, int position, boolean isShowAll) {
                // Toggles whether the tapped item's full content is shown, then redraws the whole
                // list.
                if (isShowAll) {
                    dynamicsBeans.get(position).setShowAll(false);
                } else {
                    dynamicsBeans.get(position).setShowAll(true);
                }
                initRv(dynamicsBeans);
            }

            @Override
            public void onDetailCheck(View view, int position, String discovery_id) {
                Bundle bundle = new Bundle();
                bundle.putString("id",discovery_id);
                // jumpInType 1 matches the value the PraiseDynamicEvent handler accepts.
                bundle.putInt("jumpInType",1);
                startAnimActivity(DynamicDetailActivity.class,bundle);
            }

            @Override
            public void onShowBitImage(View view, int position, List<ImagesBean> picture_list) {
                // Opens a full-screen viewer at position over the large versions of picture_list;
                // dragging up or down closes it.
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setImageList(BitImageDataUtil.getBigImages(picture_list))
                        .start();
            }

            @Override
            public void onZanCheck(View view, int position, String discovery_id, boolean isPraise) {
                mPresenter.praisesDynamic(1, position, discovery_id, isPraise, mContext);
            }

            @Override
            public void onLabelCheck(View view, int position, int lablePosition, TopicBean topicBean) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicBean.getId());
                startAnimActivity(TopicCenterActivity.class, bundle);
            }

            @Override
            public void onShareCheck(View view, int position, String discovery_id, String user_id, String discovery_title, String discovery_content, ShareInfoBean shareInfoBean) {
                showShareDialog(discovery_id, discovery_title, discovery_content, shareInfoBean);
            }

            @Override
            public void onRealHelpCheck(View view, int position, String discovery_id, String user_id) {
                // The third argument is 1 for a real-help vote here and 0 in onFalseHelpCheck.
                mPresenter.testHelp(discovery_id, user_id, 1, mContext);
            }

            @Override
            public void onFalseHelpCheck(View view, int position, String discovery_id, String user_id) {
                mPresenter.testHelp(discovery_id, user_id, 0, mContext);
            }

            @Override
            public void onTestCenterCheck(View view, int position) {
                startAnimActivity(TestCenterActivity.class);
            }

            @Override
            public void onHeadCheck(View view, int position, String discovery_id) {
                Bundle bundle = new Bundle();
                bundle.putString("dynamicId", discovery_id);
                startAnimActivity(ProveUserActivity.class, bundle);
            }

            @Override
            public void onSetImageCheck(View view, int position, String discovery_id, String missionType) {
                // Opens the delete-or-report sheet for the post and passes missionType through
                // unchanged.
                delDynamicDialog(discovery_id, missionType);
            }

            @Override
            public void onDismissBack(View view) {

            }
        });
    }

    private void delDynamicDialog(String discovery_id, String missionType) {
        DelOrReportDialog.newInstance(discovery_id, missionType).setOnNormalClick(new DelOrReportDialog.NameClick() {
            @Override
            public void onDelSucBack() {
                // After the sheet reports a delete, the first page is reloaded without the
                // overlay.
                getOnePage(false);
            }
        }).setOutCancel(true).setShowBottom(true).show(getSupportFragmentManager());
    }

    /**
     * 分享转发
     */
    private void showShareDialog(String missionId, String missionTitle, String missionSpec, ShareInfoBean shareInfoBean) {
        // Offers two routes. Choosing a friend opens ChooseFriendActivity with the post's id,
        // title and content. The other route shares shareInfoBean's url, title, description and
        // image through shared, using the dialog's type. Both routes dismiss the dialog.
        ProveHelpDialog.newInstance().setOnNormalClick(new ProveHelpDialog.ScreenClick() {
            @Override
            public void onFriendCheck(View view, BaseNiceDialog dialog) {
                Bundle bundle = new Bundle();
                bundle.putString("missionId", missionId);
                bundle.putString("missionTitle", missionTitle);
                bundle.putString("missionSpec", missionSpec);
                startAnimActivity(ChooseFriendActivity.class, bundle);
                dialog.dismiss();
            }

            @Override
            public void onWxCheck(View view, int type, BaseNiceDialog dialog) {
                shared(shareInfoBean.getUrl(), shareInfoBean.getTitle(), shareInfoBean.getDesc(), shareInfoBean.getImg(), type);
                dialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(true).show(getSupportFragmentManager());
    }


    @Override
    protected FriendCirclePresenter setPresenter() {
        return new FriendCirclePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * Builds a web-link share card and sends it straight to one platform: type 1 targets WEIXIN,
     * type 2 targets WEIXIN_CIRCLE, and any other type shares nothing. The share-board callback
     * runs only if a share board is opened.
     */
    private void shared(String url, String title, String description, String sharePic, int type) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(this, sharePic));
        web.setDescription(description);//描述
        final ShareAction shareAction = new ShareAction(this);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Both WEIXIN targets need the WEIXIN app and both QQ targets need the QQ app; if
                // the app is missing, the board closes and a toast is shown instead of sharing.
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

        switch (type) {
            case 1://微信
                shareAction.withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                break;
            case 2:
                shareAction.withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                break;
        }
    }

    /**
     * Every outcome records a platform label in flag. A cancel also shows a toast, and an error
     * also logs the throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Any platform other than these four leaves flag unchanged.
            switch (share_media) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            switch (share_media) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            LogCat.e("===========" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            switch (share_media) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            Toast.makeText(FriendCircleActivity.this, "分享已取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so the SDK can finish the share and call
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
