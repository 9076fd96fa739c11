/*
 * Shows one comment, with its author, time, text and praise count, above a paged list of replies
 * loaded through CommentDetailPresenter. init() reads the comment id from the extras and loads
 * page 1. Pull-to-refresh reloads page 1, and load-more requests the next page. getDetailSuc()
 * either replaces or appends the replies and rebinds the shared CommentChildAdapter. The reply box
 * targets whichever comment id showSoftInputFromWindow last stored, and a successful add or delete
 * reloads page 1.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.CommentChildAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.CommentDetailBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.UserBean;
import com.zenverex.peaschat.dialog.DelCommentDialog;
import com.zenverex.peaschat.mvp.contract.CommentDetailContract;
import com.zenverex.peaschat.mvp.presenter.CommentDetailPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.PraiseUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 评论详情
 */
public class CommentDetailActivity extends BaseMvpActivity<CommentDetailPresenter> implements CommentDetailContract.View {
    @BindView(R.id.ay_comment_refresh_rl)
    RefreshLayout mRefreshRl;
    @BindView(R.id.ay_comment_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.ay_comment_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ay_comment_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_comment_age_tv)
    TextView mAgeTv;
    @BindView(R.id.ay_comment_time_tv)
    TextView mTimeTv;
    @BindView(R.id.ay_comment_zan_tv)
    TextView mZanTv;
    @BindView(R.id.ay_comment_content_tv)
    TextView mContentTv;
    @BindView(R.id.ay_comment_content_et)
    EditText mContentEt;
    @BindView(R.id.ay_comment_apply_tv)
    TextView mApplyTv;

    /**
     * Taken from the "id" extra and defaults to "" when the key is missing. It stays null if there
     * are no extras at all.
     */
    private String commentId;
    /**
     * Author of the main comment. It is null until the first refresh succeeds, which is why the
     * click handlers check it.
     */
    private UserBean dynamicUserBean;
    private CommentDetailBean.CommentBean commentBean;
    /**
     * The same list object the adapter displays; positions reported by the adapter index into it
     * in zanSuc.
     */
    private List<CommentDetailBean.RepliesBean> repliesBeans;
    private int mPage;
    /**
     * The comment a new reply answers. It is null until showSoftInputFromWindow runs and is not
     * reset after sending, so later replies keep the same target.
     */
    private String updateCommentId;
    private CommentChildAdapter childAdapter;

