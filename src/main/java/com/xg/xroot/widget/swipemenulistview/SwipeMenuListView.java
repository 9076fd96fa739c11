/*
 * Turns horizontal drags over rows into horizontal scrolls of a MenuRow, which lays the adapter's
 * view across the full width and puts the menu just past its right edge. Touch handling is a state
 * machine in mTouchState: onDown resets it to TOUCH_REST, or sets TOUCH_BLOCK when the touch
 * closes an open menu; a sideways drag past the slop moves it to TOUCH_X and a vertical one to
 * TOUCH_Y; UP or CANCEL returns it to TOUCH_REST. mOpenRow tracks the row left open, set by settle
 * and cleared by each close. MenuAdapter wraps the caller's adapter so each row comes back as a
 * MenuRow reset to closed.
 */
package com.xg.xroot.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * 侧滑菜单列表
 * A ListView whose rows slide left to show the menu the SwipeMenuCreator builds. Each row of the
 * given adapter is put into a row view holding the row and its menu; a row swiped past half of its
 * menu width stays open, and a touch elsewhere closes it. A tap on a menu item calls the
 * OnMenuItemClickListener; when that returns false the menu closes.
 */
public class SwipeMenuListView extends ListView {

    private static final int TOUCH_REST = 0;
    private static final int TOUCH_X = 1;
    /**
     * Once vertical, the gesture can no longer open a menu, since swipes are only started from
     * TOUCH_REST.
     */
    private static final int TOUCH_Y = 2;
    /**
     * The gesture only closed an open menu; the rest of it is swallowed.
     */
    private static final int TOUCH_BLOCK = 3;

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    /**
     * How far a finger must travel before a move counts as a drag.
     */
    private int mTouchSlop;
    private int mTouchState = TOUCH_REST;
    private float mDownX;
    private float mDownY;
    /**
     * The row's scroll when the swipe began; drag distances are measured from it.
     */
    private int mStartScroll;
    /**
     * Null when the down landed on no row or on a child that is not a MenuRow; isSwipeStart then
     * refuses.
     */
    private MenuRow mTouchRow;
    private MenuRow mOpenRow;

