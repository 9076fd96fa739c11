/*
 * Base activity that builds the screen from the layout id a subclass returns, binds views, styles
 * the status bar, wires an optional shared title bar, registers itself with AppManager and
 * EventBus, and offers animated navigation helpers. onCreate runs a fixed order: inflate, bind,
 * status bar, loadPresenter, title bar, AppManager registration, disposable container, then
 * init(). onResume marks this activity as current, and onStop clears that mark only if no other
 * activity has taken it. onDestroy unregisters from EventBus, leaves AppManager and disposes every
 * subscription added through addDisposable.
 */
package com.xg.xroot.root;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.xg.xroot.R;
import com.xg.xroot.utils.KingData;
import com.xg.xroot.utils.LogCat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 实现View逻辑的基Activity父类
 */
public abstract class AbstractActivity extends FragmentActivity {
    /**
     * Built from the runtime class, so each subclass logs under its own name, e.g. a subclass
     * MainActivity logs as "xRoot-->MainActivity".
     */
    private final String TAG = "xRoot-->" + this.getClass().getSimpleName(); //TAG
    /**
     * Read once when the instance is constructed; the context is null if BaseApplication.onCreate
     * has not yet run.
     */
    protected Context mAppContext = BaseApplication.getAppContext();
    protected KingData kingData = BaseApplication.getDataManager();
    /**
     * mActivity and mContext both refer to this instance once onCreate starts, and are null before
     * it.
     */
    protected Activity mActivity;
    protected Context mContext;
    protected View mRootView;
    /**
     * Assigned in onCreate; onResume, onStop and onDestroy all dereference it.
     */
    protected AppManager mAppManager;

    /**
     * 需要加载的布局文件
     */
    protected abstract int loadLayout();

    /**
     * 在初始化之后添加的一些操作
     */
    protected void init() {
    }

    /**
     * Created in onCreate only after loadPresenter and initTitleBar, so addDisposable and
     * unsubscribe work from init() onward and throw if called earlier.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Fetched lazily by hideSoftKeyBoard and dropped in onDestroy.
     */
    private InputMethodManager mInputMethodManager;

    /**
     * 加载P层
     */
    protected void loadPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // The subclass supplies the layout id; the inflated view is kept in mRootView for
        // subclasses.
        mRootView = View.inflate(mContext, loadLayout(), null);
        setContentView(mRootView);
        // Binding comes after setContentView because ButterKnife looks the annotated views up in
        // the content already set.
        ButterKnife.bind(this);

        /*状态栏处理*/
        if (isImmersionBarEnabled()) {
            // -1 selects the default white status bar colour in initImmersionBar.
            initImmersionBar(-1);
            initStatusBar(true);
        }

        // Runs before the title bar and the disposable container exist, so a presenter created
        // here must not call addDisposable yet.
        loadPresenter();
        //title bar
        try {
            // Each lookup yields null when the layout lacks that id, so initTitleBar may receive
            // nulls and must check them.
            RelativeLayout com_title_bg_rl = findViewById(R.id.com_title_bg_rl);
            ImageView com_title_left_iv = findViewById(R.id.com_title_left_iv);
            TextView com_title_left_tv = findViewById(R.id.com_title_left_tv);
            ImageView com_title_right_iv = findViewById(R.id.com_title_right_iv);
            TextView com_title_right_tv = findViewById(R.id.com_title_right_tv);
            mTitleTv = findViewById(R.id.com_title);
            initTitleBar(com_title_bg_rl, com_title_left_tv, com_title_left_iv, mTitleTv, com_title_right_iv, com_title_right_tv);
            // A layout with the shared title background gets it pushed below the status bar; any
            // other layout leaves top spacing to setCustomTop.
            if (com_title_bg_rl != null) {
                setTitleBarMarginTop();
            } else {
                setCustomTop();
            }
        } catch (Exception e) {
            LogCat.e(TAG, "没有使用默认的标题系统");
        }

        mAppManager = AppManager.getAppManager();
        compositeDisposable = new CompositeDisposable();

