/*
 * A DialogFragment base: a subclass gives a layout id and binds views in convertView, and the base
 * sizes and places the window. Settings are made with chained setters before show. They are
 * written to the saved-instance Bundle and read back in onCreate, so they survive recreation.
 * Size, gravity, dim, animation and cancelability are applied in onStart, once the dialog's window
 * exists. RxJava subscriptions added through addDisposable are cleared when the view is destroyed.
 */
package com.xg.xroot.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.xg.xroot.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 弹窗基类：子类给出布局和convertView，宽度为屏幕宽减去两边margin，可在底部显示
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * Bundle keys for the five settings; saving and restoring must use the same key for each
     * field.
     */
    private static final String MARGIN = "margin";
    private static final String HEIGHT = "height";
    private static final String SHOW_BOTTOM = "show_bottom";
    private static final String OUT_CANCEL = "out_cancel";
    private static final String ANIM = "anim_style";

    private int margin;//左右边距，dp
    private int height;//高度，dp，0为自适应
    private boolean showBottom;//是否底部显示
    private boolean outCancel = true;//是否点击外部取消
    @StyleRes
    private int animStyle;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @LayoutRes
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        //恢复保存的数据
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            height = savedInstanceState.getInt(HEIGHT);
            showBottom = savedInstanceState.getBoolean(SHOW_BOTTOM);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
            animStyle = savedInstanceState.getInt(ANIM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        // convertView runs before the view is returned, with a ViewHolder wrapping the inflated
        // root.
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done here because the window only exists once the dialog does; it runs on every start
        // and reapplies the current settings.
        initParams();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the subscriptions but leaves the container usable, so addDisposable still
        // works if the view is created again.
        compositeDisposable.clear();
    }

    /**
     * 添加取消订阅事件，弹窗关闭时取消
     */
    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void startAnimActivity(Class<?> cls) {
        startAnimActivity(cls, null);
    }

    /**
     * 自带bundle
     */
    public void startAnimActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // requireActivity throws IllegalStateException if the dialog is no longer attached; the
        // transition slides the new screen in from the right.
        requireActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(HEIGHT, height);
        outState.putBoolean(SHOW_BOTTOM, showBottom);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putInt(ANIM, animStyle);
    }

    private void initParams() {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;//背景昏暗度
        if (showBottom) {
            lp.gravity = Gravity.BOTTOM;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen with a 15 dp margin at density 3: dp2px gives 45, so
        // the width is 1080 - 90 = 990 px.
        lp.width = metrics.widthPixels - 2 * dp2px(margin);
        // A height of 0 means wrap content; 200 dp at density 2.75 gives 550 px.
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp2px(height);
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        window.setAttributes(lp);
        // With outCancel false, neither the back button nor a touch outside dismisses the dialog.
        setCancelable(outCancel);
    }

    private int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 1.5 is 22.5 +
        // 0.5, which gives 23 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Setters return this for chaining; a change made after onStart takes effect only at the next
     * start.
     */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // Using the current time as the tag gives each show its own tag, so two dialogs shown in
        // different milliseconds do not share one.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
