/*
 * Shows one post ("dynamic") with its author, text, images, topics, praise count, optional mission
 * voting block and a paged comment list, and handles commenting, praising, deleting and sharing.
 * init reads the post id from the intent extras and asks the presenter for the detail and the
 * first comment page at the same time, so the two responses may arrive in either order. The
 * presenter answers through the DynamicDetailContract.View callbacks: getDetailSuc fills the
 * header, getCommentSuc fills or extends the list, and the other *Suc methods reload data and post
 * PraiseDynamicEvent so other screens can update. Click handlers read detailBean, userBean and
 * missionInfoBean, so most of them do nothing until the detail has loaded.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.gyf.barlibrary.ImmersionBar;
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
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.DynamicCommentAdapter;
import com.zenverex.peaschat.adapter.DynamicMoreImageAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.CommentListBean;
import com.zenverex.peaschat.bean.DynamicDetailBean;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.MissionInfoBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.ShareInfoBean;
import com.zenverex.peaschat.bean.TopicBean;
import com.zenverex.peaschat.bean.UserBean;
import com.zenverex.peaschat.bean.VoteLogBean;
import com.zenverex.peaschat.bean.VoteUserBean;
import com.zenverex.peaschat.dialog.DelCommentDialog;
import com.zenverex.peaschat.dialog.DelDynamicDialog;
import com.zenverex.peaschat.dialog.DelDynamicUpdateDialog;
import com.zenverex.peaschat.dialog.DelOrReportDialog;
import com.zenverex.peaschat.dialog.ProveHelpDialog;
import com.zenverex.peaschat.event.DelDynamicEvent;
import com.zenverex.peaschat.event.PraiseDynamicEvent;
import com.zenverex.peaschat.mvp.contract.DynamicDetailContract;
import com.zenverex.peaschat.mvp.presenter.DynamicDetailPresenter;
import com.zenverex.peaschat.utils.BitImageDataUtil;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.PraiseUtil;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;
import com.zenverex.peaschat.widget.DiscussionAvatarView;
import com.zenverex.peaschat.widget.ExpandTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP view for one post; every network call goes through mPresenter, and results come back through
 * the overridden contract methods below.
 */
public class DynamicDetailActivity extends BaseMvpActivity<DynamicDetailPresenter> implements DynamicDetailContract.View {


    @BindView(R.id.ay_dynamic_title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.ay_dynamic_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_dynamic_msg_num)
    TextView mMsgNum;
    @BindView(R.id.ay_dynamic_msg_ll)
    LinearLayout mMsgLl;
    @BindView(R.id.ay_dynamic_refresh_rl)
    RefreshLayout mRefreshRl;

    @BindView(R.id.ay_dynamic_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ay_dynamic_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_dynamic_set_iv)
    ImageView mSetIv;

    @BindView(R.id.ay_dynamic_age_tv)
    TextView mAgeTv;
    @BindView(R.id.ay_dynamic_is_vip)
    ImageView mIsVip;
    @BindView(R.id.ay_dynamic_green_iv)
    ImageView mGreenIv;
    @BindView(R.id.ay_dynamic_is_prove)
    ImageView mIsProve;
    @BindView(R.id.ay_dynamic_prove_tv)
    TextView mProveTv;
    @BindView(R.id.ay_dynamic_vote_ll)
    LinearLayout mVoteLl;
    @BindView(R.id.ay_dynamic_help_ll)
    LinearLayout mHelpLl;

    @BindView(R.id.ay_dynamic_real_pb)
    ProgressBar mRealPb;

    @BindView(R.id.ay_dynamic_real_number)
    TextView mRealNumber;
    @BindView(R.id.ay_dynamic_head_av)
    DiscussionAvatarView mHeadAv;
    @BindView(R.id.ay_dynamic_real_ll)
    LinearLayout mRealLl;
    @BindView(R.id.ay_dynamic_content_tv)
    ExpandTextView mContentTv;
    @BindView(R.id.ay_dynamic_address_tv)
    TextView mAddressTv;
    @BindView(R.id.ay_dynamic_time_tv)
    TextView mTimeTv;
    @BindView(R.id.ay_dynamic_label_lv)
    LabelsView mLabelLv;
    @BindView(R.id.ay_dynamic_square_iv)
    RoundedImageView mSquareIv;
    @BindView(R.id.ay_dynamic_hor_iv)
    RoundedImageView mHorIv;
    @BindView(R.id.ay_dynamic_ver_iv)
    RoundedImageView mVerIv;
    @BindView(R.id.ay_dynamic_grid_gv)
    NoScrollGridView mGridGv;
    @BindView(R.id.ay_dynamic_share_ll)
    LinearLayout mShareLl;
    @BindView(R.id.ay_dynamic_zan_ll)
    LinearLayout mZanLl;
    @BindView(R.id.ay_dynamic_zan_num)
    TextView mZanNum;
    @BindView(R.id.ay_dynamic_content_et)
    EditText mContentEt;


