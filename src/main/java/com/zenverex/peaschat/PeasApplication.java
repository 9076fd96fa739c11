/*
 * Initializes the app's third-party services once at process start, after the base application's
 * own setup: the IM manager, the file downloader, WeChat registration under Content.APP_ID, the ad
 * manager holder, and the one-tap login client.
 */
package com.zenverex.peaschat;

import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xg.xroot.root.BaseApplication;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.utils.Content;

import cc.selvozo.linkaccount.LinkAccount;

/**
 * 应用入口：初始化融云、下载器、微信、广告和一键登录
 */
public class PeasApplication extends BaseApplication {

    /**
     * The key handed to LinkAccount.getInstance in onCreate; nothing else in this class reads it.
     */
    private static final String LINK_ACCOUNT_KEY = "YOUR_LINKACCOUNT_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        //融云 消息类型、提供者、扩展模块
        IMManager.getInstance().init(this);
        //文件下载
        FileDownloader.setup(this);
        //将该app注册到微信
        WXAPIFactory.createWXAPI(this, Content.APP_ID, true).registerApp(Content.APP_ID);
        //穿山甲广告
        TTAdManagerHolder.init(this);
        //一键登录
        LinkAccount.getInstance(this, LINK_ACCOUNT_KEY);
    }
}
