/*
 * Lists the user's chat groups and drives a question-based flow that joins or changes a group. The
 * first time the fragment becomes visible it requests group info, and getInfoSuc stores
 * allowMultiGroup and currentGroupId, sets the top button text and fills the list. Tapping the top
 * button starts the question chain: in single-group mode an exit dialog comes first.
 * getFirstQuestion leads to MoodDialog, and then getQuestion repeats through MoodReasonDialog
 * while the question has children. A question without children leads to JoinGroupDialog and
 * joinGroup, then joinGroupSuc opens the new chat, removes the old group conversation when it
 * differs, and reloads group info.
 */
package com.zenverex.peaschat.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.UserGroupAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.QuestionChildrenBean;
import com.zenverex.peaschat.bean.UserGroupBean;
import com.zenverex.peaschat.dialog.ExitGroupDialog;
import com.zenverex.peaschat.dialog.JoinGroupDialog;
import com.zenverex.peaschat.dialog.MoodDialog;
import com.zenverex.peaschat.dialog.MoodReasonDialog;
import com.zenverex.peaschat.mvp.contract.MyGroupContract;
import com.zenverex.peaschat.mvp.presenter.MyGroupPresenter;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 我的群组
 */

public class MyGroupFragment extends BaseMvpLazyFragment<MyGroupPresenter> implements MyGroupContract.View {
    @BindView(R.id.ft_my_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_my_top_tv)
    TextView mTopTv;
    private UserGroupAdapter groupAdapter;
    /**
     * 0 means single-group mode. The field starts at 0, so a tap on the top button before info
     * arrives takes the exit-dialog path.
     */
    private int allowMultiGroup;//是否能进多群
    private List<UserGroupBean.GroupsBean> groupsBeans;
    /**
     * Set only in single-group mode, from the first group in the list, and read in joinGroupSuc to
     * remove the replaced conversation. When the list comes back empty it keeps any earlier value.
     */
    private String currentGroupId;

    @Override
    protected void init() {
        super.init();
    }

    /**
     * The presenter passes each of its subscriptions here so the base fragment can track it with
     * addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====第一次显示===========");
        // Group info is requested only on first visibility; later it is reloaded only after a
        // successful join.
        mPresenter.getGroupInfo(mContext);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("======可见=========");

        } else {
            LogCat.e("======不可见=========");
        }
    }

    @OnClick(R.id.ft_my_top_tv)
    public void onViewClicked() {
        if (allowMultiGroup == 0) {
            exitGroupDialog();
        } else {
            mPresenter.getFirstQuestion(mContext);
        }
    }

    /**
     * Example: allow_multi_group 0 with groups [g1] gives currentGroupId "g1" and the change-group
     * label; 0 with no groups gives the join-group label; 1 gives the more-groups label. The list
     * is refreshed in every case, even when groups is null.
     */
    @Override
    public void getInfoSuc(UserGroupBean bean) {
        allowMultiGroup = bean.getAllow_multi_group();
        groupsBeans = bean.getGroups();
        if (allowMultiGroup == 0) {
            mTopTv.setText("更换群组");
            if (groupsBeans != null && groupsBeans.size() > 0) {
                currentGroupId = groupsBeans.get(0).getChat_group_id();
                mTopTv.setText("更换群组");
            } else {
                mTopTv.setText("加入群组");
            }
        } else {
            mTopTv.setText("更多群组");
        }
        initList(groupsBeans);
    }

    @Override
    public void getFirstQuestionSuc(QuestionBean bean) {
        // A response with isQuit true ends the flow with no dialog.
        if (!bean.isQuit()) {
            questionDialog(bean);
        }
    }

    @Override
    public void getQuestionSuc(QuestionBean bean) {
        if (!bean.isQuit()) {
            if ((bean.getChildren() == null || bean.getChildren().size() <= 0)) {
                joinGroupDialog(bean);
            } else {
                secondQuestionDialog(bean);
            }
        }
    }

    @Override
    public void joinGroupSuc(JoinGroupBean bean) {
        if (bean != null) {
            RongIM.getInstance().startGroupChat(mContext, bean.getGroup_id(), bean.getGroup_name());
            if (allowMultiGroup == 0 && !TextUtils.isEmpty(currentGroupId) && !TextUtils.equals(currentGroupId, bean.getGroup_id()))
                RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, currentGroupId);
            mPresenter.getGroupInfo(mContext);
        }
    }

    private void exitGroupDialog() {
        ExitGroupDialog.newInstance()
                .setOnGroupAddClick(new ExitGroupDialog.AddGroupClick() {
                    @Override
                    public void onExitGroup(View view, BaseNiceDialog dialog) {
                        mPresenter.getFirstQuestion(mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void questionDialog(QuestionBean bean) {
        MoodDialog.newInstance(bean)
                .setOnNormalClick(new MoodDialog.MoodClick() {
                    @Override
                    public void onMoodChooseBack(View view, QuestionChildrenBean bean, String id, BaseNiceDialog dialog) {
                        // The callback's bean parameter shadows the outer one: the id of the
                        // chosen child is what the next getQuestion call receives.
                        mPresenter.getQuestion(bean.getQuestion_id(), mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void secondQuestionDialog(QuestionBean bean) {
        MoodReasonDialog.newInstance(bean)
                .setOnNormalClick(new MoodReasonDialog.ReasonClick() {
                    @Override
                    public void onReasonChooseBack(View view, QuestionChildrenBean bean, BaseNiceDialog dialog) {
                        // Same step as in questionDialog, using the id of the chosen reason.
                        mPresenter.getQuestion(bean.getQuestion_id(), mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void joinGroupDialog(final QuestionBean bean) {
        JoinGroupDialog.newInstance(bean)
                .setOnGroupAddClick(new JoinGroupDialog.AddGroupClick() {
                    @Override
                    public void onAddGroupCheck(View view, BaseNiceDialog dialog) {
                        // The join request sends the id of the question's parent, not of the
                        // question itself, so getParent must be non-null for a leaf question
                        // reaching this dialog.
                        mPresenter.joinGroup(bean.getParent().getQuestion_id(), mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * The adapter is created and attached on the first call only; later calls pass the new list to
     * notifyChanged. The tap callback is set again on every call, and it opens the group chat for
     * the tapped row using its chat_group_id and name.
     */
    private void initList(List<UserGroupBean.GroupsBean> groupsBeans) {
        if (groupAdapter == null) {
            groupAdapter = new UserGroupAdapter(groupsBeans);
            mListLv.setAdapter(groupAdapter);
        } else {
            groupAdapter.notifyChanged(groupsBeans);
        }
        groupAdapter.setOnCheckClick(new UserGroupAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, UserGroupBean.GroupsBean groupsBean, int position) {
                RongIM.getInstance().startGroupChat(mContext, groupsBean.getChat_group_id(), groupsBean.getGroup_name());
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_my_group;
    }

    @Override
    protected MyGroupPresenter setPresenter() {
        return new MyGroupPresenter();
    }
}