    /**
     * Last detail returned by the presenter; stays null until getDetailSuc runs, which is why
     * click handlers check it first.
     */
    private DynamicDetailBean detailBean;
    private LoadingLayout mLoading;
    /**
     * Comments currently shown; replaced on page 1 and appended on later pages, so its indexes
     * match the adapter positions that zanSuc receives.
     */
    private List<CommentListBean> commentListBeans;
    private DynamicCommentAdapter commentAdapter;
    /**
     * Post id from the "id" extra; stays null if the activity is started without extras.
     */
    private String dynamicId;
    /**
     * From the "jumpInType" extra (default 0) and passed unchanged into every PraiseDynamicEvent
     * this screen posts.
     */
    private int jumpInType;
    /**
     * One-based comment page number; getOnePage resets it and getMorePage increments it.
     */
    private int mPage;
    private DynamicMoreImageAdapter imageAdapter;
    /**
     * Comment being replied to; null means a top-level comment. onEvaUser sets it, the comment-bar
     * click clears it, and addComment sends it.
     */
    private String upCommentId;
    private UserBean userBean;
    /**
     * Reassigned on every detail load, so it is null when the post has no mission, which turns off
     * sharing and the help click.
     */
    private MissionInfoBean missionInfoBean;
    /**
     * Voters for the mission; only updated when the post has a sub mission id.
     */
    private List<VoteUserBean> voteUserBeans;
    /**
     * Share card data from the mission; only updated when the post has a sub mission id, and may
     * stay null.
     */
    private ShareInfoBean shareInfoBean;
    /**
     * Written by the share listener with a label for the platform used.
     */
    private String flag;

