/*
 * Lays out selected images, then non-draggable add cells, in a square grid, and rebuilds all
 * children from DragAdapter on every data change. A long click on an image starts a drag by
 * storing the view and its index. From then on dispatchTouchEvent takes over the gesture: it sends
 * one cancel to the children and moves the view by the finger's offset from the last ACTION_DOWN.
 * On release it maps the point to a slot and asks the adapter to reorder. Measuring, layout and
 * hit testing all use cellSize and mSpacing, so they agree on where each cell is.
 */
package com.zenverex.peaschat.widget.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.zenverex.peaschat.widget.DensityUtil;

/**
 * 可拖动排序的头像宫格：每行 COLUMN 个正方形格子，先放 DragAdapter 的已选图片，后放不可拖动的添加格。
 * 点图片回调 onHeadClickCheck，点添加格回调 onAddClickCheck；长按图片后可拖到另一张图片的位置，
 * 松手时 reAdd(from, to) 调整顺序并回调 onMoveChangeBack。拖动时请求父控件（如 DragScrollView）不拦截触摸。
 */
public class DragView extends ViewGroup {

    //每行格子数
    private static final int COLUMN = 3;
    //格子间距
    private static final int SPACING_DP = 8;

    /**
     * onDelHeadImage and drop use this directly, so setAdapter must be called first.
     */
    private DragAdapter mAdapter;
    /**
     * Spacing in pixels between cells, also used as the lifted image's elevation while dragging.
     */
    private int mSpacing;

