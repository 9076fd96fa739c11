package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served here): what the layout is doing, as its
 * getState() tells.
 */
public enum RefreshState {
    /**
     * Only three states here; the library's enum has many more, like PullDownToRefresh.
     */
    None, Refreshing, Loading
}
