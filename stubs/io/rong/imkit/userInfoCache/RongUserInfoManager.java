package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for RongCloud IMKit's RongUserInfoManager (not served here): caches user info by id;
 * for an id not cached yet it asks the registered UserInfoProvider, which may answer later
 * through RongIM.refreshUserInfoCache.
 */
public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();
    private RongIM.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo userInfo = cache.get(userId);
        if (userInfo == null && provider != null) {
            userInfo = provider.getUserInfo(userId);
            if (userInfo != null) {
                cache.put(userId, userInfo);
            }
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        cache.put(userInfo.getUserId(), userInfo);
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        this.provider = provider;
    }
}
