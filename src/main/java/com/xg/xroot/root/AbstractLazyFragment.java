/*
 * Fragment for pager-style hosts that turns setUserVisibleHint into visibility callbacks and can
 * keep its inflated view across view recreation. Flags are reset by initVariable in onCreate and
 * again in onDestroy. Visibility is reported from two places: onViewCreated covers a fragment
 * already marked visible when its view appears, and setUserVisibleHint covers later changes but
 * ignores calls before the view exists. onFragmentFirstVisible fires once per reset, before the
 * first onFragmentVisibleChange(true).
 */
package com.xg.xroot.root;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xg.xroot.R;
import com.xg.xroot.utils.KingData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 懒加载Fragment
 */

public abstract class AbstractLazyFragment extends Fragment {
    private final String TAG = "xRoot-->" + this.getClass().getSimpleName();                           //TAG
    protected Context mAppContext = BaseApplication.getAppContext();
    protected KingData kingData = BaseApplication.getDataManager();
    /**
     * True after initVariable; cleared once onFragmentFirstVisible has been called.
     */
    private boolean isFirstVisible;                                             //第一次可见
    /**
     * Last state reported to onFragmentVisibleChange; guards against reporting hidden twice.
     */
    private boolean isFragmentVisible;                                          //Fragment是否可见
    /**
     * Defaults to true; changed only through reuseView.
     */
    private boolean isReuseView;                                                //是否重用View
    /**
     * Kept after onDestroyView, so with reuse on the same view is returned again.
     */
    protected View mRootView;                                                   //用来存放缓存的View
    private CompositeDisposable compositeDisposable;                            //CompositeDisposable集合操作器
    private Unbinder unbinder;
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        mActivity = getActivity();
        // With reuse on, inflated only once; later calls reuse the cached view and rebind it.
        if (mRootView == null || !isReuseView) {
            // With reuse off a fresh view is inflated on every call.
            mRootView = inflater.inflate(loadLayout(), container, false);                  //加载布局文件
        }
        // Rebinding happens on every call, even for a reused view, because onDestroyView unbinds
        // it.
        unbinder = ButterKnife.bind(this, mRootView);                                             //初始化Unbinder
        loadPresenter();  //initPresenter
        compositeDisposable = new CompositeDisposable();                                    //Disposable初始化
        // Guard needed because onCreateView can repeat while registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);                                               //注册EventBus
        }
        init();//初始化
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags are set before any view exists so the first visibility is counted as first.
        initVariable();
    }

    /**
     * 加载P层
     */
    protected void loadPresenter() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Covers a fragment whose hint was already true before its view existed, e.g. the opening
        // page of a pager, where setUserVisibleHint returned early.
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                onFragmentFirstVisible();
                isFirstVisible = false;
            }
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
        // With reuse on, the cached view is handed to the superclass.
        super.onViewCreated(isReuseView ? mRootView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first view nothing is reported; onViewCreated catches up once the view
        // exists.
        if (mRootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // Visible is reported on every true hint, even if the fragment was already visible.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Hidden is reported only after a visible report, so repeated false hints call back once.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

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
     * 初始化的一些变量
     */
    private void initVariable() {
        // isFirstVisible true, not visible, and reuse on.
        isFirstVisible = true;
        isFragmentVisible = false;
        isReuseView = true;
    }

    /**
     * 是否重用View
     *
     * @param isReuse
     */
    protected void reuseView(boolean isReuse) {
        // Call it after super.onCreate and before the view is created, because initVariable in
        // onCreate resets it to true.
        isReuseView = isReuse;
    }

    /**
     * Fragment可见状态改变时回调
     *
     * @param isVisible
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * 返回Fragment是否可见
     *
     * @return
     */
    protected boolean isFragmentVisible() {
        // Reflects the last state passed to onFragmentVisibleChange.
        return isFragmentVisible;
    }

    /**
     * 第一次可见
     */
    protected void onFragmentFirstVisible() {

    }

    /*-------------------------------------------Dispose订阅取消------------------------------------------*/

    /**
     * 取消订阅
     */
    protected void unsubscribe() {
        // Disposes all added subscriptions while keeping the container usable.
        compositeDisposable.clear();
    }

    /**
     * 添加取消订阅事件
     */
    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /*-------------------------------------------activity基础操作------------------------------------------*/

    public void startAnimActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
        // The transition is applied through the host activity set in onCreateView.
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 自带bundle
     *
     * @param cls
     * @param bundle
     */
    public void startAnimActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        // A null bundle just starts the target with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /*-------------------------------------------Fragment的取消订阅，EventBus操作------------------------------------------*/

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions end with the view, before its bound fields are cleared.
        unsubscribe();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flags so the same instance, if created again, reports a first visibility
        // anew.
        initVariable();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /*-------------------------------------------event操作------------------------------------------*/

    @Subscribe
    public void onEventMainThread(KingEvent event) {
    }
}
