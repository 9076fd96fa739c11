/*
 * Application that publishes itself as a static context, initialises AppManager and LogCat at
 * startup, and hands out the shared KingData instance that the base activity and fragments read.
 */
package com.xg.xroot.root;

import android.app.Application;
import android.content.Context;

import com.xg.xroot.utils.KingData;
import com.xg.xroot.utils.LogCat;

public class BaseApplication extends Application {
    public static Context mAppContext;
    private static KingData mDataManager = KingData.getInstance();

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = this;
        AppManager.getAppManager().init(this);
        LogCat.init(false);
    }

    public static Context getAppContext() {
        return mAppContext;
    }


    public static KingData getDataManager() {
        return mDataManager;
    }
}
