/*
 * Draws an overlay over an Activity that leaves a hole around one target view and places tip
 * images next to it. GuideBuilder.createGuide passes in the builder, and its fields are read only
 * when show runs. show measures the target's rectangle relative to the decor view, optionally
 * gives up if it is off-screen, and pads the rectangle. It then builds a MaskView with every
 * component, attaches it to the decor view and calls onShown. dismiss removes the MaskView from
 * its parent and calls onDismiss.
 */
package com.zenverex.peaschat.guide;

import android.app.Activity;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xg.xroot.utils.PixelUtil;

/**
 * 引导层:盖在Activity上的半透明遮罩,挖出目标View的高亮区域,并在旁边显示组件
 */
public class Guide {

    private GuideBuilder builder;
    private MaskView maskView;
    /**
     * 为true时,目标View不在窗口内(还没布局或已移出屏幕)就不显示
     */
    private boolean shouldCheckLocInWindow = false;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void setShouldCheckLocInWindow(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    /**
     * 显示遮罩,加在Activity的DecorView上
     */
    public void show(Activity activity) {
        // maskView is never reset, so each Guide shows at most once; after dismiss, show returns
        // here too.
        if (maskView != null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // A target view must have been set on the builder, or the location calls below throw.
        View target = builder.targetView;
        int[] targetLoc = new int[2];
        int[] decorLoc = new int[2];
        target.getLocationInWindow(targetLoc);
        decorView.getLocationInWindow(decorLoc);
        // Worked example: a 200x80 target at window position (100, 300) with the decor at (0, 0)
        // gives (100, 300, 300, 380).
        RectF targetRect = new RectF(targetLoc[0] - decorLoc[0], targetLoc[1] - decorLoc[1],
                targetLoc[0] - decorLoc[0] + target.getWidth(), targetLoc[1] - decorLoc[1] + target.getHeight());
        // An empty rectangle (zero width or height, as before layout) or one lying wholly outside
        // the decor's bounds skips the guide, but only when checking was turned on.
        if (shouldCheckLocInWindow && (targetRect.isEmpty()
                || !targetRect.intersects(0, 0, decorView.getWidth(), decorView.getHeight()))) {
            return;
        }
        int padding = PixelUtil.dp2px(activity, builder.padding);
        // A negative inset grows the rectangle: 16 px of padding turns (100, 300, 300, 380) into
        // (84, 284, 316, 396).
        targetRect.inset(-padding, -padding);

        maskView = new MaskView(activity, this, targetRect, builder.alpha, builder.graphStyle,
                PixelUtil.dp2px(activity, builder.corner), builder.overlayTarget, builder.outsideTouchable);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Components are added in builder order, and MaskView pairs each child with its component
        // by that same index.
        for (Component component : builder.components) {
            maskView.addComponent(component.getView(inflater), component);
        }
        decorView.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    /**
     * 移除遮罩
     */
    public void dismiss() {
        // Calling dismiss again, or before show, does nothing; the listener fires once per
        // removal.
        if (maskView == null || maskView.getParent() == null) {
            return;
        }
        ((ViewGroup) maskView.getParent()).removeView(maskView);
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }
}
