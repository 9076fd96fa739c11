/*
 * Drag-reorder callback for the photo grid. onMove reorders the adapter's data list in place with
 * adjacent swaps and calls notifyItemMoved. clearView calls modifyDataSuc once the drag ends, but
 * only if something moved. When the last item's showType is 2 (the add button), that item cannot
 * be dragged and nothing can be dropped onto its position. Call notifyDate after the list changes
 * so this check uses the current value. Swiping is off.
 */
package com.zenverex.peaschat.drag;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.adapter.MyInfoImageAdapter;

import java.util.Collections;

/**
 * 相册网格拖动排序:移动adapter里的数据,拖完后通知adapter(modifyDataSuc)
 * 最后一项是添加按钮(showType 2)时,它不能拖,别的item也不能拖到它的位置
 */
public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Its getDataList() is reordered directly by onMove.
     */
    private MyInfoImageAdapter adapter;
    /**
     * 长按直接拖动;为false时由外部调用ItemTouchHelper.startDrag
     */
    private boolean isLongPressDrag;
    /**
     * When false, getMovementFlags returns no directions, so nothing can move.
     */
    private boolean canDrag;
    /**
     * 最后一项的showType
     */
    private int lastShowType;
    /**
     * Set by any successful onMove and cleared in clearView, so modifyDataSuc runs at most once
     * per drag.
     */
    private boolean isMoved;

    public MyItemTouchHelperCallback(MyInfoImageAdapter adapter, boolean isLongPressDrag, boolean canDrag, int lastShowType) {
        this.adapter = adapter;
        this.isLongPressDrag = isLongPressDrag;
        this.canDrag = canDrag;
        this.lastShowType = lastShowType;
    }

    /**
     * 列表更新后重新设置最后一项的showType
     */
    public void notifyDate(int lastShowType) {
        this.lastShowType = lastShowType;
    }

    private boolean isAddItem(int position) {
        // For example, with 5 items and lastShowType 2, only position 4 is the add item. With any
        // other lastShowType, no position matches.
        return lastShowType == 2 && position == adapter.getItemCount() - 1;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A disabled callback or the add item gets zero flags, so the item can't be picked up.
        if (!canDrag || isAddItem(viewHolder.getAdapterPosition())) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags;
        // Grids move in all four directions; any other layout manager moves up and down only. The
        // swipe flags are always 0.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Refuses a drop on the add item so it stays last.
        if (isAddItem(to)) {
            return false;
        }
        // Moves the item one step at a time with adjacent swaps. For example, moving from 1 to 3
        // swaps (1,2) then (2,3): the item ends at 3 and the items that were at 2 and 3 shift to 1
        // and 2. This matches what notifyItemMoved(from, to) tells the RecyclerView.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.getDataList(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.getDataList(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        isMoved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isLongPressDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 拖动结束,位置有变化时通知adapter
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Lets ItemTouchHelper reset the dragged view before the adapter is told about the change.
        super.clearView(recyclerView, viewHolder);
        if (isMoved) {
            // The flag is reset before the adapter callback, so a later drag starts clean.
            isMoved = false;
            adapter.modifyDataSuc();
        }
    }
}