    @Override
    protected DynamicDetailPresenter setPresenter() {
        return new DynamicDetailPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void setCustomTop() {
        // Lays the title bar out below the status bar, and keyboardEnable lets the layout adjust
        // for the soft keyboard so the comment input stays visible.
        ImmersionBar.with(this)
                .titleBar(R.id.ay_dynamic_title_ll)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void init() {
        super.init();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(manager);
        // Wrapping the RecyclerView lets getCommentSuc swap between the list and the empty
        // placeholder.
        mLoading = LoadingLayout.wrap(mListRv);
        mLoading.setEmptyText("赶快抢个板凳吧~");
        mLoading.setEmptyImage(R.drawable.icon_eva_empty);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dynamicId = extras.getString("id", "");
            jumpInType = extras.getInt("jumpInType", 0);
        }
        // The detail request runs separately from the comment request below, so comment handling
        // must not depend on detailBean.
        mPresenter.getDynamicDetail(dynamicId, mContext);

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with isShow false, so the refresh header is the
                // only indicator.
                getOnePage(false);
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage();
            }
        });

        // First comment load passes isShow true, unlike pull-to-refresh.
        getOnePage(true);
    }

    /**
     * Resets to page 1 and passes isMore false, so getCommentSuc replaces the list instead of
     * appending to it.
     */
    private void getOnePage(boolean isShow) {
        mPage = 1;
        mPresenter.getCommentList(dynamicId, mPage, Content.PAGE_SIZE_TWENTY, isShow, false, mContext);
    }

    private void getMorePage() {
        // Increments before the request. For example, after page 1 the next pull asks for page 2
        // with PAGE_SIZE_TWENTY items, and getCommentSuc appends the result.
        mPage += 1;
        mPresenter.getCommentList(dynamicId, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getDetailSuc(DynamicDetailBean detailBean) {
        // A null detail means the post no longer exists: show a toast and close the screen.
        // Otherwise userBean is set first because the user sections read it.
        this.detailBean = detailBean;
        if (this.detailBean != null) {
            userBean = this.detailBean.getUser();
            setMySelfShow(userBean);
            setUserInfo(userBean);

            setDynamicShow(this.detailBean);

            setMissionInfo(this.detailBean);

            initPraise(this.detailBean);

            setDynamicImageShow(this.detailBean);

            setLabelDate(this.detailBean.getTopic());
        } else {
            ToastUtil.toastSystemInfo("数据已删除");
            LogCat.e("-->LinkedME", "数据已删除   返回主页");
            animFinish();
        }
    }

    private void setMySelfShow(UserBean user_info) {
        if (TextUtils.equals(TokenUtil.getUserId(), user_info.getUser_id())) {
            mSetIv.setVisibility(View.VISIBLE);
        } else {
            mSetIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Stops both the refresh and load-more indicators, then closes the screen on any failure,
        // including a failed comment page.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
        ToastUtil.toastSystemInfo(msg);
        animFinish();
    }

    private void setMissionInfo(DynamicDetailBean detailBean) {
        // The mission block appears only when mission info exists with a non-empty sub mission id;
        // otherwise the prove text and help row are hidden.
        missionInfoBean = detailBean.getMission_info();
        if (missionInfoBean != null && !TextUtils.isEmpty(missionInfoBean.getSub_mission_id())) {
            shareInfoBean = missionInfoBean.getShare_info();
            voteUserBeans = detailBean.getVote_log();
            mIsProve.setVisibility(View.VISIBLE);
            mProveTv.setVisibility(View.VISIBLE);
            // The caption is the mission description and title joined by " - ".
            mProveTv.setText(missionInfoBean.getDesc() + " - " + missionInfoBean.getTitle());
            mHelpLl.setVisibility(View.VISIBLE);
            VoteLogBean vote_info = detailBean.getVote_info();
            if (vote_info != null) {
                // The bar uses the goal as its maximum and the true-vote count as progress. For
                // example, goal 10 with 7 votes shows 7 of 10 and the prove icon, while 10 or more
                // votes switch to the complete icon.
                mRealPb.setMax(vote_info.getVote_goal());
                mRealNumber.setText(vote_info.getVote_true() + "人");
                mRealPb.setProgress(vote_info.getVote_true());

                if (vote_info.getVote_true() >= vote_info.getVote_goal()) {
                    mIsProve.setImageResource(R.mipmap.icon_test_complete);
                } else {
                    mIsProve.setImageResource(R.mipmap.icon_dynamic_prove);
                }

                // The voter row appears only when isIs_voted is true. Avatars also need a
                // non-empty voter list, and at most 5 are shown.
                if (vote_info.isIs_voted()) {
                    mVoteLl.setVisibility(View.VISIBLE);
                    if (voteUserBeans != null && voteUserBeans.size() > 0) {
                        mHeadAv.initDatas(getShowVoteHead(voteUserBeans));
                        mHeadAv.setMaxCount(5);
                        mHeadAv.setVisibility(View.VISIBLE);
                    } else {
                        mHeadAv.setVisibility(View.GONE);
                    }
                } else {
                    mVoteLl.setVisibility(View.GONE);
                }
            } else {
                mVoteLl.setVisibility(View.GONE);
            }
        } else {
            mProveTv.setVisibility(View.GONE);
            mHelpLl.setVisibility(View.GONE);
        }
    }

    /**
     * Collects voter photo URLs in list order; an empty list gives an empty result.
     */
    private ArrayList<String> getShowVoteHead(List<VoteUserBean> voteUserBeans) {
        ArrayList<String> list = new ArrayList<>();
        for (int i=0; i<voteUserBeans.size(); i++) {
            list.add(voteUserBeans.get(i).getPhoto());
        }
        return list;
    }

    private void setDynamicShow(DynamicDetailBean dynamicBean) {
        if (!TextUtils.isEmpty(dynamicBean.getContent())) {
            // Stores the expand state back on the bean so the same expanded or collapsed state is
            // used when the text is bound again.
            mContentTv.setExpand(dynamicBean.isShowAll());
            mContentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    dynamicBean.setShowAll(isExpand);
                }
            });
            mContentTv.setText(dynamicBean.getContent());
        }
        mContentTv.setVisibility(TextUtils.isEmpty(dynamicBean.getContent()) ? View.GONE : View.VISIBLE);
        mAddressTv.setText(dynamicBean.getAdd_address());
        mAddressTv.setVisibility(TextUtils.isEmpty(dynamicBean.getAdd_address()) ? View.GONE : View.VISIBLE);
        mTimeTv.setText(dynamicBean.getAdd_time());

        // A count of "0" shows as blank, so only non-zero comment counts appear.
        mMsgNum.setText(TextUtils.equals("0", dynamicBean.getComment_num()) ? "" : dynamicBean.getComment_num());
    }


    private void initPraise(DynamicDetailBean detailBean) {
        // PraiseUtil styles the count view for praised or not; a "0" count is then shown as blank,
        // as with comments.
        PraiseUtil.setPraise(mZanNum, detailBean.isIs_praise());
        mZanNum.setText(TextUtils.equals("0", detailBean.getPraise_num()) ? "" : detailBean.getPraise_num());
    }

    private void setDynamicImageShow(DynamicDetailBean detailBean) {
        final List<ImagesBean> imageInfos = this.detailBean.getImages();
        // getShowType picks the layout: code 0 hides every image view, 1, 2 and 3 show the square,
        // wide or tall single view, and 5 shows the grid.
        final int type = getShowType(detailBean.getImages());
        mGridGv.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        mSquareIv.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mHorIv.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        mVerIv.setVisibility(type == 3 ? View.VISIBLE : View.GONE);

        switch (type) {
            case 1:
                GlideUtils.glide(imageInfos.get(0).getUrl(), mSquareIv);
                break;
            case 2:
                GlideUtils.glide(imageInfos.get(0).getUrl(), mHorIv);
                break;
            case 3:
                GlideUtils.glide(imageInfos.get(0).getUrl(), mVerIv);
                break;
            case 5:
                initMoreImageGv(imageInfos);
                break;
        }
    }

    private void setUserInfo(UserBean userInfo) {
        // GenderUtil gets the age view, sex, name view and VIP flag together and styles them; the
        // VIP badge and credit icon are set separately.
        GlideUtils.glide(userInfo.getPhoto(), mHeadIv);
        mNameTv.setText(userInfo.getNickname());
        mAgeTv.setText(String.valueOf(userInfo.getAge()));
        GenderUtil.setSexImg(mAgeTv, userInfo.getSex(), mNameTv, userInfo.isIs_vip());
        mIsVip.setVisibility(userInfo.isIs_vip() ? View.VISIBLE : View.GONE);
        UserCreditUtil.setPraise(mGreenIv, userInfo.getCredit());
    }

    private void setLabelDate(final List<TopicBean> topicBeans) {
        // Each topic is shown wrapped in # marks. A click uses its position to find the topic id
        // and opens TopicCenterActivity with "topicId".
        mLabelLv.setLabels(topicBeans, new LabelsView.LabelTextProvider<TopicBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                return "#" + data.getName() + "#";
            }
        });
        mLabelLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicBeans.get(position).getId());
                startAnimActivity(TopicCenterActivity.class, bundle);
            }
        });
    }

    private void initMoreImageGv(final List<ImagesBean> beans) {
        // The adapter is created once and refreshed with notifyChanged on later loads. The click
        // listener is set again each time so it uses the latest image list.
        if (imageAdapter == null) {
            imageAdapter = new DynamicMoreImageAdapter(beans);
            mGridGv.setAdapter(imageAdapter);
        } else {
            imageAdapter.notifyChanged(beans);
        }
        mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the full-screen preview at the tapped grid position, built from the same
                // image list.
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setImageInfoList(BitImageDataUtil.getImages(beans))
                        .start();
            }
        });
    }


    @Override
    public void getCommentSuc(List<CommentListBean> comments, boolean isMore) {
        // Load more: a non-empty page is appended; an empty or null page marks the end so no
        // further load-more requests are made.
        if (isMore) {
            mRefreshRl.finishLoadMore(true);
            if (comments != null && comments.size() > 0) {
                this.commentListBeans.addAll(comments);
                initCommentRv(commentListBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // A page-1 result clears the no-more-data flag left by earlier paging, replaces the
            // list, and shows either the content or the empty placeholder.
            mRefreshRl.setNoMoreData(false);
            commentListBeans = comments;
            initCommentRv(commentListBeans);
            if (commentListBeans != null && commentListBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void addCommentSuc(BaseBean baseBean) {
        // After a comment is posted, reload page 1, clear the input and post event type 2, which
        // this screen also uses after deleting a comment.
        getOnePage(true);
        mContentEt.setText("");
        EventBus.getDefault().post(new PraiseDynamicEvent(jumpInType, 2, null));
    }

    @Override
    public void zanSuc(PraiseBean data, int position, boolean isZan) {
        LogCat.e("==============点赞接口回调成功 状态===="+isZan);
        // position is the adapter index from onZanCheck. The stored state becomes the opposite of
        // isZan, and the count comes from the server's PraiseBean.
        commentListBeans.get(position).setIs_praise(!isZan);
        commentListBeans.get(position).setPraise_num(data.getNum());
        initCommentRv(commentListBeans);
    }

    @Override
    public void checkDisposable(Disposable ds) {
        // Passes the presenter's subscription to the base activity's addDisposable.
        addDisposable(ds);
    }

    @Override
    public void dynamicZanSuc(PraiseBean data, boolean isZan) {
        // isZan is the praise state sent with the request, so the new state is its negation. Event
        // type 1 carries the new count to listeners.
        detailBean.setIs_praise(!isZan);
        detailBean.setPraise_num(data.getNum());
        initPraise(detailBean);
        EventBus.getDefault().post(new PraiseDynamicEvent(jumpInType, 1, data.getNum()));
    }

    @Override
    public void delCommentSuc(BaseBean baseBean) {
        ToastUtil.toastSystemInfo("删除成功");
        // Reloads page 1 so the deleted comment disappears, then posts event type 2.
        getOnePage(true);
        EventBus.getDefault().post(new PraiseDynamicEvent(jumpInType, 2, null));
    }

    @Override
    public void delDynamicSuc(BaseBean baseBean) {
        ToastUtil.toastSystemInfo("删除成功");
        // Posts DelDynamicEvent and event type 3 around closing the screen; the delete-or-report
        // dialog path does the same.
        EventBus.getDefault().post(new DelDynamicEvent());
        animFinish();
        EventBus.getDefault().post(new PraiseDynamicEvent(jumpInType, 3, null));
    }

    @Override
    public void proveSuc(BaseBean baseBean) {
        // A successful help vote reloads the whole detail so the progress bar, icon and voter row
        // are refreshed, then posts event type 4.
        mPresenter.getDynamicDetail(dynamicId, mContext);
        EventBus.getDefault().post(new PraiseDynamicEvent(jumpInType, 4, null));
    }


    private void initCommentRv(List<CommentListBean> comments) {
        // The adapter is created on first use and refreshed with notifyForChange afterwards. The
        // item listener is registered again on every call.
        if (commentAdapter == null) {
            commentAdapter = new DynamicCommentAdapter(comments);
            mListRv.setAdapter(commentAdapter);
        } else {
            commentAdapter.notifyForChange(comments);
        }

        commentAdapter.setItemManageListener(new DynamicCommentAdapter.OnItemCheckListener() {
            @Override
            public void onUserDetail(View view, int position, String userId) {
                toUserMain(userId);
            }

            @Override
            public void onEvaUser(View view, int position, String userName, String commentId) {
                LogCat.e("====输入框获取焦点=======");
                // Remembers which comment is being replied to and puts its author's name into the
                // input hint.
                upCommentId = commentId;
                showSoftInputFromWindow(mContentEt, userName);
            }

            @Override
            public void onDetailShow(View view, int position, String commentId) {
                Bundle bundle = new Bundle();
                bundle.putString("id", commentId);
                startAnimActivity(CommentDetailActivity.class, bundle);
            }

            @Override
            public void onDelComment(View v, int position, String commentId) {
                delCommentDialog(commentId);
            }

            @Override
            public void onZanCheck(View view, int position, String commentId, boolean isZan) {
                LogCat.e("==============当前点赞状态===="+isZan);
                // Type 2 marks a comment praise, while the post praise uses type 1; the current
                // state isZan is sent so zanSuc can invert it.
                mPresenter.praisesComment(2, commentId, position, isZan, mContext);
            }
        });
    }


    @OnClick({R.id.ay_dynamic_set_iv, R.id.ay_dynamic_msg_ll, R.id.ay_dynamic_head_iv, R.id.ay_dynamic_head_av, R.id.ay_dynamic_zan_ll, R.id.ay_dynamic_prove_tv, R.id.ay_dynamic_apply_tv, R.id.ay_dynamic_real_ll, R.id.ay_dynamic_square_iv, R.id.ay_dynamic_hor_iv, R.id.ay_dynamic_ver_iv, R.id.ay_dynamic_share_ll})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ay_dynamic_set_iv:
                // Needs the loaded author; the dialog receives the post id and author id.
                if (userBean != null) {
                    delDynamicDialog(dynamicId, userBean.getUser_id());
                }
                break;
            case R.id.ay_dynamic_msg_ll:
                // Clearing the reply target makes the next send a top-level comment.
                upCommentId = null;
                showSoftInputFromWindow(mContentEt, null);
                break;
            case R.id.ay_dynamic_head_iv:
                if (userBean != null) {
                    toUserMain(userBean.getUser_id());
                }
                break;
            case R.id.ay_dynamic_head_av:
                bundle = new Bundle();
                // Opens the voter list for this post.
                bundle.putString("dynamicId", dynamicId);
                startAnimActivity(ProveUserActivity.class, bundle);
                break;
            case R.id.ay_dynamic_zan_ll:
                if (detailBean != null) {
                    // Sends the current praise state so dynamicZanSuc can flip it.
                    mPresenter.praisesDynamic(1, detailBean.getId(), detailBean.isIs_praise(), mContext);
                }
                break;
            case R.id.ay_dynamic_share_ll:
                // Sharing needs mission info; the post id is passed as missionId, with the mission
                // title and description.
                if (missionInfoBean != null) {
                    showShareDialog(detailBean.getId(), missionInfoBean.getTitle(), missionInfoBean.getDesc(), shareInfoBean);
                }
                break;
            case R.id.ay_dynamic_prove_tv:
                startAnimActivity(TestCenterActivity.class);
                break;
            case R.id.ay_dynamic_real_ll:
                if (missionInfoBean != null) {
                    // Help vote with type 1 for this post's sub mission; on success proveSuc
                    // reloads the detail.
                    mPresenter.testHelp(dynamicId, missionInfoBean.getSub_mission_id(), 1, mContext);
                }
                break;
            case R.id.ay_dynamic_square_iv:
            case R.id.ay_dynamic_hor_iv:
            case R.id.ay_dynamic_ver_iv:
                // The single-image views always preview from index 0 of the post's images.
                ImagePreview
                        .getInstance()
                        .setContext(this)
                        .setIndex(0)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setImageInfoList(BitImageDataUtil.getImages(detailBean.getImages()))
                        .start();
                break;
            case R.id.ay_dynamic_apply_tv:
                // Empty input shows a prompt instead of sending. Otherwise the text goes out with
                // upCommentId, which is null for a top-level comment.
                if (kingText(mContentEt).isEmpty()) {
                    ToastUtil.toastSystemInfo("说点什么吧...");
                } else {
                    mPresenter.addComment(dynamicId, kingText(mContentEt), upCommentId, mContext);
                }
                break;
        }
    }

    private void showShareDialog(final String missionId, final String missionTitle, final String missionSpec, final ShareInfoBean bean) {
        // The friend option opens ChooseFriendActivity with the mission fields. The WeChat option
        // forwards its type to shared (1 for friends, 2 for moments) and does nothing when there
        // is no share info.
        ProveHelpDialog.newInstance().setOnNormalClick(new ProveHelpDialog.ScreenClick() {
            @Override
            public void onFriendCheck(View v, BaseNiceDialog dialog) {
                Bundle bundle = new Bundle();
                bundle.putString("missionId", missionId);
                bundle.putString("missionTitle", missionTitle);
                bundle.putString("missionSpec", missionSpec);
                startAnimActivity(ChooseFriendActivity.class, bundle);
                dialog.dismiss();
            }

            @Override
            public void onWxCheck(View v, int type, BaseNiceDialog dialog) {
                // bean comes from the mission's share info and may be null when none was set.
                if (bean != null) {
                    shared(bean.getUrl(), bean.getTitle(), bean.getDesc(), bean.getImg(), type);
                }
                dialog.dismiss();
            }
        })
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }


    private void delDynamicDialog() {
        DelDynamicDialog.newInstance().setOnNormalClick(new DelDynamicDialog.NameClick() {
            @Override
            public void onDelCheck(View v, BaseNiceDialog dialog) {
                delDyTipsDialog();
                dialog.dismiss();
            }
        })
                .setOutCancel(true)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    private void delDynamicDialog(String dynamicId, String userId) {
        // DelOrReportDialog gets the post and author ids. onDelSucBack repeats what delDynamicSuc
        // does: toast, DelDynamicEvent, close, then event type 3.
        DelOrReportDialog.newInstance(dynamicId, userId).setOnNormalClick(new DelOrReportDialog.NameClick() {
            @Override
            public void onDelSucBack() {
                ToastUtil.toastSystemInfo("删除成功");
                EventBus.getDefault().post(new DelDynamicEvent());
                animFinish();
                EventBus.getDefault().post(new PraiseDynamicEvent(jumpInType, 3, null));
            }
        })
                .setOutCancel(true)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    public void delCommentDialog(final String commentId) {
        // The dialog cannot be closed by tapping outside, so deletion needs an explicit confirm;
        // the result arrives in delCommentSuc.
        DelCommentDialog.newInstance().setOnCheckClick(new DelCommentDialog.OnCheckClick() {

            @Override
            public void onConfirmBack(View v, BaseNiceDialog dialog) {
                mPresenter.delComment(commentId, mContext);
                dialog.dismiss();
            }
        })
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(false)
                .setMargin(20)
                .show(getSupportFragmentManager());
    }


    public void delDyTipsDialog() {
        // Confirming asks the presenter to delete this post; the result arrives in delDynamicSuc.
        DelDynamicUpdateDialog.newInstance().setOnCheckClick(new DelDynamicUpdateDialog.OnCheckClick() {

            @Override
            public void onConfirmBack(View v, BaseNiceDialog dialog) {
                mPresenter.delDynamic(dynamicId, mContext);
                dialog.dismiss();
            }
        })
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(false)
                .setMargin(20)
                .show(getSupportFragmentManager());
    }


    private int getShowType(List<ImagesBean> imageInfos) {
        // A null or empty list gives 0, two or more images give 5, and one image is sorted by
        // aspect. For example, width 800 and height 600 gives 2 (wide), equal sides give 1, and a
        // taller image gives 3.
        if (imageInfos == null || imageInfos.size() == 0) return 0;
        if (imageInfos.size() == 1 && imageInfos.get(0).getHeight() == imageInfos.get(0).getWidth()) {
            return 1;
        } else if (imageInfos.size() == 1 && imageInfos.get(0).getHeight() > imageInfos.get(0).getWidth()) {
            return 3;
        } else if (imageInfos.size() == 1 && imageInfos.get(0).getHeight() < imageInfos.get(0).getWidth()) {
            return 2;
        } else {
            return 5;
        }
    }

    /**
     * 自定义的打开键盘的方法
     */
    public void showSoftInputFromWindow(EditText editText, String u_name) {
        LogCat.e("====尝试弹出=======");
        // The hint shows who is being replied to, or a generic prompt when there is no name.
        if (TextUtils.isEmpty(u_name)) {
            editText.setHint("说点什么~");
        } else {
            editText.setHint("回复：" + u_name);
        }
        // The input is made focusable and focused first, because showSoftInput only opens the
        // keyboard for a view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    private void shared(String url, String name, String content, String img, int type) {
        // Builds a web card from the share URL, title, description and thumbnail image.
        UMWeb web = new UMWeb(url);
        web.setTitle(name);//标题
        web.setThumb(new UMImage(this, img));  //缩略图
        web.setDescription(content);//描述

        ShareAction shareAction = new ShareAction(this);
        // Board callback: WeChat targets need WeChat installed and QQ targets need QQ installed,
        // otherwise the action is closed with a toast; other platforms share directly.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {//集合内平台，检测是否安装
                    if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        shareAction.setPlatform(share_media);
                        shareAction.share();
                    } else {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微信");
                    }
                    return;
                }
                if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {//集合内平台，检测是否安装
                    if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        shareAction.setPlatform(share_media);
                        shareAction.share();
                    } else {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装QQ");
                    }
                    return;
                }
                shareAction.setPlatform(share_media);
                shareAction.share();
            }
        });
        // Type 1 shares to WeChat friends and type 2 to WeChat moments; any other type starts no
        // share.
        switch (type) {
            case 1://微信好友
                shareAction
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                break;
            case 2://微信朋友圈
                shareAction
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                break;
        }
    }

    /**
     * Each callback records a label for QQ, QZone, WeChat or Moments in flag. An error also logs
     * the throwable's message, and a cancel shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            switch (share_media) {
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;

            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            switch (share_media) {
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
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
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;

            }
            Toast.makeText(DynamicDetailActivity.this, "分享已取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK can complete its callbacks after the
        // target app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
