package com.zenverex.peaschat.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.core.content.ContextCompat;

import com.zenverex.peaschat.R;

import cc.selvozo.linkaccount.AuthUIConfig;

/**
 * 一键登录授权页的界面配置
 */
public class LinkAccountAuthUIUtil {

    /**
     * 竖屏授权页,标题栏与App的标题栏一致:白底、标题文字颜色、App的返回图标
     */
    public static AuthUIConfig getPortraitActivity(Activity activity) {
        return new AuthUIConfig.Builder()
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setNavColor(R.color.white)
                .setNavTextColor(R.color.title_text)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.drawable.com_title_back))
                .create();
    }
}
