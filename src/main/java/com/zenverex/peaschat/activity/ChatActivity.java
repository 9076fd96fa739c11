/*
 * Hosts one chat conversation described by the launch intent's data URI: the `targetId` and
 * `title` query parameters and a last path segment naming the conversation type. `init` parses
 * that URI, picks the title and embeds `MyChatFragment`. It then sets up the header icon and the
 * group countdown bar and asks the presenter whether the user may chat. Presenter callbacks
 * (`getChatSuc`, `getGroupInfoSuc`, `reJoinGroupSuc`, `addBlackSuc`) update the views or show
 * toasts. The header icon and the dialogs it opens call the presenter back with `targetId`, so
 * every later call depends on `init` having parsed the URI first.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.CanChatBean;
import com.zenverex.peaschat.bean.GroupInfoBean;
import com.zenverex.peaschat.dialog.AddToBlackDialog;
import com.zenverex.peaschat.dialog.ChatUserDialog;
import com.zenverex.peaschat.dialog.GiveCouponDialog;
import com.zenverex.peaschat.dialog.ReJoinGroupDialog;
import com.zenverex.peaschat.event.SendCouponEvent;
import com.zenverex.peaschat.fragment.MyChatFragment;
import com.zenverex.peaschat.mvp.contract.ChatContract;
import com.zenverex.peaschat.mvp.presenter.ChatPresenter;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class ChatActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.ay_chat_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.com_title_right_iv)
    ImageView mRightIv;
    @BindView(R.id.ay_chat_time_ll)
    LinearLayout mTimeLl;
    @BindView(R.id.ay_chat_time_cv)
    CountdownView mTimeCv;
    @BindView(R.id.ay_chat_time_spec)
    TextView mTimeSpec;
    /**
     * Comes from the URI query; every presenter call, dialog action and the group-info launch uses
     * this id.
     */
    private String targetId;
    private Conversation.ConversationType conversationType;
    private String title;
    /**
     * Set only by `initConversationFragment`; `showCouponDialog` shows its dialog on this
     * fragment's child manager, so it must be assigned before a coupon event arrives.
     */
    private MyChatFragment fragment;

    @Override
    protected int loadLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            // The segment is upper-cased before lookup, so "group" maps to GROUP; a segment that
            // names no `ConversationType` constant makes `valueOf` throw
            // `IllegalArgumentException`.
            conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            title = intent.getData().getQueryParameter("title");
            LogCat.e("============回话类型===" + conversationType);
            // Three fixed system ids get built-in titles; any other id uses the `title` query
            // parameter. A string switch needs a non-null `targetId`.
            switch (targetId) {
                case "idou_sys_user_waiter":
                    initTitle("官方助手");
                    break;
                case "idou_sys_user_radio":
                    initTitle("动态通知");
                    break;
                case "idou_sys_user_social":
                    initTitle("互动消息");
                    break;
                default:
                    initTitle(title);
                    break;
            }
            // Adds the chat fragment before any presenter request, so callbacks and events find
            // the fragment in place.
            initView();
            // Any id containing "idou" is treated as a system account: no header icon and no
            // countdown bar.
            if (targetId.contains("idou")) {
                mRightIv.setVisibility(View.GONE);
                mTimeLl.setVisibility(View.GONE);
            } else {
                // Group chats show the bar at once and request group info; `getGroupInfoSuc` then
                // decides what the bar holds.
                if (conversationType == Conversation.ConversationType.GROUP) {
                    mRightIv.setImageResource(R.mipmap.icon_user_tips);
                    mTimeLl.setVisibility(View.VISIBLE);
                    mPresenter.getGroupInfo(targetId, mContext);
                } else {
                    mRightIv.setImageResource(R.mipmap.icon_user_tips);
                    mTimeLl.setVisibility(View.GONE);
                }
                mRightIv.setVisibility(View.VISIBLE);
            }
            // Runs for every conversation type, system accounts included; the answer arrives in
            // `getChatSuc`.
            mPresenter.getCanChat(mContext);
            hideSoftKeyBoard();
        } else {
            finish();
        }
    }

    @Subscribe
    public void onEventMainThread(SendCouponEvent event) {
        LogCat.e("======别人问我要 优惠券 点击弹框=====");
        showCouponDialog(event.getUserId());
    }

    /**
     * Uses the fragment's child manager rather than the activity's, so the dialog lives with the
     * chat fragment.
     */
    private void showCouponDialog(String userId) {
        GiveCouponDialog.newInstance(userId)
                .setMargin(30)
                .setOutCancel(false)
                .show(fragment.getChildFragmentManager());
    }

    @Override
    public void getChatSuc(CanChatBean canChatBean) {
        // Only status 2 shows the top bar, whose click handler reports that the user is muted; any
        // other value hides it.
        if (canChatBean.getStatus() == 2) {
            mTopLl.setVisibility(View.VISIBLE);
        } else {
            mTopLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void addBlackSuc(BaseBean baseBean) {
        ToastUtil.toastSystemInfo("添加黑名单成功");
    }

    @Override
    public void getGroupInfoSuc(GroupInfoBean groupInfoBean) {
        // Scales seconds to milliseconds for the countdown, e.g. 3600 becomes 3,600,000 ms.
        long time = groupInfoBean.getDismiss_time() * 1000L;
        if (groupInfoBean.isIn_group()) {
            LogCat.e("=======time=====" + time);
            mRightIv.setVisibility(View.VISIBLE);
            // Only a flag of 1 starts the countdown; when it ends, `getCanChat` is asked again so
            // the mute bar reflects the new state.
            if (groupInfoBean.getWill_dismiss() == 1) {
                mTimeCv.start(time);
                mTimeCv.setVisibility(View.VISIBLE);
                mTimeLl.setVisibility(View.VISIBLE);
                mTimeSpec.setText("距离群解散还有");
                mTimeCv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        mPresenter.getCanChat(mContext);
                    }
                });
            } else {
                mTimeLl.setVisibility(View.GONE);
            }
        } else {
            // Not a member: a positive time leads to the "no longer in group" text and the rejoin
            // dialog, while zero or less shows the dissolved text and hides the header icon.
            if (time > 0) {
                mTimeCv.setVisibility(View.GONE);
                mTimeLl.setVisibility(View.VISIBLE);
                mTimeSpec.setText("您已不在该群");
                joinGroupDialog();
                mRightIv.setVisibility(View.VISIBLE);
            } else {
                mTimeCv.setVisibility(View.GONE);
                mTimeLl.setVisibility(View.VISIBLE);
                mTimeSpec.setText("群已解散");
                mRightIv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void reJoinGroupSuc(BaseMsgBean baseMsgBean) {
        ToastUtil.toastSystemInfo(baseMsgBean.getMsg());
        //成功后刷新接口
        mPresenter.getGroupInfo(targetId, mContext);
    }

    private void joinGroupDialog() {
        ReJoinGroupDialog.newInstance()
                .setOnGroupAddClick(new ReJoinGroupDialog.AddGroupClick() {
                    @Override
                    public void onAddGroupCheck(View view, BaseNiceDialog dialog) {
                        // The rejoin request is sent first, then the dialog closes; the result
                        // comes back in `reJoinGroupSuc`.
                        mPresenter.reJoinGroup(targetId, mContext);
                        dialog.dismiss();
                    }
                }).setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    @OnClick({R.id.ay_chat_top_ll, R.id.com_title_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_chat_top_ll:
                ToastUtil.toastSystemInfo("您已被禁言");
                break;
            case R.id.com_title_right_iv:
                // The same header icon opens group details for a group, or the user action sheet
                // for any other conversation type.
                if (conversationType == Conversation.ConversationType.GROUP) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", targetId);
                    startAnimActivity(GroupInfoActivity.class, bundle);
                } else {
                    setUserDialog();
                }
                break;
            default:
                break;
        }
    }


    private void initView() {
        initConversationFragment();
    }

    /**
     * A two-step flow: the bottom sheet either opens the user's profile or opens the confirmation
     * dialog, and only that confirmation calls `addToBlack`.
     */
    private void setUserDialog() {
        ChatUserDialog.newInstance()
                .setOnNormalClick(new ChatUserDialog.NameClick() {
                    @Override
                    public void onDetailCheck(View view, BaseNiceDialog dialog) {
                        toUserMain(targetId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onBlackCheck(View view, BaseNiceDialog dialog) {
                        showTipsDialog();
                        dialog.dismiss();
                    }
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    private void showTipsDialog() {
        AddToBlackDialog.newInstance()
                .setOnCheckClick(new AddToBlackDialog.OnCheckClick() {
                    @Override
                    public void onCheckBack(View view, BaseNiceDialog dialog) {
                        mPresenter.addToBlack(targetId, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * 加载聊天页面 MyChatFragment
     */
    private void initConversationFragment() {
        // Looks the fragment up by its class-name tag so an instance already in the manager is
        // reused and shown instead of a second copy being added.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(MyChatFragment.class.getCanonicalName());
        if (fragment != null) {
            this.fragment = (MyChatFragment) fragment;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(this.fragment);
            // `commitAllowingStateLoss` avoids the exception a plain commit throws once the
            // activity state has been saved.
            transaction.commitAllowingStateLoss();
        } else {
            this.fragment = new MyChatFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.ay_chat_chat_fl, this.fragment, MyChatFragment.class.getCanonicalName());
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected ChatPresenter setPresenter() {
        return new ChatPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands each presenter subscription to the base activity's tracking.
        addDisposable(disposable);
    }
}
