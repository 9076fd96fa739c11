/*
 * Keeps one process-wide instance holding a Stack of live activities and a reference to the
 * foreground one. addActivity and removeActivity keep the stack in step with activity lifecycles;
 * getActivityList returns that same stack rather than a copy.
 */
package com.xg.xroot.root;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Activity栈管理
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();
    private Context mContext;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so no single activity is held by this singleton.
        mContext = context.getApplicationContext();
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        // Clears the foreground reference too, so a removed activity is never returned by
        // getCurrentActivity.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public Stack<Activity> getActivityList() {
        return activityStack;
    }

    /**
     * 当前在前台的Activity
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        mCurrentActivity = currentActivity;
    }
}
