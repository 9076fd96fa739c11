/*
 * Supplies RongIM with user and group profiles fetched from the app's own server. init must run
 * first: it stores the Context that each request's observer is built with and registers this
 * object as both providers. When RongIM asks for a profile, the lookup returns null at once and
 * starts a network request; the answer arrives later, when onSuccess builds a UserInfo or Group
 * and pushes it into RongIM's cache with refreshUserInfoCache or refreshGroupInfoCache.
 */
package com.zenverex.peaschat.im.provider;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.GroupInfoBean;
import com.zenverex.peaschat.bean.UserBaseInfoBean;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class IMInfoProvider implements RongIM.UserInfoProvider, RongIM.GroupInfoProvider {

    private Context context;

    public void init(Context context) {
        initInfoProvider(context);
    }

    private void initInfoProvider(Context context) {
        // Stored before registering, so the context is set by the time RongIM first calls a
        // lookup.
        this.context = context;
        // The true argument turns on RongIM's own caching of profiles, which the refresh calls
        // below fill in.
        RongIM.setUserInfoProvider(this, true);
        RongIM.setGroupInfoProvider(this, true);
    }

    @Override
    public UserInfo getUserInfo(String s) {
        getMyUserInfo(s);
        // Null tells RongIM the profile is not ready yet; it is delivered asynchronously through
        // refreshUserInfoCache.
        return null;
    }

    @Override
    public Group getGroupInfo(String s) {
        getNetGroupInfo(s);
        return null;
    }

    private void getMyUserInfo(String id) {
        // Null or empty ids stop here, so no request is sent for them.
        if (TextUtils.isEmpty(id)) return;
        getNetUserInfo(id);
    }

    private void getNetUserInfo(String id) {
        // The id becomes the last path segment, so id "42" requests "base-users/42".
        RetrofitFactory.getApiService().getUserBaseInfo("base-users/" + id)
                .compose(SwitchSchedulers.<UserBaseInfoBean>applySchedulers())
                .subscribe(new BasePeasObserver<UserBaseInfoBean>(context, false) {
                    @Override
                    public void disposableBack(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserBaseInfoBean userBaseInfoBean) {
                        // Uri.parse runs on the photo value as returned, when one is set; the user id
                        // sent to RongIM is the one from the response, not the requested id.
                        UserInfo gps = new UserInfo(userBaseInfoBean.getUser_id(), userBaseInfoBean.getNickname(), userBaseInfoBean.getPhoto() == null ? null : Uri.parse(userBaseInfoBean.getPhoto()));
                        RongIM.getInstance().refreshUserInfoCache(gps);
                    }
                });
    }

    private void getNetGroupInfo(String id) {
        // As with users, the id is appended as a path segment, so "7" requests "chat-group/7".
        RetrofitFactory.getApiService().getGroupInfo("chat-group/" + id)
                .compose(SwitchSchedulers.<GroupInfoBean>applySchedulers())
                .subscribe(new BasePeasObserver<GroupInfoBean>(context, false) {
                    @Override
                    public void disposableBack(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GroupInfoBean groupInfoBean) {
                        Group group = new Group(groupInfoBean.getChat_group_id(), groupInfoBean.getName(), groupInfoBean.getGroup_avatar() == null ? null : Uri.parse(groupInfoBean.getGroup_avatar()));
                        // Replaces RongIM's cached entry for that group id.
                        RongIM.getInstance().refreshGroupInfoCache(group);
                    }
                });
    }
}
