/*
 * Builds the authorization page config for one-tap login from app colors and the app's back icon,
 * locked to portrait. The switch-login click is turned into a CheckTypeEvent on the default
 * EventBus, leaving the login page to react.
 */
package com.zenverex.peaschat.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.event.CheckTypeEvent;

import org.greenrobot.eventbus.EventBus;

import cc.selvozo.linkaccount.AuthUIConfig;

/**
 * 一键登录授权页的界面配置
 */
public class LinkAccountAuthUIUtil {

    /**
     * 竖屏授权页,标题栏与App的标题栏一致:白底、标题文字颜色、App的返回图标;
     * 点"其他方式登录"时通知登录页换用手机号登录
     */
    public static AuthUIConfig getPortraitActivity(Activity activity) {
        return new AuthUIConfig.Builder()
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setNavColor(R.color.white)
                .setNavTextColor(R.color.title_text)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.drawable.com_title_back))
                .setSwitchClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posted on the default bus, so nothing happens unless a CheckTypeEvent
                        // subscriber is registered at that moment.
                        EventBus.getDefault().post(new CheckTypeEvent());
                    }
                })
                .create();
    }
}
