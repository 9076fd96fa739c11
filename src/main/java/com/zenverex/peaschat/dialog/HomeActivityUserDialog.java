/*
 * Lists users tied to a home activity and lets the viewer follow them from the list. convertView
 * triggers getUserList, which stores the server list in userBeans and binds it through
 * initRankList. A follow tap on an unfollowed user calls followUser. On success, followUser marks
 * that entry as followed in userBeans, rebinds the list, and notifies the caller. Other row taps
 * are passed to the OnCheckClick callback together with this dialog. Subscriptions go to
 * addDisposable.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HomeActivityUserAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.ActivityUserBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 活动用户列表弹框
 */
public class HomeActivityUserDialog extends PeasBaseNiceDialog {

    /**
     * data
     */
    private OnCheckClick click;
    /**
     * The last list from the server. followUser changes its entries by index, so it must stay the
     * same list the adapter shows.
     */
    private List<ActivityUserBean> userBeans;
    private HomeActivityUserAdapter userAdapter;
    /**
     * view
     */
    private ListView mListLv;

    /**
     * 静态创建类
     */
    public static HomeActivityUserDialog newInstance() {
        Bundle bundle = new Bundle();
        HomeActivityUserDialog instance = new HomeActivityUserDialog();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mListLv = holder.getView(R.id.dialog_list_lv);

        // The list is fetched again each time the view is bound.
        getUserList(getContext());


        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取用户列表
     */
    private void getUserList(Context context) {
        // No onFailure override is present, so failures fall to BasePeasObserver and the list
        // stays as it was.
        RetrofitFactory.getApiService().getHomeActivityUser()
                .compose(SwitchSchedulers.<List<ActivityUserBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<ActivityUserBean>>(context) {
                    @Override
                    public void onSuccess(List<ActivityUserBean> activityUserBeans) {
                        userBeans = activityUserBeans;
                        initRankList(userBeans);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * 初始化排行榜列表
     */
    private void initRankList(List<ActivityUserBean> mData) {
        // The adapter is created on the first load. Later loads and follow updates only push the
        // list into it.
        if (null == userAdapter) {
            userAdapter = new HomeActivityUserAdapter(mData);
            mListLv.setAdapter(userAdapter);
        } else {
            userAdapter.notifyChanged(mData);
        }

        // The listener is set again after each bind, so the adapter always holds a current
        // listener.
        userAdapter.setOnCheckClick(new HomeActivityUserAdapter.OnCheckClick() {
            @Override
            public void onFollowCheck(View view, String userId, int isFollow, int selectPosition) {
                // Any non-zero isFollow counts as already followed. A toast is shown and no
                // request is made.
                if (isFollow != 0) {
                    ToastUtil.toastSystemInfo("已关注");
                } else {
                    followUser(userId, selectPosition, getContext());
                }
            }

            @Override
            public void onOutCheck(View view, String userId) {
                if (null != click) {
                    // The dialog itself is passed, so the caller can dismiss it after handling the
                    // tap.
                    click.onRankCheckBack(view, userId, HomeActivityUserDialog.this);
                }
            }
        });
    }

    /**
     * 关注用户
     */
    public void followUser(String uId, int index, Context context) {
        // The observer is built with a second argument of false, unlike the list request, which
        // uses the one-argument form.
        RetrofitFactory.getApiService().followUser(0, uId)
                .compose(SwitchSchedulers.<FollowResultBean>applySchedulers())
                .subscribe(new BasePeasObserver<FollowResultBean>(context, false) {
                    @Override
                    public void onSuccess(FollowResultBean followResultBean) {
                        // Only the local entry is changed to follow status 1, then the list is
                        // rebound. For example, a follow at row 2 updates userBeans.get(2), so
                        // index must be that row's position.
                        userBeans.get(index).setFollow_status(1);
                        initRankList(userBeans);
                        if (null != click) {
                            // The caller is told only after the local update, so it can refresh
                            // any related screen.
                            click.onFollowSucBack(HomeActivityUserDialog.this);
                        }
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public HomeActivityUserDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_activity_user;
    }

    public interface OnCheckClick {
        void onRankCheckBack(View view, String userId, BaseNiceDialog dialog);

        void onFollowSucBack(BaseNiceDialog dialog);
    }
}
