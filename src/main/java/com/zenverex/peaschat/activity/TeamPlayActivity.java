/*
 * Shows a list of teams with pull-to-refresh and paged load-more, and a panel for the user's own
 * team. init sets up both gestures and asks the presenter for page 1 and the current team. Replies
 * come back through getTeamIndexListSuc, getCurrentTeamInfoSuc and onFail. mPage holds the page
 * last asked for, and isInGroup, set from the current-team reply, decides what the join button
 * does. Fast-join success and the exit and change group events reload both the list and the team
 * panel. A money event reloads the panel only.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.TeamIndexListAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.FastJoinBean;
import com.zenverex.peaschat.bean.TeamIndexBean;
import com.zenverex.peaschat.bean.TeamSpecBean;
import com.zenverex.peaschat.dialog.TeamChangeGroupDialog;
import com.zenverex.peaschat.dialog.TeamSpecDialog;
import com.zenverex.peaschat.event.ChangeTeamGroupEvent;
import com.zenverex.peaschat.event.ExitTeamGroupEvent;
import com.zenverex.peaschat.event.TeamGetMoneyEvent;
import com.zenverex.peaschat.mvp.contract.TeamPlayContract;
import com.zenverex.peaschat.mvp.presenter.TeamPlayPresenter;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.widget.ninehead.NineGridImageView;
import com.zenverex.peaschat.widget.ninehead.NineGridImageViewAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：找组队
 */
public class TeamPlayActivity extends BaseMvpActivity<TeamPlayPresenter> implements TeamPlayContract.View {

    /**
     * These views are filled by TeamPlayActivity_ViewBinding. The rule text, the my-team panel and
     * the join image also send their clicks to onViewClicked.
     */
    @BindView(R.id.ay_team_rule_tv)
    TextView mRuleTv;
    @BindView(R.id.ay_team_my_team)
    LinearLayout mMyTeam;
    @BindView(R.id.ay_team_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_team_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_team_join_iv)
    ImageView mJoinIv;
    @BindView(R.id.ay_team_team_head)
    NineGridImageView mTeamHead;
    @BindView(R.id.ay_team_team_name)
    TextView mTeamName;
    @BindView(R.id.ay_team_team_pear)
    TextView mTeamPear;
    @BindView(R.id.ay_team_new_have)
    View mNewHave;
    /**
     * The page number of the latest list request. It is reset to 1 on refresh, raised before each
     * load-more, and lowered by onFail only when above 1.
     */
    private int mPage;
    /**
     * The list now shown. A refresh reply replaces it with the presenter's list, which may be
     * null, and a load-more reply adds to it.
     */
    private List<TeamIndexBean> indexBeans;
    private TeamIndexListAdapter indexListAdapter;
    private NineGridImageViewAdapter<String> mHeadAdapter;
    /**
     * Set only in getCurrentTeamInfoSuc. The my-team click and the list item clicks read it later.
     */
    private TeamIndexBean currentTeam;
    /**
     * Stays false until the first current-team reply arrives, so a join tap before then sends a
     * fast-join request without the confirm dialog.
     */
    private boolean isInGroup;

    @Override
    protected TeamPlayPresenter setPresenter() {
        return new TeamPlayPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_team_play;
    }


