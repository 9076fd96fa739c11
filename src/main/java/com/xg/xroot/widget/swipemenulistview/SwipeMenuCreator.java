package com.xg.xroot.widget.swipemenulistview;

/**
 * 创建侧滑菜单
 * Called once for each row view of a SwipeMenuListView to fill that row's menu.
 */
public interface SwipeMenuCreator {

    /**
     * Called with an empty menu; the items added here become the row's buttons, left to right.
     */
    void create(SwipeMenu menu);
}