    //正在拖动的图片和它原来的位置
    private View mDragView;
    /**
     * The child index at drag start; selected images come first, so it equals the adapter
     * position.
     */
    private int mDragFrom;
    //拖动开始后是否已给子 View 发过取消事件
    private boolean mChildCancelled;
    /**
     * Recorded on every ACTION_DOWN before the drag check, so the drag offset is measured from
     * where the long press began.
     */
    private float mDownX;
    private float mDownY;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = DensityUtil.dip2px(context, SPACING_DP);
    }

    public void setAdapter(DragAdapter adapter) {
        mAdapter = adapter;
        refreshViews();
    }

    /**
     * 删除一张图片：v 为点击回调里拿到的那个图片格。
     */
    public void onDelHeadImage(View v) {
        // Uses the view's current index; add cells and views outside this grid fall outside
        // 0..selectCount-1 and are ignored.
        int position = indexOfChild(v);
        if (position >= 0 && position < mAdapter.getSelectCount()) {
            mAdapter.removeSelect(position);
            refreshViews();
        }
    }

    /**
     * 新加了图片（数据已由调用方加进 Adapter 的列表），按 Adapter 重建格子。
     */
    public void onAddHeadImage() {
        refreshViews();
    }

    //按 Adapter 重建全部格子
    private void refreshViews() {
        // Every rebuild drops all children, so views handed out by earlier callbacks are no longer
        // in the grid.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int selectCount = mAdapter.getSelectCount();
        for (int i = 0; i < selectCount; i++) {
            View view = mAdapter.getSelectView(i, this);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken from the view's index at click time.
                    mAdapter.onHeadClickCheck(v, indexOfChild(v));
                }
            });
            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    startDrag(v);
                    return true;
                }
            });
            addView(view);
        }
        int unDragCount = mAdapter.getUnDragCount();
        for (int i = 0; i < unDragCount; i++) {
            final int position = i;
            View view = mAdapter.getUnDragView(i, this);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Add cells report their index among the add cells, not their index in the
                    // grid.
                    mAdapter.onAddClickCheck(v, position);
                }
            });
            addView(view);
        }
    }

    private void startDrag(View v) {
        mDragView = v;
        mDragFrom = indexOfChild(v);
        mChildCancelled = false;
        // Scaling up and raising by mSpacing shows the lifted image above its neighbours.
        v.setScaleX(1.1f);
        v.setScaleY(1.1f);
        ViewCompat.setTranslationZ(v, mSpacing);
        if (getParent() != null) {
            // Stops a scrolling parent from taking the drag over as a scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        if (mDragView == null) {
            // Without a drag, touches reach the children normally, including the click and
            // long-click listeners.
            return super.dispatchTouchEvent(ev);
        }
        if (!mChildCancelled) {
            // 长按的格子不再收到后续事件，先给它一个取消
            mChildCancelled = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            // The cancel copies the current event's position and goes through normal dispatch, so
            // the pressed child clears its pressed and long-press state.
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: a press at (100,100) moved to (130,90) shifts the image 30 right and 10
                // up.
                mDragView.setTranslationX(ev.getX() - mDownX);
                mDragView.setTranslationY(ev.getY() - mDownY);
                break;
            case MotionEvent.ACTION_UP:
                drop(slotAt(ev.getX(), ev.getY()));
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel from the parent puts the image back without reordering.
                drop(-1);
                break;
            default:
                break;
        }
        // After the one cancel, every event is consumed here during a drag, so no child sees it.
        return true;
    }

    /**
     * 松手：落在格子上就把图片移到那里，落在添加格上算最后一张图片的位置，落在宫格外不动。
     */
    private void drop(int slot) {
        View dragged = mDragView;
        // Cleared first so later events return to normal dispatch.
        mDragView = null;
        dragged.setTranslationX(0);
        dragged.setTranslationY(0);
        dragged.setScaleX(1f);
        dragged.setScaleY(1f);
        ViewCompat.setTranslationZ(dragged, 0);
        if (slot < 0) {
            return;
        }
        // Clamps add-cell slots to the last image: with 3 images and one add cell, slot 3 becomes
        // 2.
        int to = Math.min(slot, mAdapter.getSelectCount() - 1);
        if (to != mDragFrom) {
            mAdapter.reAdd(mDragFrom, to);
            mAdapter.onMoveChangeBack();
            // The grid is rebuilt from the adapter after reAdd, so the new order comes from the
            // adapter's data.
            refreshViews();
        }
    }

    //坐标所在的格子序号，不在任何格子上为 -1
    private int slotAt(float x, float y) {
        int cell = cellSize(getWidth());
        // Points left of or above the padding are outside, and a zero cell size means no usable
        // grid.
        if (cell <= 0 || x < getPaddingLeft() || y < getPaddingTop()) {
            return -1;
        }
        // Integer division by cell plus spacing counts a point in the gap after a cell as that
        // cell.
        int column = (int) ((x - getPaddingLeft()) / (cell + mSpacing));
        int row = (int) ((y - getPaddingTop()) / (cell + mSpacing));
        int slot = row * COLUMN + column;
        // Column 3 or more lies past the grid, and slots past the last child are empty.
        if (column >= COLUMN || slot >= getChildCount()) {
            return -1;
        }
        return slot;
    }

    private int cellSize(int width) {
        // Example: width 330, no padding and spacing 24 give (330 - 48) / 3 = 94.
        return (width - getPaddingLeft() - getPaddingRight() - (COLUMN - 1) * mSpacing) / COLUMN;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Clamped at zero so a tiny width cannot give a negative MeasureSpec size.
        int cell = Math.max(0, cellSize(width));
        int count = getChildCount();
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // 例如 5 个格子：两行，高为 2 个格子加 1 个间距
        int rows = (count + COLUMN - 1) / COLUMN;
        int height = getPaddingTop() + getPaddingBottom();
        if (rows > 0) {
            height += rows * cell + (rows - 1) * mSpacing;
        }
        // The width is used as given whatever the mode, so the grid needs a bounded width from its
        // parent.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(getWidth());
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Example: index 4 lands in column 1 of row 1.
            int left = getPaddingLeft() + (i % COLUMN) * (cell + mSpacing);
            int top = getPaddingTop() + (i / COLUMN) * (cell + mSpacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
