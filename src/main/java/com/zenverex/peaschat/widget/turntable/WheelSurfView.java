/*
 * Draws a lottery wheel under a fixed pointer and spins it to a chosen slot. The constructor adds
 * a full-size WheelView first and a centred pointer ImageView over it. setConfig copies a
 * Builder's bitmap, type and slot count into fields that WheelView.onDraw reads, then redraws.
 * Tapping the pointer only calls rotateBefore; a spin starts only through startRotate(pos). That
 * method animates the WheelView's rotation with deceleration, reports each frame through rotating,
 * and passes the slot to rotateEnd when the animation ends.
 */
package com.zenverex.peaschat.widget.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenverex.peaschat.widget.DensityUtil;

/**
 * 幸运转盘：下层是转动的盘面，上层中间是固定的指针，指针朝上。
 * 盘面按 Builder 设置绘制：mType 为 2 时画背景图，否则按 mTypeNum 画深浅相间的扇形；
 * 第 i 格的中线在盘面不转时位于正上方顺时针 i * 360 / mTypeNum 度处。
 * startRotate 转若干整圈后停在指定格子正对指针，结束时回调 RotateListener.rotateEnd。
 */
public class WheelSurfView extends FrameLayout {

    //背景图类型
    private static final int TYPE_IMAGE = 2;
    //每次转动的整圈数和时长
    private static final int ROUNDS = 5;
    private static final long DURATION = 5000;
    //指针大小
    private static final int GO_SIZE_DP = 72;

    private WheelView mWheelView;
    private ImageView mGoImg;
    private RotateListener mRotateListener;
    private ValueAnimator mAnimator;

    /**
     * Set by setConfig and read by the inner WheelView whenever it draws.
     */
    private Bitmap mBgBitmap;
    private int mType;
    private int mTypeNum;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWheelView = new WheelView(context);
        // Added before the pointer, so the pointer draws on top and stays put while this view
        // rotates.
        addView(mWheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int goSize = DensityUtil.dip2px(context, GO_SIZE_DP);
        mGoImg = new ImageView(context);
        mGoImg.setImageDrawable(new GoDrawable());
        mGoImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRotateListener != null) {
                    // The tap does not spin the wheel; spinning begins only when startRotate is
                    // called.
                    mRotateListener.rotateBefore(mGoImg);
                }
            }
        });
        addView(mGoImg, new LayoutParams(goSize, goSize, Gravity.CENTER));
    }

    //按 Builder 的设置重画盘面
    public void setConfig(Builder builder) {
        mBgBitmap = builder.mBgBitmap;
        mType = builder.mType;
        mTypeNum = builder.mTypeNum;
        // Only WheelView needs redrawing, because its onDraw reads the fields just set.
        mWheelView.invalidate();
    }

    public void setRotateListener(RotateListener listener) {
        mRotateListener = listener;
    }

    /**
     * 转到第 pos 格（从 0 开始）。例如 8 格时第 2 格的中线在 90 度，盘面停在顺时针 270 度（再加整圈）。
     */
    public void startRotate(final int pos) {
        // With no slots the step is 0, so every pos stops on a whole turn.
        float step = mTypeNum > 0 ? 360f / mTypeNum : 0;
        float current = mWheelView.getRotation();
        // Drops the partial turn, adds ROUNDS turns, then adds the turn that brings slot pos to
        // the top: from rotation 1710 with 8 slots and pos 2, 1710 - 270 + 1800 + (360 - 90) =
        // 3510. The spin always moves forward by more than four and less than six turns.
        float target = current - current % 360 + ROUNDS * 360 + (360 - pos * step % 360) % 360;
        // Starting from the current rotation keeps the wheel from jumping when it has already been
        // spun.
        mAnimator = ValueAnimator.ofFloat(current, target);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only the wheel turns; the pointer is a sibling view and keeps its place.
                mWheelView.setRotation((Float) animation.getAnimatedValue());
                if (mRotateListener != null) {
                    mRotateListener.rotating(animation);
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mRotateListener != null) {
                    // The description passed here is always empty.
                    mRotateListener.rotateEnd(pos, "");
                }
            }
        });
        mAnimator.start();
    }

    /**
     * 盘面，转动时整体旋转。
     */
    private class WheelView extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final RectF mRect = new RectF();

        WheelView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The wheel is drawn in the largest centred square, so a non-square view does not
            // stretch it.
            float side = Math.min(getWidth(), getHeight());
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            mRect.set(left, top, left + side, top + side);
            // The image type draws only the bitmap, scaled into the square; without a bitmap it
            // falls back to drawing slices.
            if (mType == TYPE_IMAGE && mBgBitmap != null) {
                canvas.drawBitmap(mBgBitmap, null, mRect, mPaint);
                return;
            }
            if (mTypeNum <= 0) {
                return;
            }
            float step = 360f / mTypeNum;
            // Each slice is centred on its slot's line: with 8 slices, slice 0 spans -112.5 to
            // -67.5 degrees and is centred on the top.
            for (int i = 0; i < mTypeNum; i++) {
                mPaint.setColor(i % 2 == 0 ? Color.parseColor("#FFD54F") : Color.parseColor("#FF8A65"));
                // drawArc 的 0 度在三点钟方向，-90 为正上方
                canvas.drawArc(mRect, -90 + i * step - step / 2, step, true, mPaint);
            }
        }
    }

    /**
     * 指针：红色圆形加朝上的三角。
     */
    private static class GoDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        GoDrawable() {
            mPaint.setColor(Color.parseColor("#FF3A5F"));
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            // For a 72 px square the radius is 21.6, the tip is at the top edge, and the base lies
            // 17.28 px above the centre and is 25.92 px wide, so its corners sit exactly on the
            // circle (0.6² + 0.8² = 1).
            float radius = Math.min(bounds.width(), bounds.height()) * 0.3f;
            canvas.drawCircle(cx, cy, radius, mPaint);
            mPath.reset();
            mPath.moveTo(cx, bounds.top);
            mPath.lineTo(cx - radius * 0.6f, cy - radius * 0.8f);
            mPath.lineTo(cx + radius * 0.6f, cy - radius * 0.8f);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because the circle and tip leave the corners of the bounds uncovered.
            return PixelFormat.TRANSLUCENT;
        }
    }

    /**
     * 转盘设置：背景图、类型（2 为背景图）、格子数。
     */
    public static class Builder {
        private Bitmap mBgBitmap;
        private int mType;
        private int mTypeNum;

        public Builder setBgBitmap(Bitmap bgBitmap) {
            mBgBitmap = bgBitmap;
            return this;
        }

        public Builder setmType(int type) {
            mType = type;
            return this;
        }

        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        /**
         * Returns the same builder; setConfig copies its fields, so setter calls made later take
         * effect only at the next setConfig.
         */
        public Builder build() {
            return this;
        }
    }
}
