/*
 * Base fragment that inflates the subclass layout, binds views, lets the subclass create its
 * presenter, sets up a disposable container, registers with EventBus and then calls init(), all
 * inside onCreateView. When the view goes away, onDestroyView disposes subscriptions and unbinds
 * views; EventBus registration lasts until onDestroy. Navigation helpers start activities and set
 * the slide transition on the host activity.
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
 * 可以跟P层交互，Fragment的基础类
 */
public abstract class AbstractFragment extends Fragment {
    private final String TAG = "xRoot-->" + this.getClass().getSimpleName();                           //TAG
    /**
     * Recreated on every onCreateView after loadPresenter, so addDisposable is usable from init()
     * on.
     */
    private CompositeDisposable compositeDisposable;                            //CompositeDisposable集合操作器
    private Unbinder unbinder;
    protected View mRootView;
    protected Context mContext;
    protected Context mAppContext = BaseApplication.getAppContext();
    protected KingData kingData = BaseApplication.getDataManager();
    protected Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both hold the host activity, set each time the view is created; they are null before the
        // first onCreateView.
        mContext = getActivity();
        mActivity = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(loadLayout(), container, false);                      //加载布局文件
        unbinder = ButterKnife.bind(this, mRootView);                                             //初始化Unbinder
        loadPresenter();  //initPresenter
        compositeDisposable = new CompositeDisposable();                                    //Disposable初始化
        // onCreateView can run again after onDestroyView while the fragment stays registered until
        // onDestroy, and EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);                                               //注册EventBus
        }
        init();                                                                             //初始化
        return mRootView;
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
     * 加载P层
     */
    protected void loadPresenter() {

    }

    /*-------------------------------------------event操作------------------------------------------*/

    @Subscribe
    public void onEventMainThread(KingEvent event) {
    }

    /*-------------------------------------------activity基础操作------------------------------------------*/

    public void startAnimActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
        // Fragment has no overridePendingTransition, so the host activity applies it; this needs
        // mActivity set by onCreateView.
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public void startAnimActivity(Class<?> cls, Activity act) {
        startActivity(new Intent(mContext, cls));
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        // act is finished after the new activity starts.
        act.finish();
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
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }


    /*-------------------------------------------Dispose订阅取消------------------------------------------*/

    /**
     * 取消订阅
     */
    protected void unsubscribe() {
        compositeDisposable.clear();
    }

    /**
     * 添加取消订阅事件
     */
    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /*-------------------------------------------Fragment的取消订阅，EventBus操作------------------------------------------*/

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are dropped with the view so they cannot touch views that are about to be
        // unbound.
        unsubscribe();
        // Unbinding clears the view fields that ButterKnife bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

}
