/*
 * Shows one topic's header and a paged, pull-to-refresh feed of its posts, and sends taps on feed
 * items to other screens. init reads the topic id from the launching intent, asks the presenter
 * for the topic detail and the first page, and hooks refresh and load-more to getOnePage and
 * getMorePage. The presenter answers through getDetailSuc, getListSuc, dynamicZanSuc and onFail,
 * which update the header, the shared dynamicsBeans list and the refresh layout's state. mPage is
 * the only paging cursor: it is set to 1 for the first load and each refresh, and raised by one
 * before each load-more request.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.NearbyDynamicAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.ShareInfoBean;
import com.zenverex.peaschat.bean.TopicBean;
import com.zenverex.peaschat.bean.TopicDetailBean;
import com.zenverex.peaschat.event.ReleaseSucEvent;
import com.zenverex.peaschat.mvp.contract.TopicUsedContract;
import com.zenverex.peaschat.mvp.presenter.TopicUsedPresenter;
import com.zenverex.peaschat.utils.BitImageDataUtil;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TopicUsedActivity extends BaseMvpActivity<TopicUsedPresenter> implements TopicUsedContract.View {

    @BindView(R.id.ay_topic_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ay_topic_back_iv)
    ImageView mBackIv;
    @BindView(R.id.ay_topic_image_iv)
    ImageView mImageIv;
    @BindView(R.id.ay_topic_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_topic_number_tv)
    TextView mNumberTv;
    @BindView(R.id.ay_topic_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_topic_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_topic_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    /**
     * Id of the shown topic from the "topicId" extra: empty if that extra is absent, and still
     * null if the intent carries no extras at all, in which case null is what the presenter
     * receives.
     */
    private String topicId;
    /**
     * Page number of the latest list request: 1 after getOnePage, then 2, 3 and so on after each
     * getMorePage; only those two methods change it.
     */
    private int mPage;

    /**
     * Set by getDetailSuc; while it is null, taps on the join area do nothing.
     */
    private TopicDetailBean detailBean;
    /**
     * Only replaced by a first page or refresh result; load-more appends to it, creating it if
     * no page has been kept yet.
     */
    private List<NearbyDynamicBean> dynamicsBeans;
    /**
     * Built on the first initRv call and reused afterwards, so the RecyclerView keeps a single
     * adapter.
     */
    private NearbyDynamicAdapter dynamicAdapter;
    /**
     * Wraps mListRv so the screen can switch between the list and an empty placeholder.
     */
    private LoadingLayout mLoading;

    @Override
    protected void init() {
        super.init();
        setFullScreen(mTopLl);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(manager);

        // The wrap has to exist before any list result arrives, because getListSuc calls
        // showContent and showEmpty on it.
        mLoading = LoadingLayout.wrap(mListRv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            topicId = bundle.getString("topicId", "");
        }

        // Detail and first page are requested separately; their replies can come in either order
        // because getDetailSuc and getListSuc touch different views.
        mPresenter.getTopicDetail(topicId, mContext);
        getOnePage(true);

        // Pull-to-refresh reloads page 1, and load-more asks for the next page with loadMore true;
        // getListSuc uses that flag to choose between replacing the list and appending to it.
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

    @Subscribe
    public void onEventMainThread(ReleaseSucEvent event) {
        LogCat.e("===========发布动态成功==========");
        mPresenter.getTopicDetail(topicId, mContext);
    }

    /**
     * Restarts paging: the request carries loadMore false, so its result replaces the list.
     * isFirst is true only for the call from init.
     */
    private void getOnePage(boolean isFirst) {
        mPage = 1;
        mPresenter.getDynamicList(topicId, mPage, Content.PAGE_SIZE_TWENTY, isFirst, false, mContext);
    }

    /**
     * mPage is raised before the request, so after the first page the calls ask for pages 2, 3 and
     * so on in turn.
     */
    private void getMorePage() {
        mPage += 1;
        mPresenter.getDynamicList(topicId, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    /**
     * Opens the post editor with this topic's id and name; it needs detailBean, so a tap before
     * the detail has loaded is ignored.
     */
    @OnClick(R.id.ay_topic_join_ll)
    public void onViewClicked() {
        if (detailBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("topicId", topicId);
            bundle.putString("topicName", detailBean.getName());
            startAnimActivity(ReleaseDynamicsActivity.class, bundle);
        }
    }

    @Override
    public void getDetailSuc(TopicDetailBean bean) {
        detailBean = bean;

        // The same image fills the header icon and, through glideBlur, a blurred copy serves as
        // the backdrop.
        GlideUtils.glide(detailBean.getImg(), mImageIv);
        GlideUtils.glideBlur(detailBean.getImg(), mBackIv, 55);
        // The name is wrapped in # marks, so a topic named "cats" shows as "#cats#"; the count
        // line is the number followed by a fixed suffix.
        mNameTv.setText("#" + detailBean.getName() + "#");
        mNumberTv.setText(detailBean.getContent_num() + "条讨论");
        mSpecTv.setText(detailBean.getDesc());
    }

    @Override
    public void getListSuc(List<NearbyDynamicBean> list, boolean loadMore) {
        // Load-more branch: a null or empty page marks the end and sets the footer to
        // no-more-data; otherwise the page is appended. For example, 20 kept items plus a 20-item
        // page gives initRv 40 items.
        if (loadMore) {
            mRefreshRl.finishLoadMore(true);
            if (list != null && list.size() > 0) {
                // When no earlier page was kept, for instance because the first reply was null,
                // the list is started here and the empty placeholder is replaced by the list.
                if (dynamicsBeans == null) {
                    dynamicsBeans = new ArrayList<>();
                    mLoading.showContent();
                }
                dynamicsBeans.addAll(list);
                initRv(dynamicsBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Refresh and first-load branch: any earlier no-more-data state is cleared so
            // load-more works again, then the list is replaced outright, and a null or empty
            // result shows the placeholder.
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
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
    public void onFail(int code, String message) {
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void dynamicZanSuc(PraiseBean bean, int adapterPosition, boolean isZan) {
        dynamicsBeans.get(adapterPosition).setIs_praise(!isZan);
        dynamicsBeans.get(adapterPosition).setPraise_num(bean.getNum());
        initRv(dynamicsBeans);
    }

    /**
     * Builds the adapter once, or hands the existing one the new list; in both cases the item
     * listener is set again.
     */
    private void initRv(List<NearbyDynamicBean> list) {
        if (dynamicAdapter == null) {
            dynamicAdapter = new NearbyDynamicAdapter(list, false, false);
            mListRv.setAdapter(dynamicAdapter);
        } else {
            dynamicAdapter.notifyForChange(list, false, false);
        }
        dynamicAdapter.setItemManageListener(new NearbyDynamicAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position, String id) {
                toUserMain(id);
            }

            @Override
            public void onAllContentShow(View view, int position, boolean isAllShow) {

            }

            @Override
            public void onDetailCheck(View view, int position, String detailId) {
                Bundle bundle = new Bundle();
                bundle.putString("id", detailId);
                startAnimActivity(DynamicDetailActivity.class, bundle);
            }

            @Override
            public void onShowBitImage(View view, int position, List<ImagesBean> list) {
                LogCat.e("=====================" + list.toString());
                // position picks which image opens first in the full-screen viewer, and dragging
                // up or down closes it.
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setImageInfoList(BitImageDataUtil.getImages(list))
                        .start();
            }

            @Override
            public void onDismissBack(View view) {

            }

            @Override
            public void onShareCheck(View view, int position, String dynamicId, String content, String textUrl, String imageUrl, ShareInfoBean shareInfo) {

            }

            @Override
            public void onRealHelpCheck(View view, int position, String dynamicId, String content) {

            }

            @Override
            public void onFalseHelpCheck(View view, int position, String dynamicId, String content) {

            }

            @Override
            public void onSetImageCheck(View view, int position, String dynamicId, String imageUrl) {

            }

            @Override
            public void onZanCheck(View view, int position, String detailId, boolean isZan) {
                mPresenter.praisesDynamic(1, position, detailId, isZan, mContext);
            }

            @Override
            public void onLabelCheck(View view, int position, int id, TopicBean topicBean) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicBean.getId());
                startAnimActivity(TopicUsedActivity.class, bundle);
            }

            @Override
            public void onTestCenterCheck(View view, int position) {
                startAnimActivity(TestCenterActivity.class);
            }

            @Override
            public void onHeadCheck(View view, int position, String detailId) {
                Bundle bundle = new Bundle();
                bundle.putString("dynamicId", detailId);
                startAnimActivity(ProveUserActivity.class, bundle);
            }
        });
    }

    @Override
    protected TopicUsedPresenter setPresenter() {
        return new TopicUsedPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_topic_used;
    }
}
