/*
 * Fluent builder whose setters store options in package-private fields. Guide reads those fields
 * directly when show is called, not when createGuide runs. Changes made after createGuide but
 * before show therefore still take effect, because the Guide keeps this builder rather than a
 * copy.
 */
package com.zenverex.peaschat.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导层的构建:目标View、遮罩透明度、高亮区域样式,以及要显示的组件
 */
public class GuideBuilder {

    /**
     * Required; there is no default, and Guide.show reads its location and size.
     */
    View targetView;
    /**
     * 遮罩透明度 0-255
     */
    int alpha = 200;
    /**
     * 高亮区域形状:0 圆角矩形  1 圆形
     */
    int graphStyle = 0;
    /**
     * 圆角(dp)
     */
    int corner = 0;
    /**
     * 高亮区域与目标View的间距(dp)
     */
    int padding = 0;
    /**
     * true 时遮罩也盖住目标区域,false 时目标区域挖空显示
     */
    boolean overlayTarget = false;
    /**
     * true 时点击遮罩任意位置关闭,false 时只有点击高亮区域或组件才关闭
     */
    boolean outsideTouchable = false;

    /**
     * Optional; Guide skips the callbacks when it is null.
     */
    OnVisibilityChangedListener listener;
    /**
     * The order here is the child order in MaskView; the same component added twice is inflated
     * and placed twice.
     */
    List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.graphStyle = style;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean touchable) {
        this.outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    /**
     * The Guide keeps this builder itself, so the builder should not be reused for a different
     * target while that Guide is pending.
     */
    public Guide createGuide() {
        return new Guide(this);
    }

    /**
     * 引导层显示与消失的回调
     */
    public interface OnVisibilityChangedListener {

        /**
         * Called after the mask has been attached to the decor view.
         */
        void onShown();

        /**
         * Called after the mask has been removed from its parent.
         */
        void onDismiss();
    }
}
