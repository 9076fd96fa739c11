/*
 * Runs the square screen: a topic strip and a paged feed of dynamics inside one pull-to-refresh
 * layout, both fetched through SquarePresenter and returned through the SquareContract.View
 * callbacks. Loading starts only when a MainChangeEvent for page 3 arrives while isFirstLoadInfo
 * is true, and any feed response or failure clears that flag. Refresh and load-more share mPage
 * and dynamicsBeans: getOnePage resets to page 1 and getListSuc replaces the list, while
 * getMorePage asks for mPage + 1 and getListSuc appends and advances. Adapter callbacks open other
 * screens, send praise or help votes, or show delete/report and share dialogs, with sharing done
 * through the Umeng ShareAction.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.ChooseFriendActivity;
import com.zenverex.peaschat.activity.DynamicDetailActivity;
import com.zenverex.peaschat.activity.ProveUserActivity;
import com.zenverex.peaschat.activity.ReleaseDynamicsActivity;
import com.zenverex.peaschat.activity.SearchTopicActivity;
import com.zenverex.peaschat.activity.TestCenterActivity;
import com.zenverex.peaschat.activity.TopicCenterActivity;
import com.zenverex.peaschat.adapter.NearbyDynamicAdapter;
import com.zenverex.peaschat.adapter.SquareTopicAdapter;
import com.zenverex.peaschat.base.BaseMvpTopLazyFragment;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.ShareInfoBean;
import com.zenverex.peaschat.bean.TopicBean;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.dialog.DelOrReportDialog;
import com.zenverex.peaschat.dialog.ProveHelpDialog;
import com.zenverex.peaschat.event.MainChangeEvent;
import com.zenverex.peaschat.event.PraiseDynamicEvent;
import com.zenverex.peaschat.mvp.contract.SquareContract;
import com.zenverex.peaschat.mvp.presenter.SquarePresenter;
import com.zenverex.peaschat.utils.BitImageDataUtil;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SquareFragment extends BaseMvpTopLazyFragment<SquarePresenter> implements SquareContract.View {
    @BindView(R.id.ft_square_top_rl)
    RelativeLayout mTopRl;
    @BindView(R.id.ft_square_topic_rv)
    RecyclerView mTopicRv;
    @BindView(R.id.ft_square_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ft_square_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    //第一次是否加载
    private boolean isFirstLoadInfo = true;

    /**
     * initRv creates dynamicAdapter once and refreshes it after that. dynamicsBeans is the list it
     * shows: replaced on refresh, appended to on load-more, and indexed by position in
     * dynamicZanSuc.
     */
    private NearbyDynamicAdapter dynamicAdapter;
    private List<NearbyDynamicBean> dynamicsBeans;

    /**
     * initTopic builds the topic adapter and its list. onTopicCheck reads the clicked topic from
     * listBeans by position, so this field must hold what the adapter was last given.
     */
    private SquareTopicAdapter topicAdapter;
    private List<TopicListBean> listBeans;


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.main_bg)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void init() {
        super.init();
        // Lets mTopRl allow for the status bar height under the immersive bar set up in
        // initImmersionBar.
        ImmersionBar.setTitleBar(mActivity, mTopRl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(linearLayoutManager);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mTopicRv.setLayoutManager(manager);

        // A pull-down reloads only the feed from page 1. The topic strip is fetched again only by
        // another first-load event.
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOnePage(false);
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage(false);
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====广场====第一次显示===========");
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("=====广场=====可见=========");
        } else {
            LogCat.e("=====广场=====不可见=========");
        }
    }

    @Subscribe
    public void onEventMainThread(MainChangeEvent event) {
        // Only events for page 3 start loading, and only until a feed response or onFail clears
        // isFirstLoadInfo. Until then, each matching event requests topics and feed page 1 again.
        if (event.getPage() == 3 && isFirstLoadInfo) {
            LogCat.e("====广场界面数据开始加载====");
            getTips();
            getOnePage(false);
        }
    }

    @Subscribe
    public void onEventMainThread(PraiseDynamicEvent event) {
        // 4 is the jumpInType this fragment passes to DynamicDetailActivity in onDetailCheck, so
        // an event carrying that value reloads the feed from page 1.
        if (event.getJumpInType() == 4) {
            LogCat.e("====点赞回调====");
            getOnePage(false);
        }
    }


    private void getTips() {
        // Uses the same argument order as getDynamicList: page 1 of topics, 5 per page, with a
        // dialog, as a first load rather than a load-more.
        mPresenter.getTopic(1, 5, true, false, mContext);
    }

    /**
     * The last feed page received. It is 1 after each refresh request and grows by one for each
     * non-empty load-more page; for example, with pages 1 and 2 loaded it is 2, and the next
     * load-more asks for 3.
     */
    private int mPage;

    private void getOnePage(boolean isShowDialog) {
        // Refresh resets to page 1 and asks for 10 items; load-more uses the same page size.
        mPage = 1;
        mPresenter.getDynamicList(mPage, Content.PAGE_SIZE_TEN, isShowDialog, false, mContext);
    }

    private void getMorePage(boolean isShowDialog) {
        // The next page is requested; mPage only advances once that page arrives.
        mPresenter.getDynamicList(mPage + 1, Content.PAGE_SIZE_TEN, isShowDialog, true, mContext);
    }

    @Override
    public void getTopicSuc(List<TopicListBean> listBeans, boolean isMore) {
        // The load-more branch needs listBeans to have been set by an earlier first-load response.
        // An empty page ends load-more on the refresh layout it shares with the feed.
        if (isMore) {
            mRefreshRl.finishLoadMore(true);
            if (listBeans != null && listBeans.size() > 0) {
                this.listBeans.addAll(listBeans);
                initTopic(this.listBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A first load also stops the refresh animation and clears no-more-data on the shared
            // mRefreshRl.
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);

            // The response list is stored by reference, so later addAll calls grow that same list
            // object.
            this.listBeans = listBeans;
            initTopic(this.listBeans);
        }
    }


    @Override
    public void onFail(int code, String content) {
        // A failure also ends the first-load phase, so a failed first load is not retried by later
        // MainChangeEvents. Both finish calls run because onFail does not say which request
        // failed.
        isFirstLoadInfo = false;
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void getListSuc(List<NearbyDynamicBean> dynamicsBeans, boolean isMore) {
        isFirstLoadInfo = false;
        if (isMore) {
            mRefreshRl.finishLoadMore(true);
            if (dynamicsBeans != null && dynamicsBeans.size() > 0) {
                // An empty or null page ends paging instead of appending; if this.dynamicsBeans
                // holds no first page yet, a new list is started.
                mPage++;
                if (this.dynamicsBeans == null) {
                    this.dynamicsBeans = new ArrayList<>();
                }
                this.dynamicsBeans.addAll(dynamicsBeans);
                initRv(this.dynamicsBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A fresh first page turns load-more back on after an earlier
            // finishLoadMoreWithNoMoreData.
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);

            // The list is replaced as a whole. A null response leaves dynamicsBeans null, and the
            // load-more branch then starts a new list.
            this.dynamicsBeans = dynamicsBeans;
            initRv(this.dynamicsBeans);
        }


    }

    @Override
    public void dynamicZanSuc(PraiseBean praiseBean, int position, boolean isPraise) {
        // The praise flag is flipped from the isPraise value sent with the tap (true becomes
        // false) and the count is taken from the reply, then the whole list is re-bound. position
        // must still index dynamicsBeans when the reply arrives.
        dynamicsBeans.get(position).setIs_praise(!isPraise);
        dynamicsBeans.get(position).setPraise_num(praiseBean.getNum());
        initRv(dynamicsBeans);
    }

    @Override
    public void proveSuc(BaseBean baseBean) {
        getOnePage(false);
    }

    private void initRv(List<NearbyDynamicBean> dynamicsBeans) {
        if (dynamicAdapter == null) {
            // Both paths pass the same two false flags, so a new adapter and a refreshed one are
            // set up alike.
            dynamicAdapter = new NearbyDynamicAdapter(dynamicsBeans, false,false);
            mListRv.setAdapter(dynamicAdapter);
        } else {
            dynamicAdapter.notifyForChange(dynamicsBeans, false,false);
        }

        // The item listener is attached again on every call. Its callbacks read fields such as
        // mPresenter at call time.
        dynamicAdapter.setItemManageListener(new NearbyDynamicAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position, String userId) {
                toUserMain(userId);
            }

            @Override
            public void onDetailCheck(View view, int position, String dynamicId) {
                Bundle bundle = new Bundle();
                bundle.putString("id", dynamicId);
                bundle.putInt("jumpInType", 4);
                startAnimActivity(DynamicDetailActivity.class, bundle);
            }

            @Override
            public void onShowBitImage(View view, int position, List<ImagesBean> imagesBeans) {
                LogCat.e("====================="+imagesBeans.toString());
                // position is passed as the preview's starting index into the image list built
                // from imagesBeans. Drag-to-close is enabled both down and up.
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setImageInfoList(BitImageDataUtil.getImages(imagesBeans))
                        .start();
            }

            @Override
            public void onZanCheck(View view, int position, String dynamicId, boolean isPraise) {
                // The tapped row's position goes to the presenter, matching the position
                // dynamicZanSuc later uses to update that row without a reload.
                mPresenter.praisesDynamic(1, position, dynamicId, isPraise, mContext);
            }

            @Override
            public void onLabelCheck(View view, int position, int labelPosition, TopicBean topicBean) {
                Bundle bundle = new Bundle();
                // Opens TopicCenterActivity with the label's own topic id, under the same
                // "topicId" key that onTopicCheck uses.
                bundle.putString("topicId",topicBean.getId());
                startAnimActivity(TopicCenterActivity.class,bundle);
            }

            @Override
            public void onShareCheck(View view, int position, String dynamicId, String userId, String title, String spec, ShareInfoBean shareInfoBean) {
                showShareDialog(dynamicId, title, spec, shareInfoBean);
            }

            @Override
            public void onRealHelpCheck(View view, int position, String dynamicId, String type) {
                // The third argument is 1 here and 0 in onFalseHelpCheck; otherwise the two help
                // calls are identical.
                mPresenter.testHelp(dynamicId, type, 1, mContext);
            }

            @Override
            public void onFalseHelpCheck(View view, int position, String dynamicId, String type) {
                mPresenter.testHelp(dynamicId, type, 0, mContext);
            }

            @Override
            public void onAllContentShow(View view, int position, boolean isShow) {

            }

            @Override
            public void onDismissBack(View view) {

            }

            @Override
            public void onTestCenterCheck(View view, int position) {
                startAnimActivity(TestCenterActivity.class);
            }

            @Override
            public void onHeadCheck(View view, int position, String dynamicId) {
                Bundle bundle = new Bundle();
                bundle.putString("dynamicId", dynamicId);
                startAnimActivity(ProveUserActivity.class, bundle);
            }

            @Override
            public void onSetImageCheck(View view, int position, String dynamicId, String userId) {
                delDynamicDialog(dynamicId,userId);
            }
        });
    }

    /**
     * 删除或举报弹窗box
     */
    private void delDynamicDialog(String dynamicId,String userId) {
        // The dialog rises from the bottom and closes on an outside tap. Only a successful delete
        // reports back, and that refetches feed page 1 so the removed dynamic disappears.
        DelOrReportDialog.newInstance(dynamicId,userId).setOnNormalClick(new DelOrReportDialog.NameClick() {
            @Override
            public void onDelSucBack() {
                getOnePage(false);
            }
        }).setOutCancel(true).setShowBottom(true).show(getChildFragmentManager());
    }

    private void initTopic(List<TopicListBean> topicListBeans) {
        if (topicAdapter == null) {
            topicAdapter = new SquareTopicAdapter(topicListBeans);
            mTopicRv.setAdapter(topicAdapter);
        } else {
            topicAdapter.notifyForChange(topicListBeans);
        }

        topicAdapter.setItemManageListener(new SquareTopicAdapter.OnItemCheckListener() {
            @Override
            public void onTopicCheck(View view, int position, String topicId) {
                Bundle bundle = new Bundle();
                // The id is read from listBeans by position, not from the topicId argument, so
                // listBeans must match the adapter's current data.
                bundle.putString("topicId",listBeans.get(position).getTopic_id());
                startAnimActivity(TopicCenterActivity.class,bundle);
            }
        });
    }

    private void showShareDialog(String id, String title, String spec, ShareInfoBean shareInfoBean) {
        // The friend option sends the dynamic's id, title and spec to ChooseFriendActivity under
        // mission keys. The other option shares shareInfoBean's url, title, description and image
        // with the share type the dialog reports. Each option closes the dialog after it acts.
        ProveHelpDialog.newInstance().setOnNormalClick(new ProveHelpDialog.ScreenClick() {
            @Override
            public void onFriendCheck(View view, BaseNiceDialog dialog) {
                Bundle bundle = new Bundle();
                bundle.putString("missionId", id);
                bundle.putString("missionTitle", title);
                bundle.putString("missionSpec", spec);
                startAnimActivity(ChooseFriendActivity.class, bundle);
                dialog.dismiss();
            }

            @Override
            public void onWxCheck(View view, int shareType, BaseNiceDialog dialog) {
                shared(shareInfoBean.getUrl(), shareInfoBean.getTitle(), shareInfoBean.getDesc(), shareInfoBean.getImg(), shareType);
                dialog.dismiss();
            }
        }).setShowBottom(true).setOutCancel(true).show(getChildFragmentManager());
    }


    @OnClick({
            R.id.ft_square_more_ll,
            R.id.ft_square_search_ll,
            R.id.ft_square_release_iv,
    })
    public void onViewClicked(View view) {
        // The more and search entries both open SearchTopicActivity.
        switch (view.getId()) {
            //更多
            case R.id.ft_square_more_ll:
                startAnimActivity(SearchTopicActivity.class);
                break;
            //搜索
            case R.id.ft_square_search_ll:
                startAnimActivity(SearchTopicActivity.class);
                break;
            //发布动态
            case R.id.ft_square_release_iv:
                startAnimActivity(ReleaseDynamicsActivity.class);
                break;
        }
    }


    @Override
    protected SquarePresenter setPresenter() {
        return new SquarePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Each presenter subscription is passed to the base class's addDisposable so it can be
        // tracked with the fragment.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_square;
    }

    /**
     * 友盟三方分享
     */
    //分享平台标志位
    private String flag;
    /**
     * Each callback records the platform in flag for the four listed platforms and leaves it
     * unchanged for any other. onError logs the message, and onCancel also shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            switch (platform) {
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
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
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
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
                case QZONE:
                    flag = "QQ空间";
                    break;
                case QQ:
                    flag = "QQ好友";
                    break;
            }
            Toast.makeText(mContext, "分享已取消", Toast.LENGTH_SHORT).show();
        }
    };

    /***
     * 分享
     */
    private void shared(String url, String title, String desc, String iconUrl, int type) {
        // The link card carries url as its target and the title and description, plus iconUrl
        // wrapped as a UMImage thumbnail created with mContext.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(mContext, iconUrl));
        web.setDescription(desc);

        ShareAction shareAction = new ShareAction(getActivity());
        // Both WEIXIN targets are checked against the WEIXIN install and both QQ targets against
        // QQ. A missing app closes the action with a toast instead of sharing; other platforms
        // share without a check.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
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

        // Type 1 shares straight to WEIXIN and 2 to WEIXIN_CIRCLE, both with umShareListener as
        // callback. Any other value builds the action but shares nothing here.
        switch (type) {
            case 1:
                //微信好友分享
                shareAction.withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                break;
            case 2:
                //微信朋友圈分享
                shareAction.withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                break;
            default:
                break;


        }

    }

}
