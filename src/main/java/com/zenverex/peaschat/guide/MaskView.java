/*
 * Full-screen overlay view that Guide.show attaches to the decor view. It takes the size it is
 * given and lets each tip image wrap its content. Each image is placed by its component's anchor,
 * fit and offset relative to targetRect and kept on screen. It then paints the translucent mask
 * everywhere outside the highlight shape. It consumes every touch and asks the Guide to dismiss on
 * a release over the highlight or an image, or anywhere when outsideTouchable is set.
 */
package com.zenverex.peaschat.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.xg.xroot.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导层的遮罩:画半透明背景(挖出高亮区域),按组件的anchor/fit/偏移摆放组件的View
 */
class MaskView extends ViewGroup {

    /**
     * Back-reference used only to call dismiss from a touch.
     */
    private Guide guide;
    /**
     * In the decor view's coordinates, already padded; these match this view's coordinates because
     * it fills the decor from its origin.
     */
    private RectF targetRect;
    private int graphStyle;
    private int corner;
    private boolean overlayTarget;
    private boolean outsideTouchable;
    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path maskPath = new Path();
    /**
     * Parallel to the children: index i here describes child i, which holds only while children
     * are added through addComponent.
     */
    private List<Component> components = new ArrayList<>();

    MaskView(Context context, Guide guide, RectF targetRect, int alpha, int graphStyle, int corner,
             boolean overlayTarget, boolean outsideTouchable) {
        super(context);
        this.guide = guide;
        this.targetRect = targetRect;
        this.graphStyle = graphStyle;
        this.corner = corner;
        this.overlayTarget = overlayTarget;
        this.outsideTouchable = outsideTouchable;
        // alpha becomes the transparency of an otherwise black mask; for example, 200 gives a
        // dark, partly see-through layer.
        maskPaint.setColor(Color.argb(alpha, 0, 0, 0));
        // ViewGroup skips onDraw by default; without this the mask would never be painted.
        setWillNotDraw(false);
    }

    void addComponent(View view, Component component) {
        components.add(component);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The given sizes are used whatever the mode; Guide supplies MATCH_PARENT, so this is the
        // decor's size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // AT_MOST lets each tip image wrap its content up to the screen size.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Component component = components.get(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            if (component.getFitPosition() == Component.FIT_START) {
                left = (int) targetRect.left;
            } else {
                // Centred example: a highlight centre x of 200 and a 120 px child give left = 140.
                left = (int) (targetRect.centerX() - w / 2f);
            }
            int top;
            if (component.getAnchor() == Component.ANCHOR_TOP) {
                // Above: the child's bottom edge meets the highlight's top; below: its top meets
                // the highlight's bottom.
                top = (int) targetRect.top - h;
            } else {
                top = (int) targetRect.bottom;
            }
            top += PixelUtil.dp2px(getContext(), component.getYOffset());
            // 不超出屏幕
            left = Math.max(0, Math.min(left, getWidth() - w));
            top = Math.max(0, Math.min(top, getHeight() - h));
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        maskPath.reset();
        if (!overlayTarget) {
            if (graphStyle == 1) {
                // The circle's radius is half the longer side, so a 200x80 highlight gets radius
                // 100 and the circle spills past the short sides.
                maskPath.addCircle(targetRect.centerX(), targetRect.centerY(),
                        Math.max(targetRect.width(), targetRect.height()) / 2f, Path.Direction.CW);
            } else {
                // corner was converted to pixels by Guide before it was passed here.
                maskPath.addRoundRect(targetRect, corner, corner, Path.Direction.CW);
            }
        }
        // 画路径以外的部分,即挖空高亮区域
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        // With overlayTarget set, the path is empty, and the inverse fill covers the whole view,
        // including the target.
        canvas.drawPath(maskPath, maskPaint);
    }

    /**
     * 点击高亮区域或组件时关闭;outsideTouchable为true时点击任意位置都关闭
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release decides; the method still returns true for every action, because
        // without consuming ACTION_DOWN no ACTION_UP would arrive, and touches never reach views
        // underneath.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            boolean hit = outsideTouchable || targetRect.contains(x, y);
            // The loop stops at the first hit and is skipped entirely when the highlight or
            // outsideTouchable already matched.
            for (int i = 0; i < getChildCount() && !hit; i++) {
                View child = getChildAt(i);
                // Child bounds are in this view's coordinates, the same space as the event's x and
                // y; right and bottom are exclusive.
                hit = x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom();
            }
            if (hit) {
                guide.dismiss();
            }
        }
        return true;
    }
}
