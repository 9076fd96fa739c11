/*
 * Shows a horizontal strip of users, either the followed users (showType 0) or the partner users
 * (any other showType). Unlike HelloFragment it loads the list in init rather than on first
 * visibility. EventBus events reload the matching list: follow success reloads the follow strip,
 * while a new work state or an agreed partnership reloads the partner strip. Each result gets a
 * placeholder entry appended before it reaches the adapter, and tapping a user's head posts
 * HomeFriendCheckEvent with the user id and showType.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HomeUserAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.HomeFriendBean;
import com.zenverex.peaschat.event.HomeFollowEvent;
import com.zenverex.peaschat.event.HomeFriendCheckEvent;
import com.zenverex.peaschat.event.JobHaveNewEvent;
import com.zenverex.peaschat.event.TogetherRefreshEvent;
import com.zenverex.peaschat.mvp.contract.HomeFriendContract;
import com.zenverex.peaschat.mvp.presenter.HomeFriendPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关注、合伙用户列表界面
 */

public class HomeFriendFragment extends BaseMvpLazyFragment<HomeFriendPresenter> implements HomeFriendContract.View {

    @BindView(R.id.ft_friend_user_rv)
    RecyclerView mUserRv;

    private List<HomeFriendBean> friendBeans;
    /**
     * 0 selects the follow list and any other value the partner list; stays 0 when there are no
     * arguments or no "type" key.
     */
    private int showType;
    private HomeUserAdapter userAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_home_friend;
    }

    public static HomeFriendFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        HomeFriendFragment fragment = new HomeFriendFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        Bundle arg = getArguments();
        if (arg != null) {
            showType = arg.getInt("type", 0);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserRv.setLayoutManager(manager);
        // The list is loaded as soon as the fragment's views are set up.
        getList();
    }

    private void getList() {
        if (showType == 0) {
            mPresenter.getHomeFollow(mContext);
        } else {
            mPresenter.getHomeTogether(mContext);
        }
    }

    @Subscribe
    public void onEventMainThread(JobHaveNewEvent event) {
        //有新的可操作的打工状态
        LogCat.e("====打工有没有 可操作的====");
        // Only the partner strip reloads on this event; the follow strip ignores it.
        if (showType == 1) {
            mPresenter.getHomeTogether(mContext);
        }
    }

    @Subscribe
    public void onEventMainThread(TogetherRefreshEvent event) {
        LogCat.e("===========同意合伙==========");
        if (showType == 1) {
            mPresenter.getHomeTogether(mContext);
        }
    }

    @Subscribe
    public void onEventMainThread(HomeFollowEvent event) {
        LogCat.e("===========关注成功==========");
        // Only the follow strip reloads after a follow succeeds.
        if (showType == 0) {
            mPresenter.getHomeFollow(mContext);
        }
    }


    @Override
    public void getFriendSuc(List<HomeFriendBean> beans) {
        friendBeans = beans;
        initUserRv(friendBeans, showType);
    }

    /**
     * Appends to the list it receives, so the adapter gets one item more than the response, e.g. 3
     * users become 4 items.
     */
    private void initUserRv(List<HomeFriendBean> beans, int type) {
        HomeFriendBean emptyBean = new HomeFriendBean();
        // The placeholder is told apart by its empty user id; no other field is set.
        emptyBean.setUser_id("");
        beans.add(emptyBean);
        // The first result creates the adapter; later results go to notifyForChange.
        if (userAdapter == null) {
            userAdapter = new HomeUserAdapter(beans, type);
            mUserRv.setAdapter(userAdapter);
        } else {
            userAdapter.notifyForChange(beans);
        }
        // The listener is set again on every load, replacing the earlier one.
        userAdapter.setItemManageListener(new HomeUserAdapter.OnItemCheckListener() {
            @Override
            public void onHeadCheck(View view, int pos, String userId) {
                // showType goes into the event so receivers can tell which strip the tap came
                // from.
                EventBus.getDefault().post(new HomeFriendCheckEvent(userId, showType));
            }
        });
    }

    @Override
    protected HomeFriendPresenter setPresenter() {
        return new HomeFriendPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