        // A failure to register with AppManager is only printed; the activity still starts.
        try {
            mAppManager.addActivity(mActivity);
            LogCat.i("Activity.size()-->" + mAppManager.getActivityList().size());
            LogCat.i("currentActivity-->" + this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called last, so views, title bar, AppManager and the disposable container are all ready
        // for subclass setup.
        init();
    }

    /**
     * 自定义顶部控制
     */
    protected void setCustomTop() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity returns to the foreground, and EventBus throws when
        // an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 是否启动状态栏
     *
     * @return
     */
    protected boolean isImmersionBarEnabled() {
        // Override to return false to skip both initImmersionBar and initStatusBar in onCreate.
        return true;
    }

    /**
     * 初始化ImmersionBar
     */
    protected void initImmersionBar(int bgRes) {
        // bgRes is a colour resource id; -1 falls back to white, e.g. initImmersionBar(-1) uses
        // R.color.white.
        int statusColor = bgRes == -1 ? R.color.white : bgRes;
        ImmersionBar.with(this)
                .statusBarColor(statusColor)
                .navigationBarColor(R.color.main_bg)
                .init();
    }

    /**
     * 设置状态栏模式
     */
    protected void initStatusBar(boolean fontDark) {
        ImmersionBar.with(this)
                .statusBarDarkFont(fontDark)
                .init();
    }

    /**
     * 设置全屏
     *
     * @param myToolbar
     */
    protected void setFullScreen(View myToolbar) {
        // The given toolbar is passed to titleBar so it is laid out relative to the now
        // transparent status bar.
        ImmersionBar.with(this)
                .titleBar(myToolbar, false)
                .navigationBarColor(R.color.main_bg)
                .transparentStatusBar()
                .init();
    }

    /**
     * 全屏模式
     */
    protected void setFullScreen() {
        // Variant with no toolbar: light status bar text over a transparent bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.main_bg)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    /**
     * 设置标题栏距离顶部高度
     */
    protected void setTitleBarMarginTop() {
        ImmersionBar.with(this)
                .titleBar(R.id.com_title_bg_rl)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 设置标题栏距离顶部高度
     */
    protected void setMasterTop(int toolbarId) {
        // Same as setTitleBarMarginTop but for any toolbar id the subclass chooses.
        ImmersionBar.with(this)
                .titleBar(toolbarId)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Set in onCreate from com_title; stays null when the layout has no such view.
     */
    private TextView mTitleTv;

    /**
     * 初始化标题系统  新版
     *
     * @param topInfoRl jbar最上层RelativeLayout
     * @param lTv       左textview
     * @param lTvIv     左txtIv
     * @param tv        中textview
     * @param rTvIv     右txtIv
     * @param rTv       右textview
     */
    protected void initTitleBar(RelativeLayout topInfoRl, TextView lTv, ImageView lTvIv, TextView tv, ImageView rTvIv, TextView rTv) {
    }

    /**
     * 初始化标题系统 ,兼容之前
     *
     * @param txt
     */
    protected void initTitle(String txt) {
        // Does nothing before onCreate or when the layout has no com_title view.
        if (mTitleTv != null) {
            mTitleTv.setText(txt);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppManager.setCurrentActivity(mActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When switching screens the next activity resumes before this one stops, so the identity
        // check keeps its current mark from being wiped.
        if (mAppManager.getCurrentActivity() == mActivity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    /**
     * 取消订阅
     */
    protected void unsubscribe() {
        // clear disposes every added subscription but keeps the container usable for later
        // additions.
        compositeDisposable.clear();
    }

    /**
     * 添加取消订阅事件
     */
    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /*-------------------------------------------event操作------------------------------------------*/

    @Subscribe
    public void onEventMainThread(KingEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
        mInputMethodManager = null;
        // Undoes the addActivity call made in onCreate.
        mAppManager.removeActivity(mActivity);
        unsubscribe();
    }

    @Override
    public void finish() {
        super.finish();
        // finish only schedules teardown, so the focused view is still available when the keyboard
        // is hidden.
        hideSoftKeyBoard();
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (null == mInputMethodManager) {
            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // Without a focused view there is no window token to hide the keyboard from.
        if (localView != null && null != mInputMethodManager) {
            mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 2);
        }
    }

    /*-------------------------------------------activity基础操作------------------------------------------*/

    /**
     * 返回键
     *
     * @param view
     */
    public void onBack(View view) {
        animFinish();
    }

    @Override
    public void onBackPressed() {
        // Back key goes through animFinish so it slides out like onBack.
        animFinish();
    }

    public void animFinish() {
        finish();
        // The transition must be set right after finish to apply to this exit.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);

    }

    public void animBottomFinish() {
        finish();
        overridePendingTransition(R.anim.bottom_from_out_one, R.anim.bottom_from_in_one);
    }

    public void startAnimActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * act is finished after the new screen starts; passing this closes the current activity.
     */
    public void startAnimActivity(Class<?> cls, Activity act) {
        startActivity(new Intent(mContext, cls));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        act.finish();
    }

    public void startAnimBottomActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.bottom_from_in, R.anim.bottom_from_out);

    }

    /**
     * 底部出现的
     *
     * @param cls
     * @param bundle
     */
    public void startAnimBottomActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        // A null bundle just starts the target with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_from_in, R.anim.bottom_from_out);
    }

    /**
     * 自带bundle
     *
     * @param cls
     * @param bundle
     */
    public void startAnimActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 自带bundle 和删除act
     *
     * @param cls
     * @param bundle
     */
    public void startAnimActivity(Class<?> cls, Bundle bundle, Activity act) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        // Finishing act comes last so the start and its transition are issued first.
        act.finish();
    }
}
