package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng U-Share's SHARE_MEDIA (not served here): the platforms the app shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
