/*
 * Shows a group chat's member list with paging and handles leaving the group or moving to another
 * one. init reads the groupId extra and loads page one. getListSuc either replaces the list and
 * header state or appends a later page, and onFail rolls the page number back. The add button
 * either asks the user to confirm a change of group first or starts the question chain at once.
 * Each answer to getFirstQuestion or getQuestion opens the next dialog, until a question with no
 * children leads to joinGroup. Joining a different group and quitting also remove the group
 * conversation from RongIM.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.GroupUserAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.GroupTotalBean;
import com.zenverex.peaschat.bean.GroupUserBean;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.QuestionChildrenBean;
import com.zenverex.peaschat.dialog.ExitGroupDialog;
import com.zenverex.peaschat.dialog.JoinGroupDialog;
import com.zenverex.peaschat.dialog.MoodDialog;
import com.zenverex.peaschat.dialog.MoodReasonDialog;
import com.zenverex.peaschat.dialog.QuitGroupDialog;
import com.zenverex.peaschat.mvp.contract.GroupInfoContract;
import com.zenverex.peaschat.mvp.presenter.GroupInfoPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends BaseMvpActivity<GroupInfoPresenter> implements GroupInfoContract.View {

    private GroupUserAdapter userAdapter;
    private List<GroupUserBean> userBeans;
    /**
     * Member total from the first-page result, shown in the title.
     */
    private int totalUserCount;
    /**
     * Taken from each first-page result. A value of 0 changes the add button's label, adds a
     * confirm step before the question chain, and removes the old conversation after joining a
     * different group.
     */
    private int allowMultiGroup;
    /**
     * 1-based page number of the latest request.
     */
    private int mPage;
    /**
     * Stays null if the activity was started without extras.
     */
    private String groupId;

    @BindView(R.id.ay_group_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_group_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_group_add_tv)
    TextView mAddTv;
    @BindView(R.id.ay_group_exit_tv)
    TextView mExitTv;

    @Override
    protected int loadLayout() {
        return R.layout.activity_group_info;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getString("groupId", "");
        }
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page one without the loading indicator that the first
                // load in init uses.
                getOnePage(false);
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage();
            }
        });
        initTitle("聊天信息");
        getOnePage(true);
    }

    private void getOnePage(boolean loading) {
        mPage = 1;
        // The last flag marks this as a first-page request, and getListSuc receives it back as
        // isMore.
        mPresenter.getList(groupId, mPage, Content.PAGE_SIZE_TWENTY, loading, false, mContext);
    }

    private void getMorePage() {
        // The page number goes up before the request and is rolled back in onFail when the
        // request fails.
        mPage++;
        mPresenter.getList(groupId, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    protected GroupInfoPresenter setPresenter() {
        return new GroupInfoPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @OnClick({R.id.ay_group_add_tv, R.id.ay_group_exit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_group_add_tv:
                // When allowMultiGroup is 0, the user first confirms through ExitGroupDialog,
                // whose button makes the same getFirstQuestion call.
                if (allowMultiGroup == 0) {
                    exitGroupDialog();
                } else {
                    mPresenter.getFirstQuestion(mContext);
                }
                break;
            case R.id.ay_group_exit_tv:
                showQuitDialog();
                break;
        }
    }

    @Override
    public void getListSuc(GroupTotalBean bean, boolean isMore) {
        // For a later page, a null or empty member list ends paging with no more data; otherwise
        // the members are appended and the adapter is refreshed.
        if (isMore) {
            mRefreshRl.finishLoadMore(true);
            if (bean.getMembers() != null && bean.getMembers().size() > 0) {
                // userBeans starts empty here when no first-page result has set it.
                if (userBeans == null) {
                    userBeans = new ArrayList<>();
                }
                userBeans.addAll(bean.getMembers());
                initList(userBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            // For a first page, setNoMoreData(false) turns load-more back on after an earlier page
            // ran out, and the list is replaced rather than appended.
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            totalUserCount = bean.getTotal();
            allowMultiGroup = bean.getAllow_multi_group();
            userBeans = bean.getMembers();
            if (allowMultiGroup == 0) {
                mAddTv.setText("更换群组");
            } else {
                mAddTv.setText("更多群组");
            }
            if (bean.isIn_group()) {
                mExitTv.setVisibility(View.VISIBLE);
            } else {
                mExitTv.setVisibility(View.GONE);
            }
            // The total goes in brackets after the title text, so a total of 35 shows "(35)".
            initTitle("聊天信息(" + totalUserCount + ")");
            initList(userBeans);
        }
    }

    @Override
    public void getFirstQuestionSuc(QuestionBean bean) {
        // A question marked as quit ends the chain without showing a dialog.
        if (!bean.isQuit()) {
            questionDialog(bean);
        }
    }

    @Override
    public void getQuestionSuc(QuestionBean bean) {
        if (!bean.isQuit()) {
            // A question with children needs another choice through MoodReasonDialog. A question
            // without children is the last step and offers to join.
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                secondQuestionDialog(bean);
            } else {
                joinGroupDialog(bean);
            }
        }
    }

    @Override
    public void joinGroupSuc(JoinGroupBean bean) {
        if (bean != null) {
            // When allowMultiGroup is 0 and the new group differs, the old group's conversation is
            // removed from RongIM before the new group chat opens; rejoining the same id keeps it.
            if (allowMultiGroup == 0 && !TextUtils.equals(groupId, bean.getGroup_id())) {
                RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId);
            }
            RongIM.getInstance().startGroupChat(mContext, bean.getGroup_id(), bean.getGroup_name());
            // Finished after the chat starts, so Back does not return to the old member list.
            animFinish();
        }
    }

    @Override
    public void quitGroupSuc(BaseMsgBean msgBean) {
        ToastUtil.toastSystemInfo("退出成功");
        // The removal runs asynchronously and its result is only logged; MainActivity opens
        // without waiting for it.
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogCat.e("==============成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogCat.e("==============失败");
            }
        });
        Bundle bundle = new Bundle();
        // MainActivity is opened with page 2.
        bundle.putInt("page", 2);
        startAnimActivity(MainActivity.class, bundle);
    }

    @Override
    public void onFail(int code, String msg) {
        // Undoes the increment from getMorePage, so a failed load of page 3 sets mPage back to 2.
        // Page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        // Both animations are ended because the failure may come from either a refresh or a
        // load-more.
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    public void showQuitDialog() {
        // Confirm sends quitGroup for the current groupId, and cancel only closes the dialog.
        // Outside taps don't close it.
        QuitGroupDialog.newInstance(null, null, "取消", "确认")
                .setOnNormalClick(new QuitGroupDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        mPresenter.quitGroup(groupId, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void questionDialog(QuestionBean bean) {
        MoodDialog.newInstance(bean).setOnNormalClick(new MoodDialog.MoodClick() {
            @Override
            public void onMoodChooseBack(View view, QuestionChildrenBean bean, String msg, BaseNiceDialog dialog) {
                // The chosen child's question_id fetches the next question, which comes back in
                // getQuestionSuc.
                mPresenter.getQuestion(bean.getQuestion_id(), mContext);
                dialog.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void secondQuestionDialog(QuestionBean bean) {
        MoodReasonDialog.newInstance(bean).setOnNormalClick(new MoodReasonDialog.ReasonClick() {
            @Override
            public void onReasonChooseBack(View view, QuestionChildrenBean bean, BaseNiceDialog dialog) {
                mPresenter.getQuestion(bean.getQuestion_id(), mContext);
                dialog.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void joinGroupDialog(QuestionBean bean) {
        JoinGroupDialog.newInstance(bean).setOnGroupAddClick(new JoinGroupDialog.AddGroupClick() {
            @Override
            public void onAddGroupCheck(View view, BaseNiceDialog dialog1) {
                // Joins with the question_id of the question's parent, not of the question itself.
                mPresenter.joinGroup(bean.getParent().getQuestion_id(), mContext);
                dialog1.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void initList(List<GroupUserBean> userBeans) {
        if (userAdapter == null) {
            userAdapter = new GroupUserAdapter(mContext, userBeans);
            mListLv.setAdapter(userAdapter);
        } else {
            userAdapter.notifyChanged(userBeans);
        }
        // Set again on every call, like the adapter data. Tapping a member passes that userId to
        // toUserMain.
        userAdapter.setOnCheckClick(new GroupUserAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, String userId) {
                toUserMain(userId);
            }
        });
    }

    private void exitGroupDialog() {
        ExitGroupDialog.newInstance()
                .setOnGroupAddClick(new ExitGroupDialog.AddGroupClick() {
                    @Override
                    public void onExitGroup(View view, BaseNiceDialog dialog1) {
                        mPresenter.getFirstQuestion(mContext);
                        dialog1.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }
}
