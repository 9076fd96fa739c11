/*
 * Shows a short text in a PopupWindow above a view, moves it up while fading it out, then
 * dismisses the window. The constructor builds a transparent, untouchable window whose only
 * content is a TextView pinned to the bottom centre. setTextInfo and setDuration configure it, and
 * show(v) does the rest. show cancels any running float, sizes the window to the text plus the
 * float distance, and places it so its bottom sits at v's vertical centre. It then starts
 * translation and alpha animators together, and their end listener dismisses the window; mAnimator
 * is the only state carried between calls.
 */
package com.zenverex.peaschat.widget.goodview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenverex.peaschat.widget.DensityUtil;

/**
 * 点赞式的飘字：在被点的 View 上方弹出一段文字，向上飘起 DISTANCE_DP 并淡出，结束后自动消失。
 */
public class GoodView extends PopupWindow {

    //上飘的距离
    private static final int DISTANCE_DP = 60;
    private static final int DEFAULT_DURATION = 800;

    private Context mContext;
    private TextView mText;
    private int mDuration = DEFAULT_DURATION;
    private AnimatorSet mAnimator;

    public GoodView(Context context) {
        super(context);
        mContext = context;
        FrameLayout layout = new FrameLayout(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        layout.addView(mText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(layout);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        // Not touchable, so taps land on the window underneath instead of being swallowed by the
        // floating text.
        setTouchable(false);
        // With clipping off the window may sit partly off screen, as when v is close to the top
        // edge.
        setClippingEnabled(false);
    }

    /**
     * @param text      飘出的文字
     * @param textColor 文字颜色
     * @param textSize  文字大小，单位 sp
     */
    public void setTextInfo(String text, int textColor, int textSize) {
        mText.setText(text);
        mText.setTextColor(textColor);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    //飘字动画时长（毫秒）
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * 以 v 的水平中心为中线、从 v 的垂直中心开始向上飘。
     */
    public void show(View v) {
        if (mAnimator != null) {
            // Cancel first, so the previous run's end listener cannot dismiss the window that is
            // reopened below.
            mAnimator.cancel();
        }
        if (isShowing()) {
            dismiss();
        }
        int distance = DensityUtil.dip2px(mContext, DISTANCE_DP);
        mText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mText.getMeasuredWidth();
        // The extra height gives the text room to rise; text 40 px tall with a 120 px distance
        // gives a 160 px window.
        int height = mText.getMeasuredHeight() + distance;
        setWidth(width);
        setHeight(height);

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0] + v.getWidth() / 2 - width / 2;
        // Puts the window's bottom at v's centre: v at y 500, 100 px tall, with a 160 px window
        // gives y 390, so the text starts at 510..550 and ends at 390..430.
        int y = location[1] + v.getHeight() / 2 - height;
        // The previous run left the text moved and faded, so both values are reset before it is
        // shown again.
        mText.setTranslationY(0);
        mText.setAlpha(1f);
        showAtLocation(v, Gravity.NO_GRAVITY, x, y);

        mAnimator = new AnimatorSet();
        mAnimator.playTogether(ObjectAnimator.ofFloat(mText, "translationY", 0f, -distance),
                ObjectAnimator.ofFloat(mText, "alpha", 1f, 0f));
        mAnimator.setDuration(mDuration);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        mAnimator.start();
    }
}
