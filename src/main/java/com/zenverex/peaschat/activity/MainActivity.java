/*
 * Shows five fragments behind a tab bar and reacts to app-wide events. init builds the fragments
 * in tab order, gives them to the tab layout with the content frame as their container, then opens
 * the tab named in the intent extras. Tab changes are announced with MainChangeEvent, and for tab
 * 0 a PlantEvent can also pick a page. The presenter runs a mood-question chain: the first
 * question opens a screen, each answer fetches the next question, and a question with no children
 * offers a group to join, which then opens a group chat. The activity also binds an invite code,
 * logs out when the account is used on another device, and passes activity results on to
 * UMShareAPI.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.QuestionChildrenBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.dialog.JoinGroupDialog;
import com.zenverex.peaschat.dialog.MoodReasonDialog;
import com.zenverex.peaschat.event.BindCodeEvent;
import com.zenverex.peaschat.event.CheckPermissionEvent;
import com.zenverex.peaschat.event.FirstQuestionEvent;
import com.zenverex.peaschat.event.KickEvent;
import com.zenverex.peaschat.event.MainChangeEvent;
import com.zenverex.peaschat.event.PlantEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.event.ShareCodeEvent;
import com.zenverex.peaschat.fragment.IndexFragment;
import com.zenverex.peaschat.fragment.MeetYouFragment;
import com.zenverex.peaschat.fragment.MessageFragment;
import com.zenverex.peaschat.fragment.MineFragment;
import com.zenverex.peaschat.fragment.SquareFragment;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.contract.MainContract;
import com.zenverex.peaschat.mvp.presenter.MainPresenter;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页面：首页、相遇、消息、广场、我的 五个标签。
 * 打开时的page指定显示的标签，show指定首页里显示的页面；切换标签时发送MainChangeEvent。
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * 从设置页面打开权限后回来
     */
    private static final int REQUEST_SET_PERMISSION = 1001;

    @BindView(R.id.ay_main_content_fl)
    FrameLayout mContentFl;
    @BindView(R.id.ay_main_tab_ctl)
    CommonTabLayout mTabCtl;

    /**
     * Tab titles in tab order; index i pairs with fragments.get(i), because addTab creates one tab
     * for each title.
     */
    private String[] texts = {"首页", "相遇", "消息", "广场", "我的"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * Tab on screen. It is written by showPage and by tab selection, and it is read later by the
     * runnable that showPage posts.
     */
    private int currentIndex;

    @Override
    protected int loadLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        super.init();
        // This order defines the tab index used by the page extra and by MainChangeEvent. The list
        // must be complete before addTab, because setTabData receives it.
        fragments.add(new IndexFragment());
        fragments.add(new MeetYouFragment());
        fragments.add(new MessageFragment());
        fragments.add(new SquareFragment());
        fragments.add(new MineFragment());
        addTab();

        // Uses the launching intent's extras; when there are none, tab 0 opens and no PlantEvent
        // is sent.
        showPage(getIntent().getExtras());

        //进入时的心情问题
        mPresenter.getFirstQuestion(mContext);

        //应用未运行时从链接打开，MiddleActivity存下的邀请码
        if (!TextUtils.isEmpty(TokenUtil.getCode())) {
            mPresenter.bindCode(TokenUtil.getCode(), mContext);
            // Called right after the request is made, not from bindSuc.
            TokenUtil.clearLinkMeJump();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() matching the newest intent, and showPage runs again so the
        // new extras can switch the tab.
        setIntent(intent);
        showPage(intent.getExtras());
    }

    private void addTab() {
        for (int i = 0; i < texts.length; i++) {
            // Copied into a final local so each anonymous entry returns its own title when it is
            // read later.
            final int finalI = i;
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return texts[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        // The tab layout receives the fragments and the id of the content frame, and it swaps the
        // fragments itself as tabs change.
        mTabCtl.setTabData(tabs, this, R.id.ay_main_content_fl, fragments);

        mTabCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Runs on a user's tab selection; showPage posts its own MainChangeEvent.
                currentIndex = position;
                EventBus.getDefault().post(new MainChangeEvent(currentIndex));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * page 显示的标签，show 首页显示的页面（没有则不切换）
     */
    private void showPage(Bundle extras) {
        // Defaults are page 0 and show -1, the no-switch value; a missing key yields the same
        // defaults. Example: page=0, show=2 sends MainChangeEvent(0) and then PlantEvent(2), while
        // page=3, show=2 sends only MainChangeEvent(3).
        int page = 0;
        int show = -1;
        if (extras != null) {
            page = extras.getInt("page", 0);
            show = extras.getInt("show", -1);
        }
        currentIndex = page;
        mTabCtl.setCurrentTab(currentIndex);
        final int showIndex = show;
        // Posted after the tab's fragment has its view and is registered with EventBus.
        mContentFl.post(new Runnable() {
            @Override
            public void run() {
                // currentIndex is read when the runnable runs, not when it is posted, so a tab
                // picked in between is the one announced.
                EventBus.getDefault().post(new MainChangeEvent(currentIndex));
                if (currentIndex == 0 && showIndex >= 0) {
                    EventBus.getDefault().post(new PlantEvent(showIndex));
                }
            }
        });
    }

    /**
     * 需要定位的页面请求定位
     */
    @Subscribe
    public void onEventMainThread(RequestLocationEvent event) {
        startLocation();
    }

    /**
     * 被挤下线 重新登录
     */
    @Subscribe
    public void onEventMainThread(KickEvent event) {
        // Clears the local login, the IM session, the push alias (sequence 1) and the analytics
        // profile, then opens the phone login screen. This activity itself is not finished here.
        ToastUtil.toastSystemInfo("您的账号已在其他设备登录，请重新登录");
        TokenUtil.exitLogin();
        IMManager.getInstance().logout();
        JPushInterface.deleteAlias(mContext, 1);
        MobclickAgent.onProfileSignOff();
        startAnimActivity(LoginPhoneActivity.class, mActivity);
    }

    /**
     * 通过链接打开时带的邀请码
     */
    @Subscribe
    public void onEventMainThread(ShareCodeEvent event) {
        // Same bind as in init, for a code that arrives while the app is running; the stored link
        // data is then cleared.
        mPresenter.bindCode(event.getCode(), mContext);
        TokenUtil.clearLinkMeJump();
    }

    /**
     * 选了心情 获取下一个问题
     */
    @Subscribe
    public void onEventMainThread(FirstQuestionEvent event) {
        // The answer's question id fetches the next question, whose reply comes back in
        // getQuestionSuc.
        mPresenter.getQuestion(event.getBean().getQuestion_id(), mContext);
    }

    @Override
    public void getFirstQuestionSuc(QuestionBean data) {
        // When isQuit is true the chain stops and nothing opens; otherwise the bean is passed to
        // FirstQuestionActivity under the key "bean".
        if (!data.isQuit()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", data);
            startAnimBottomActivity(FirstQuestionActivity.class, bundle);
        }
    }

    @Override
    public void getQuestionSuc(QuestionBean data) {
        if (!data.isQuit()) {
            // A question with children asks for a reason, and each pick fetches the next question.
            // A question whose children are null or empty ends the chain with the group offer.
            // Example: 3 children open the reason dialog, while an empty list opens the group
            // dialog.
            if (data.getChildren() != null && data.getChildren().size() > 0) {
                reasonDialog(data);
            } else {
                joinGroupDialog(data);
            }
        }
    }

    @Override
    public void joinGroupSuc(JoinGroupBean data) {
        if (data != null) {
            // The group id and name from the reply open the RongIM group chat; null data opens
            // nothing.
            RongIM.getInstance().startGroupChat(mContext, data.getGroup_id(), data.getGroup_name());
        }
    }

    @Override
    public void bindSuc(BaseBean data) {
        if (data != null) {
            // A successful bind is broadcast to other subscribers; null data posts nothing.
            EventBus.getDefault().post(new BindCodeEvent());
        }
    }

    /**
     * Version results are ignored on this screen.
     */
    @Override
    public void getVersionSuc(VersionBean data) {

    }

    private void reasonDialog(QuestionBean bean) {
        MoodReasonDialog.newInstance(bean).setOnNormalClick(new MoodReasonDialog.ReasonClick() {
            @Override
            public void onReasonChooseBack(View view, QuestionChildrenBean dbBean, BaseNiceDialog dialog) {
                // Each reason is a question in its own right, so the chain continues from its id,
                // and the dialog closes.
                mPresenter.getQuestion(dbBean.getQuestion_id(), mContext);
                dialog.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void joinGroupDialog(final QuestionBean bean) {
        JoinGroupDialog.newInstance(bean).setOnGroupAddClick(new JoinGroupDialog.AddGroupClick() {
            @Override
            public void onAddGroupCheck(View view, BaseNiceDialog dialog) {
                // Joins using the parent question's id rather than this question's, so getParent()
                // must be set on a question with no children, or this throws.
                mPresenter.joinGroup(bean.getParent().getQuestion_id(), mContext);
                dialog.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on for every request code so that share or login flows started through UMShareAPI
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //去设置权限之后回来 重新检查
        if (requestCode == REQUEST_SET_PERMISSION) {
            // Only the REQUEST_SET_PERMISSION code posts this event, which prompts subscribers to
            // check permissions again.
            EventBus.getDefault().post(new CheckPermissionEvent());
        }
    }

    @Override
    protected MainPresenter setPresenter() {
        return new MainPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // The presenter's request subscriptions are handed to the base activity's addDisposable.
        addDisposable(disposable);
    }
}
