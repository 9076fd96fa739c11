/*
 * Shows one topic's posts as a paged list with pull-to-refresh, filled through HomeTopicPresenter
 * and drawn by NearbyDynamicAdapter. newInstance puts topicId and sort into the arguments, init
 * reads them back and ties the refresh and load-more gestures to getOnePage and getMorePage, and
 * the first time the fragment is visible page 1 is requested. Presenter callbacks (getListSuc,
 * dynamicZanSuc, proveSuc, onFail) update the shared dynamicsBeans list, the mPage counter and the
 * refresh layout state. Taps on items open other screens, preview images, send praise or help
 * requests, or open delete/report and share dialogs. Sharing goes through the share library, whose
 * listener records a platform label in flag.
 */
package com.zenverex.peaschat.fragment;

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
import com.zenverex.peaschat.event.PraiseDynamicEvent;
import com.zenverex.peaschat.mvp.contract.HomeTopicContract;
import com.zenverex.peaschat.mvp.presenter.HomeTopicPresenter;
import com.zenverex.peaschat.utils.BitImageDataUtil;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HotTopicFragment extends BaseMvpLazyFragment<HomeTopicPresenter> implements HomeTopicContract.View {


    /**
     * The four bound views are set by the HotTopicFragment_ViewBinding constructor and set back to
     * null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.ft_hot_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ft_hot_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_hot_no_tips)
    TextView mNoTips;
    @BindView(R.id.ft_hot_no_date)
    LinearLayout mNoDate;
    private NearbyDynamicAdapter dynamicAdapter;
    /**
     * The list held by the adapter: a refresh replaces the reference, a load-more appends to it,
     * and dynamicZanSuc reads and changes it by adapter position.
     */
    private List<NearbyDynamicBean> dynamicsBeans;
    /**
     * Page number of the last request that came back: set to 1 by getOnePage and raised by one on
     * each successful load-more.
     */
    private int mPage;
    private String topicId;
    /**
     * Sort mode from the arguments, passed unchanged with every list request.
     */
    private int sort;
    /**
     * Holds the platform label set by the most recent share listener callback.
     */
    private String flag;


    /**
     * The keys "topicId" and "sort" must match the ones init reads. Because the values are in the
     * arguments Bundle, they are still there when Android recreates the fragment.
     */
    public static Fragment newInstance(String topicId, int sort) {
        HotTopicFragment fragment = new HotTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putInt("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_hot_topic;

    }

    @Override
    protected void init() {
        super.init();
        // A fragment created without arguments keeps topicId null and sort 0, and these values go
        // to the presenter unchanged.
        if (getArguments() != null) {
            topicId=getArguments().getString("topicId");
            sort=getArguments().getInt("sort");
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(manager);
        // A pull-down reloads page 1 with isNeedShowLoading false.
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOnePage(false);
            }
        });
        // A pull-up asks for the page after mPage.
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage();
            }
        });

    }


    @Override
    protected HomeTopicPresenter setPresenter() {
        return new HomeTopicPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * 点赞回调
     */
    @Subscribe
    public void onEventMainThread(PraiseDynamicEvent event) {
        // Only events with jumpInType 2 reload the list. onDetailCheck passes that same value to
        // DynamicDetailActivity, so praise changes made in a detail screen opened from this list
        // are shown here.
        if (event.getJumpInType() == 2) {

            LogCat.e("====点赞回调====");

            getOnePage(true);
        }

    }


    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====第一次显示===========");
        getOnePage(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("======可见=========");
        } else {
            LogCat.e("======不可见=========");
        }
    }

    /**
     * Resets mPage to 1 so that a later load-more asks for page 2. Passing isLoadMore false sends
     * the response into the refresh branch of getListSuc.
     */
    private void getOnePage(boolean isNeedShowLoading) {
        mPage = 1;
        mPresenter.getDynamicList(topicId, sort, mPage, Content.PAGE_SIZE_TWENTY, isNeedShowLoading, false, mContext);

    }

    /**
     * The next page is requested without changing mPage, which only advances when a load-more
     * succeeds, so a failed load-more asks for the same page on the next try.
     */
    private void getMorePage() {
        // Example: after a refresh and one successful load-more, mPage is 2, so this asks for page
        // 3.
        mPresenter.getDynamicList(topicId, sort, mPage + 1, Content.PAGE_SIZE_TWENTY, false, true, mContext);

    }

    /**
     * A first page replaces the list reference; a later page is appended to it. If the first page
     * came back null, a load-more result starts a new list.
     */
    @Override
    public void getListSuc(List<NearbyDynamicBean> dynamicsBeans, boolean isLoadMore) {

        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            // mPage goes up on every successful load-more response, including one that returns no
            // items.
            mPage++;

            if (dynamicsBeans != null && dynamicsBeans.size() > 0) {
                if (this.dynamicsBeans == null) {
                    this.dynamicsBeans = new ArrayList<>();
                }
                this.dynamicsBeans.addAll(dynamicsBeans);
                // The accumulated list is passed to initRv again, so the adapter receives the same
                // reference with the new items appended.
                initRv(this.dynamicsBeans);
            } else {
                // A null or empty page marks the end of the list. The next refresh clears this
                // through setNoMoreData(false).
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears any no-more-data state left by an earlier load-more, so paging works again
            // after a refresh.
            mRefreshRl.setNoMoreData(false);
            this.dynamicsBeans = dynamicsBeans;
            initRv(this.dynamicsBeans);

            // The empty-state view is shown for a null or empty first page. Load-more responses
            // never change it.
            if (this.dynamicsBeans != null && this.dynamicsBeans.size() > 0) {
                mNoDate.setVisibility(View.GONE);
            } else {
                mNoDate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The stored praise flag becomes the negation of the isPraise value sent with the request, and
     * the count is replaced by bean.getNum(). dynamicsBeans must be non-null and pos in range. If
     * a refresh happens between the tap and the response, pos may point at a different item.
     */
    @Override
    public void dynamicZanSuc(PraiseBean bean, int pos, boolean isPraise) {
        dynamicsBeans.get(pos).setIs_praise(!isPraise);
        dynamicsBeans.get(pos).setPraise_num(bean.getNum());
        // The whole list is pushed to the adapter again instead of updating a single item.
        initRv(dynamicsBeans);

    }

    @Override
    public void proveSuc(BaseBean bean) {


        // Reloads page 1 without the loading indicator, which drops every page already appended.
        getOnePage(false);


    }



    @Override
    public void onFail(int type, String error) {
        // Both indicators are stopped whatever the type. The list and mPage stay as they were, so
        // retrying a load-more asks for the same page again.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);

    }

    /**
     * The adapter is created on the first call and fed through notifyForChange after that. A new
     * item listener object is set on every call.
     */
    private void initRv(List<NearbyDynamicBean> nearbyDynamicBeans) {
        if (dynamicAdapter == null) {

            dynamicAdapter = new NearbyDynamicAdapter(nearbyDynamicBeans, false, false);

            mListRv.setAdapter(dynamicAdapter);
        } else {
            dynamicAdapter.notifyForChange(nearbyDynamicBeans, false,false);
        }

        dynamicAdapter.setItemManageListener(new NearbyDynamicAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View v, int position, String id) {
                toUserMain(id);
            }

            @Override
            public void onDetailCheck(View v, int position, String id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // jumpInType 2 is the value onEventMainThread checks for when a praise event comes
                // back.
                bundle.putInt("jumpInType", 2);
                startAnimActivity(DynamicDetailActivity.class, bundle);
            }

            @Override
            public void onShowBitImage(View v,int position, List<ImagesBean> urlList) {
                LogCat.e("====================="+urlList.toString());
                // The preview opens at position, counted from 0, within the images converted by
                // BitImageDataUtil.
                ImagePreview.getInstance()
                        // 上下文
                        .setContext(mContext)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        // 开启下拉退出
                        .setEnableDragClose(true)
                        // 开启上拉退出
                        .setEnableUpDragClose(true)
                        .setImageInfoList(BitImageDataUtil.getImages(urlList))
                        // 开始预览
                        .start();
            }

            @Override
            public void onZanCheck(View v, int position, String id,boolean isPraise) {
                // The adapter position and the current isPraise are sent with the request;
                // dynamicZanSuc receives a position and flag to update that item.
                mPresenter.praisesDynamic(1, position, id, isPraise, mContext);

            }

            @Override
            public void onLabelCheck(View v, int position, int pos1, TopicBean topicBean) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicBean.getId());
                startAnimActivity(TopicCenterActivity.class, bundle);
            }

            @Override
            public void onShareCheck(View v, int position, String id, String spec,String missionTitle,String missionSpec, ShareInfoBean infoBean) {

                showShareDialog(id,missionTitle,missionSpec, infoBean);

            }

            @Override
            public void onRealHelpCheck(View v, int position, String id, String spec) {

                // The two help buttons differ only in the third argument: 1 here, 0 in
                // onFalseHelpCheck.
                mPresenter.testHelp(id, spec, 1, mContext);

            }

            @Override
            public void onFalseHelpCheck(View v, int position, String id, String spec) {
                mPresenter.testHelp(id, spec, 0, mContext);

            }

            @Override
            public void onTestCenterCheck(View v, int position) {
                startAnimActivity(TestCenterActivity.class);
            }

            @Override
            public void onAllContentShow(View v, int position,boolean isAll) {

            }

            @Override
            public void onHeadCheck(View v, int position, String id) {
                Bundle bundle = new Bundle();
                bundle.putString("dynamicId", id);
                startAnimActivity(ProveUserActivity.class, bundle);
            }

            @Override
            public void onSetImageCheck(View v, int position, String id, String dynamicUserId) {
                // The post id and its author's id go to the delete/report dialog.
                delDynamicDialog(id, dynamicUserId);
            }

            @Override
            public void onDismissBack(View v) {

            }
        });


    }

    /**
     * A successful delete reloads page 1 quietly, so the deleted post leaves the list.
     */
    private void delDynamicDialog(String id, String dynamicUserId) {

        DelOrReportDialog.newInstance(id,dynamicUserId)
                .setOnNormalClick(new DelOrReportDialog.NameClick() {

                    @Override
                    public void onDelSucBack() {

                        getOnePage(false );
                    }
                }).setOutCancel(true)
                .setShowBottom(true)
                .show(getChildFragmentManager());

    }


    /**
     * The in-app friend option passes id, missionTitle and missionSpec to ChooseFriendActivity.
     * The WeChat options share infoBean's link and forward the dialog's pos as the share type.
     */
    private void showShareDialog(String id,String missionTitle,String missionSpec,ShareInfoBean infoBean){
        ProveHelpDialog.newInstance().setOnNormalClick(new ProveHelpDialog.ScreenClick() {

            @Override
            public void onFriendCheck(View view, BaseNiceDialog dialog) {
                Bundle bundle = new Bundle();
                bundle.putString("missionId", id);
                bundle.putString("missionTitle", missionTitle);
                bundle.putString("missionSpec", missionSpec);
                startAnimActivity(ChooseFriendActivity.class, bundle);
                dialog.dismiss();
            }

            @Override
            public void onWxCheck(View view, int pos, BaseNiceDialog dialog) {

                // infoBean must be non-null, because its four getters are called directly.
                shared(infoBean.getUrl(), infoBean.getTitle(), infoBean.getDesc(),
                        infoBean.getImg(), pos);

                dialog.dismiss();

            }
        }).setShowBottom(true).setOutCancel(true)
                .show(getChildFragmentManager());
    }

    //分享内容
    private void shared(String url, String title, String desc, String imgUrl, int type) {
        // Builds a web-link card with title, thumbnail image and description as the media to
        // share.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(mContext, imgUrl));  //缩略图
        web.setDescription(desc);//描述

        ShareAction shareAction = new ShareAction(getActivity());

        // On the share board, WeChat targets need WeChat installed and QQ targets need QQ
        // installed. If the app is missing, the board closes and a toast is shown instead of
        // sharing.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) &&
                        !UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                    shareAction.close();

                    ToastUtil.toastSystemInfo("请先安装微信");
                    return;
                }

                if ((share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) &&
                        !UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                    shareAction.close();

                    ToastUtil.toastSystemInfo("请先安装QQ");
                    return;
                }

                shareAction.setPlatform(share_media);
                shareAction.share();
            }
        });


        // Example: type 1 shares the card straight to WeChat friends and type 2 to WeChat Moments.
        // Any other value creates the action but shares nothing.
        switch (type) {
            case 1:
                //微信好友分享

                shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();//调用分享

                break;
            case 2:
                //微信朋友圈分享

                shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                break;

        }


    }

    /**
     * onResult, onError and onCancel each map the four known platforms to a label in flag and
     * leave it unchanged for others. onError also logs the throwable's message, and onCancel shows
     * a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            switch (share_media) {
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
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            switch (share_media) {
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
            LogCat.e("===========" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {


            switch (share_media) {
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

    };
}