    public SwipeMenuListView(Context context) {
        super(context);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public interface OnMenuItemClickListener {
        /**
         * @return true keeps the menu open
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A ViewGroup always runs onInterceptTouchEvent on DOWN, so every gesture passes
                // through onDown before onTouchEvent reads the state.
                onDown(ev);
                if (mTouchState == TOUCH_BLOCK) {
                    // Taking the DOWN keeps the rows from seeing a press or click while the open
                    // menu closes.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Also taken from the menu buttons, so an open menu can be pushed back.
                if (mTouchState == TOUCH_REST && isSwipeStart(ev)) {
                    startSwipe(ev);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the DOWN keeps the rest of the blocked gesture coming here, where it is
                // swallowed.
                if (mTouchState == TOUCH_BLOCK) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves arrive here directly when no child took the DOWN, so a swipe start is
                // checked here as well as in onInterceptTouchEvent.
                if (mTouchState == TOUCH_REST) {
                    if (isSwipeStart(ev)) {
                        startSwipe(ev);
                    } else if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                        // Fixing TOUCH_Y stops a later sideways wobble during a vertical scroll
                        // from opening a menu.
                        mTouchState = TOUCH_Y;
                    }
                }
                if (mTouchState == TOUCH_X) {
                    // Example: start scroll 0, finger moves 60 px left, so ev.getX() - mDownX is
                    // -60 and the row scrolls to 60; swipeTo clamps between 0 and the menu width.
                    mTouchRow.swipeTo(mStartScroll - (int) (ev.getX() - mDownX));
                    // Not calling super keeps the list from scrolling vertically during a swipe.
                    return true;
                }
                if (mTouchState == TOUCH_BLOCK) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int state = mTouchState;
                // Reset before branching, so the next gesture starts at rest whichever path
                // returns.
                mTouchState = TOUCH_REST;
                if (state == TOUCH_X) {
                    // settle decides between open and closed from how far the row moved.
                    mTouchRow.settle();
                    return true;
                }
                if (state == TOUCH_BLOCK) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Finds the touched row. A touch anywhere but on the open menu's buttons closes that menu.
     */
    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mTouchState = TOUCH_REST;
        int position = pointToPosition((int) mDownX, (int) mDownY);
        // pointToPosition gives an adapter position; subtracting the first visible position turns
        // it into a child index.
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        mTouchRow = child instanceof MenuRow ? (MenuRow) child : null;
        if (mOpenRow != null) {
            // The menu's left edge on screen is the row's right minus its scroll: with right 1080
            // and scroll 200, a down at x 880 or more on the same row is on the menu and keeps it
            // open for the button click.
            boolean onMenu = mOpenRow == mTouchRow && mDownX >= mOpenRow.getRight() - mOpenRow.getScrollX();
            if (!onMenu) {
                mOpenRow.smoothClose();
                mTouchState = TOUCH_BLOCK;
            }
        }
    }

    private boolean isSwipeStart(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        // Rows with no built menu measure 0 wide and never swipe; the drag must also be more
        // horizontal than vertical.
        return mTouchRow != null && mTouchRow.getMenuWidth() > 0 && dx > mTouchSlop && dx > dy;
    }

    /**
     * Cancels the list's own press handling and keeps the parents from taking the gesture.
     */
    private void startSwipe(MotionEvent ev) {
        mTouchState = TOUCH_X;
        // Starting from the row's current scroll lets an open row be dragged on from where it
        // sits.
        mStartScroll = mTouchRow.getScrollX();
        // Counted from here, so the row does not jump by the slop.
        mDownX = ev.getX();
        if (getParent() != null) {
            // Keeps a scrolling parent from taking over the rest of this horizontal gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // A copied CANCEL clears the list's pressed row and pending click; the copy is recycled
        // once delivered.
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Puts every row of the given adapter into a MenuRow; everything else is passed through.
     */
    private class MenuAdapter implements WrapperListAdapter {

        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row;
            if (convertView instanceof MenuRow) {
                row = (MenuRow) convertView;
                // The row's old content is offered to the wrapped adapter as its convertView; a
                // different returned view replaces it.
                View content = mAdapter.getView(position, row.mContentView, parent);
                if (content != row.mContentView) {
                    row.setContentView(content);
                }
            } else {
                row = new MenuRow(getContext());
                row.setContentView(mAdapter.getView(position, null, parent));
            }
            // Read by the menu buttons' click listener to report which row was tapped.
            row.mPosition = position;
            // A recycled row may have been open for another position, so it is closed at once,
            // without animation.
            row.closeNow();
            // The menu is rebuilt only when the creator changed, so a recycled row keeps the menu
            // it was first given.
            if (row.mCreator != mMenuCreator) {
                row.setMenu(mMenuCreator);
            }
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go straight to the wrapped adapter, so its data change notices reach the
            // list.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // Reported unchanged, so the list hands a row back only for a position of the same
            // wrapped view type, and its content fits as convertView.
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }

    /**
     * One row: the adapter's view across the full width and the menu to its right, shown by
     * scrolling the row to the left.
     */
    private class MenuRow extends ViewGroup {

        private View mContentView;
        private LinearLayout mMenuView;
        private SwipeMenuCreator mCreator;
        private SwipeMenu mMenu;
        private int mPosition;
        private final Scroller mScroller;

        MenuRow(Context context) {
            super(context);
            mScroller = new Scroller(context);
        }

        void setContentView(View content) {
            if (mContentView != null) {
                removeView(mContentView);
            }
            // The content keeps its own height but is forced to the row's full width; with no
            // layout params it wraps its height.
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int height = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
            mContentView = content;
            // Index 0 keeps the content as the first child; the menu view is added after it.
            addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }

        void setMenu(SwipeMenuCreator creator) {
            if (mMenuView != null) {
                removeView(mMenuView);
                mMenuView = null;
            }
            mCreator = creator;
            // A new SwipeMenu is made even without a creator, so mMenu is not null once setMenu
            // has run.
            mMenu = new SwipeMenu(getContext());
            if (creator == null) {
                return;
            }
            // The creator fills the menu before its buttons are built; items added to the menu
            // afterwards get no button.
            creator.create(mMenu);
            mMenuView = new LinearLayout(getContext());
            mMenuView.setOrientation(LinearLayout.HORIZONTAL);
            List<SwipeMenuItem> items = mMenu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                mMenuView.addView(createItemView(items.get(i), i));
            }
            addView(mMenuView);
        }

        private View createItemView(SwipeMenuItem item, final int index) {
            TextView itemView = new TextView(getContext());
            // Width is the item's pixel width; height fills the row.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            itemView.setGravity(Gravity.CENTER);
            itemView.setBackground(item.getBackground());
            itemView.setText(item.getTitle());
            // A size of 0 or less leaves the TextView's default text size.
            if (item.getTitleSize() > 0) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            }
            itemView.setTextColor(item.getTitleColor());
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener keepOpen is false, so a tap just closes the menu; index is
                    // the item's place in the menu.
                    boolean keepOpen = mOnMenuItemClickListener != null
                            && mOnMenuItemClickListener.onMenuItemClick(mPosition, mMenu, index);
                    if (!keepOpen) {
                        smoothClose();
                    }
                }
            });
            return itemView;
        }

        int getMenuWidth() {
            // 0 before the first measure or when no creator built a menu.
            return mMenuView == null ? 0 : mMenuView.getMeasuredWidth();
        }

        void swipeTo(int x) {
            mScroller.forceFinished(true);
            // Stops any running animation so the finger takes over; with a 200 px menu, 260
            // becomes 200 and -30 becomes 0.
            scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
        }

        /**
         * Opens when more than half of the menu shows, otherwise closes.
         */
        void settle() {
            // With a 200 px menu the midpoint is 100: a scroll of 101 opens, 100 closes.
            if (getScrollX() > getMenuWidth() / 2) {
                smoothTo(getMenuWidth());
                // Any other open row was already closed by onDown, so this is the only open row.
                mOpenRow = this;
            } else {
                smoothClose();
            }
        }

        void smoothClose() {
            smoothTo(0);
            if (mOpenRow == this) {
                mOpenRow = null;
            }
        }

        void closeNow() {
            mScroller.forceFinished(true);
            scrollTo(0, 0);
            if (mOpenRow == this) {
                mOpenRow = null;
            }
        }

        private void smoothTo(int x) {
            mScroller.forceFinished(true);
            // A 250 ms scroll from the current offset; the invalidate makes computeScroll run on
            // the next frame.
            mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
            postInvalidateOnAnimation();
        }

        @Override
        public void computeScroll() {
            // Each frame moves the row to the scroller's current x and asks for another frame
            // until the scroll ends.
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                postInvalidateOnAnimation();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // mContentView is set in getView before the row is first measured; the row takes the
            // content's height and the list's width.
            measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = mContentView.getMeasuredHeight();
            if (mMenuView != null) {
                // UNSPECIFIED width lets the menu be as wide as its buttons add up to, and the
                // exact height makes them match the row.
                mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            mContentView.layout(0, 0, width, height);
            if (mMenuView != null) {
                // The menu sits just past the right edge and comes into view only as the row
                // scrolls left by up to its width.
                mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), height);
            }
        }
    }
}
