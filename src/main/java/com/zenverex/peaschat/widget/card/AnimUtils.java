/*
 * Offers three one-shot property animations for swipe cards. Each builds an AnimatorSet on view
 * properties named as strings and starts it without returning it, so callers cannot cancel or
 * chain them. Only helloRight resets the view when it ends.
 */
package com.zenverex.peaschat.widget.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 卡片滑动用到的属性动画。
 */
public class AnimUtils {

    /**
     * 卡片缩放：isBig 为 true 时从 1 放大到 scale，为 false 时从 scale 缩回 1。
     */
    public static void animItem(View view, boolean isBig, float scale, int duration) {
        float from = isBig ? 1f : scale;
        float to = isBig ? scale : 1f;
        AnimatorSet set = new AnimatorSet();
        // Both scale axes run together, so the card grows or shrinks evenly.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", from, to),
                ObjectAnimator.ofFloat(view, "scaleY", from, to));
        set.setDuration(duration);
        set.start();
    }

    /**
     * 提示图出现：透明度 0 到 1，同时向上抬起 distance 像素（300ms）。
     */
    public static void helloMoveRight(View view, int distance) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "translationY", 0f, -distance));
        set.setDuration(300);
        set.start();
    }

    /**
     * 提示图横向飞出 distance 像素（负数向左，正数向右），在 duration 内淡出；
     * 结束后回到原位并保持透明，等下一次出现。
     */
    public static void helloRight(final View view, int duration, int distance) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        // Example: duration 400 keeps full opacity for 200ms, then fades over the last 200ms while
        // the move runs the whole 400.
        fade.setStartDelay(duration / 2);
        fade.setDuration(duration / 2);
        ObjectAnimator move = ObjectAnimator.ofFloat(view, "translationX", 0f, distance);
        move.setDuration(duration);
        set.playTogether(move, fade);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(0f);
                view.setTranslationX(0f);
                // translationY is cleared too, which undoes the lift from helloMoveRight.
                view.setTranslationY(0f);
            }
        });
        set.start();
    }
}
