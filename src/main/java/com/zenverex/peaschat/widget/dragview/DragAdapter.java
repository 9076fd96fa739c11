/*
 * Abstract contract that supplies views and counts for two groups of items, selected items and
 * fixed items, and receives removal, reordering, click and move-back events.
 */
package com.zenverex.peaschat.widget.dragview;

import android.view.View;
import android.view.ViewGroup;

public abstract class DragAdapter {
    public abstract View getSelectView(int position, ViewGroup parent);
    public abstract View getUnDragView(int position, ViewGroup parent);
    public abstract int getSelectCount();
    public abstract int getUnDragCount();
    public abstract void removeSelect(int position);
    public abstract void reAdd(int from, int to);
    public abstract void onHeadClickCheck(View v, int position);
    public abstract void onAddClickCheck(View v, int position);
    public abstract void onMoveChangeBack();
}