    @Override
    protected CommentDetailPresenter setPresenter() {
        return new CommentDetailPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void init() {
        super.init();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(manager);
        initTitle("评论详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commentId = bundle.getString("id", "");
        }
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
        getOnePage(true);
    }

    /**
     * Every full reload starts at page 1. The fifth argument is false here and true in
     * getMorePage, matching the two branches of getDetailSuc.
     */
    private void getOnePage(boolean isNeedloading) {
        mPage = 1;
        mPresenter.getCommentDetail(commentId, mPage, Content.PAGE_SIZE_TWENTY, isNeedloading, false, mContext);
    }

    private void getMorePage() {
        // mPage is incremented before the request and rolled back in onFail on failure, so a
        // failed load-more asks for that page again on the next try.
        mPage++;
        mPresenter.getCommentDetail(commentId, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void getDetailSuc(CommentDetailBean bean, boolean isMore) {
        // commentBean is overwritten on load-more as well, but the header is redrawn only on
        // refresh.
        commentBean = bean.getComment();
        if (isMore) {
            mRefreshRl.finishLoadMore(true);
            // An empty or null page ends paging: load-more stays off until the next refresh calls
            // setNoMoreData(false).
            if (bean.getReplies() != null && bean.getReplies().size() > 0) {
                // repliesBeans is normally created by a refresh; if none has succeeded yet, an
                // empty list is created here.
                if (repliesBeans == null) {
                    repliesBeans = new ArrayList<>();
                }
                repliesBeans.addAll(bean.getReplies());
                initCommentChildRv(repliesBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            // The list is replaced outright rather than merged, so refreshing drops any pages
            // appended earlier.
            repliesBeans = bean.getReplies();
            initCommentChildRv(repliesBeans);

            //头部UI
            dynamicUserBean = commentBean.getUser();
            GlideUtils.glide(dynamicUserBean.getPhoto(), mHeadIv);
            mNameTv.setText(dynamicUserBean.getNickname());
            mAgeTv.setText(String.valueOf(dynamicUserBean.getAge()));
            GenderUtil.setSexImg(mAgeTv, dynamicUserBean.getSex());
            mContentTv.setText(commentBean.getContent());
            mTimeTv.setText(commentBean.getAdd_time());
            //初始化点赞
            initPraise(commentBean);
        }
    }

    //初始化点赞状态和数量
    private void initPraise(CommentDetailBean.CommentBean comment) {
        // A count of "0" shows as empty text, while any other value, for example "5", is shown as
        // is.
        mZanTv.setText(TextUtils.equals("0", comment.getPraise_num()) ? "" : String.valueOf(comment.getPraise_num()));
        PraiseUtil.setPraise(mZanTv, comment.isIs_praise());
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Never drops below page 1. For example, a failed request for page 3 leaves mPage at 2.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped because the callback does not say whether a refresh or a
        // load-more failed.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    @Override
    public void zanSuc(PraiseBean bean, int position, boolean isPraise) {
        // isPraise is the state before the tap, so the flag is inverted: true becomes false. The
        // count is taken from the response rather than computed here.
        repliesBeans.get(position).setIs_praise(!isPraise);
        repliesBeans.get(position).setPraise_num(bean.getNum());
        initCommentChildRv(repliesBeans);
    }

    @Override
    public void topZanSuc(PraiseBean bean, boolean isPraise) {
        commentBean.setIs_praise(!isPraise);
        commentBean.setPraise_num(bean.getNum());
        initPraise(commentBean);
    }

    @Override
    public void addCommentSuc(BaseBean bean) {
        // Reloads from page 1 with the loading indicator so the new reply appears. The hint and
        // updateCommentId stay as they were.
        getOnePage(true);
        mContentEt.setText("");
    }

    @Override
    public void delCommentSuc(BaseBean bean) {
        ToastUtil.toastSystemInfo("删除成功");
        getOnePage(true);
    }

    @OnClick({R.id.ay_comment_apply_tv, R.id.ay_comment_detail_ll, R.id.ay_comment_zan_tv, R.id.ay_comment_head_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_comment_apply_tv:
                //提交回复
                if (getContent().isEmpty()) {
                    ToastUtil.toastSystemInfo("说点什么吧~");
                    return;
                }
                if (commentBean != null) {
                    // updateCommentId is sent as is, which includes null when no reply target was
                    // ever chosen.
                    mPresenter.addComment(commentBean.getDynamic_id(), getContent(), updateCommentId, mContext);
                }
                break;
            case R.id.ay_comment_detail_ll:
                //显示评论框
                if (dynamicUserBean != null) {
                    // Tapping the comment body makes the main comment, by commentId, the reply
                    // target.
                    showSoftInputFromWindow(mContentEt, dynamicUserBean.getNickname(),commentId);
                }
                break;
            case R.id.ay_comment_zan_tv:
                //点赞
                if (commentBean != null) {
                    // The current is_praise is passed so that topZanSuc can invert it when the
                    // request succeeds.
                    mPresenter.praisesTopComment(2, commentBean.getComment_id(), commentBean.isIs_praise(), mContext);
                }
                break;
            case R.id.ay_comment_head_iv:
                //查看用户详情
                if (dynamicUserBean != null) {
                    toUserMain(dynamicUserBean.getUser_id());
                }
                break;
        }
    }

    /**
     * The adapter is created once and later updated via notifyForChange. The item listener is set
     * again on every call, replacing the earlier one.
     */
    private void initCommentChildRv(List<CommentDetailBean.RepliesBean> repliesBeans) {
        if (childAdapter == null) {
            childAdapter = new CommentChildAdapter(repliesBeans);
            mListRv.setAdapter(childAdapter);
        } else {
            childAdapter.notifyForChange(repliesBeans);
        }
        childAdapter.setItemManageListener(new CommentChildAdapter.OnItemCheckListener() {
            @Override
            public void onUserDetail(View view, int position, String user_id) {
                toUserMain(user_id);
            }

            @Override
            public void onZanCheck(View view, int position, String id, boolean isZan) {
                mPresenter.praisesComment(2, id, position, isZan, mContext);
            }

            @Override
            public void onDelCheck(View view, int position, String id) {
                delCommentDialog(id);
            }

            @Override
            public void onEvaCheck(View view, int position, String commentId, String nickName) {
                //回复评论者
                showSoftInputFromWindow(mContentEt, nickName, commentId);
            }

            @Override
            public void onDetailShow(View view, int position) {

            }
        });
    }

    /**
     * The delete request is sent only from the dialog's confirm callback, and the dialog is
     * dismissed right after.
     */
    public void delCommentDialog(String id) {
        DelCommentDialog delCommentDialog = DelCommentDialog.newInstance();
        delCommentDialog.setOnCheckClick(new DelCommentDialog.OnCheckClick() {
            @Override
            public void onConfirmBack(View view, BaseNiceDialog dialog) {
                mPresenter.delComment(id, mContext);
                dialog.dismiss();
            }
        }).setAnimStyle(R.style.DefaultAnimation).setOutCancel(false).setMargin(20).show(getSupportFragmentManager());
    }

    public void showSoftInputFromWindow(EditText editText, String nickName, String commentId) {
        LogCat.e("====尝试弹出=======");
        // Stores the target first, so the next send in onViewClicked uses this comment id.
        updateCommentId = commentId;
        if (TextUtils.isEmpty(nickName)) {
            editText.setHint("说点什么~");
        } else {
            editText.setHint("回复：" + nickName);
        }
        // The field is made focusable before requestFocus, so focus can land and the keyboard can
        // attach to it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @Override
    public String getContent() {
        return kingText(mContentEt);
    }
}
