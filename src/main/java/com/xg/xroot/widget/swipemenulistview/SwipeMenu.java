package com.xg.xroot.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑菜单
 * The items one row shows, left to right, when it is swiped open.
 */
public class SwipeMenu {

    /**
     * Context of the row that builds this menu.
     */
    private Context mContext;
    private List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        // Returns the live list, in the order items were added. MenuRow makes one button per item
        // in this order, and that index is the one onMenuItemClick receives.
        return mItems;
    }
}
