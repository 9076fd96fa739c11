/*
 * Base for the app's fragments; adds toUserMain, which opens a user's profile page with the id
 * under the key userId.
 */
package com.zenverex.peaschat.base;

import android.os.Bundle;

import com.xg.xroot.root.AbstractFragment;
import com.zenverex.peaschat.activity.UserMainActivity;

/**
 * 应用内Fragment的基类
 */
public abstract class BaseFragment extends AbstractFragment {

    /**
     * 跳转个人主页
     *
     * @param userId 用户id
     */
    public void toUserMain(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        startAnimActivity(UserMainActivity.class, bundle);
    }
}