    @Override
    protected void init() {
        super.init();
        setFullScreen();
        // Pull-to-refresh reloads page 1 and the team panel together, so the list and the panel
        // stay in step.
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOnePage(false);
                getCurrentTeam();
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMorePage();
            }
        });
        // The first load passes isShow true so the presenter can show its loading indicator. The
        // later reloads pass false.
        getOnePage(true);
        getCurrentTeam();
    }

    private void getCurrentTeam() {
        mPresenter.getCurrentTeamInfo(mContext);
    }

    /**
     * The false needMore flag is handed back in getTeamIndexListSuc and marks the reply as a
     * refresh that replaces the list.
     */
    private void getOnePage(boolean isShow) {
        mPage = 1;
        mPresenter.getTeamIndexList(mPage, Content.PAGE_SIZE_TWENTY, isShow, false,mContext);
    }

    /**
     * mPage goes up before the request. After page 2 has loaded, this asks for page 3, and if that
     * fails onFail puts mPage back to 2.
     */
    private void getMorePage() {
        mPage++;
        mPresenter.getTeamIndexList(mPage, Content.PAGE_SIZE_TWENTY, false, true,mContext);
    }

    /**
     * Leaving a team changes both the list and the panel, so both reload.
     */
    @Subscribe
    public void onEventMainThread(ExitTeamGroupEvent event){
        getOnePage(false);
        getCurrentTeam();
    }

    @Subscribe
    public void onEventMainThread(ChangeTeamGroupEvent event){
        getOnePage(false);
        getCurrentTeam();
    }

    /**
     * Only the team panel's bonus and new marker depend on this event, so the list is not
     * reloaded.
     */
    @Subscribe
    public void onEventMainThread(TeamGetMoneyEvent event){
        getCurrentTeam();
    }

    /**
     * needMore is the flag given to getTeamIndexList. True means add this page to the shown list;
     * false means replace the list.
     */
    @Override
    public void getTeamIndexListSuc(List<TeamIndexBean> list, boolean needMore) {
        if (needMore) {
            mRefreshRl.finishLoadMore(true);
            if (list != null && list.size() > 0) {
                // A load-more reply that comes before any refresh reply, or after a refresh
                // reply with no list, starts from an empty list.
                if (indexBeans == null) {
                    indexBeans = new ArrayList<>();
                }
                indexBeans.addAll(list);
                initList(indexBeans);
            } else {
                // An empty or null page marks load-more as having no more data. It stays so until
                // a refresh calls setNoMoreData(false).
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // A refresh reply turns load-more back on after a page earlier ran out.
            mRefreshRl.setNoMoreData(false);

            indexBeans = list;
            initList(indexBeans);
            if (indexBeans != null) {
                int size = indexBeans.size();
            }
        }
    }

    /**
     * The reply does not say which request failed, so both indicators are closed as failed. With
     * mPage 3 this gives 2, and the next load-more asks for page 3 again.
     */
    @Override
    public void onFail(int code, String msg) {
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    @Override
    public void fastJoinSuc(FastJoinBean bean) {
        getOnePage(false);
        getCurrentTeam();
    }

    @Override
    public void getCurrentTeamInfoSuc(TeamIndexBean bean) {
        currentTeam = bean;
        // A null reply or an empty group_id counts as not being in a team, which hides both the
        // panel and the new marker.
        if (currentTeam==null||TextUtils.isEmpty(currentTeam.getGroup_id())){
            isInGroup = false;
            mMyTeam.setVisibility(View.GONE);
            mNewHave.setVisibility(View.GONE);
        }else{
            isInGroup = true;
            mMyTeam.setVisibility(View.VISIBLE);
            // The nine-grid head is rebuilt with a new adapter on every current-team reply.
            setCurrentTeamInfo(currentTeam.getPhotos());
            mTeamPear.setText(String.valueOf(currentTeam.getBonuses()));
            // The new marker is shown only while the team reports isNewX as true.
            mNewHave.setVisibility(currentTeam.isNewX()?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void getPlaySpecSuc(TeamSpecBean bean) {
        teamSpecDialogShow(bean.getContent());
    }

    @OnClick({R.id.ay_team_my_team, R.id.ay_team_rule_tv, R.id.ay_team_join_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // In a team, the confirm dialog sends the same fast-join request when confirmed.
            // Otherwise the request goes out at once. Either way, success lands in fastJoinSuc.
            case R.id.ay_team_join_iv://马上加入按钮
                if (isInGroup){
                    changeGroupDialog("");
                }else{
                    mPresenter.getFastJoinTeam(mContext);
                }
                break;
            case R.id.ay_team_my_team://我的战队
                // Opens the detail screen only for a known group id, and passes the current
                // isInGroup along.
                if (currentTeam!=null&&!TextUtils.isEmpty(currentTeam.getGroup_id())){
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id",currentTeam.getGroup_id());
                    bundle.putBoolean("isInGroup",isInGroup);
                    startAnimActivity(TeamDetailActivity.class,bundle);
                }
                break;
            case R.id.ay_team_rule_tv:
                mPresenter.getTeamPlaySpec(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog cannot be closed by touching outside. On confirm it sends the fast-join request
     * and then dismisses itself.
     */
    private void changeGroupDialog(String s) {
        TeamChangeGroupDialog.newInstance(s)
                .setOnCheckClick(new TeamChangeGroupDialog.OnCheckClick() {
                    @Override
                    public void onAddBack(View view, BaseNiceDialog baseNiceDialog) {
                        mPresenter.getFastJoinTeam(mContext);
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    /**
     * Unlike the change-group dialog, this one can be closed by touching outside it.
     */
    private void teamSpecDialogShow(String content) {
        TeamSpecDialog.newInstance(content)
                .setMargin(30)
                .setOutCancel(true)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void setCurrentTeamInfo(List<String> photos) {
        // Each image string from getPhotos is loaded into its cell through GlideUtils.
        mHeadAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String filePath) {
                Log.e("-->", "==========图片链接=====" + filePath);
                GlideUtils.glide(filePath, imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }
        };

        mTeamHead.setAdapter(mHeadAdapter);
        mTeamHead.setImagesData(photos);
    }

    /**
     * The first call creates the adapter and attaches it. Later calls pass the new list through
     * notifyChanged. The item listener is set again each time and replaces the old one. An item
     * tap opens the detail screen for that group id with the current isInGroup.
     */
    private void initList(List<TeamIndexBean> beans) {
        if (indexListAdapter == null) {
            indexListAdapter = new TeamIndexListAdapter(beans);
            mListLv.setAdapter(indexListAdapter);
        } else {
            indexListAdapter.notifyChanged(beans);
        }
        indexListAdapter.setOnCheckClick(new TeamIndexListAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, String id) {
                Bundle bundle = new Bundle();
                bundle.putString("group_id", id);
                bundle.putBoolean("isInGroup",isInGroup);
                startAnimActivity(TeamDetailActivity.class, bundle);
            }
        });
    }
}
