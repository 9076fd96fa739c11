package com.zenverex.peaschat.event;

/**
 * The result of planting: whether to show the dot, the earlier shown flag and the land index.
 */
public class PushLandBackEvent {
    private boolean showDot;
    private boolean oldIsShow;
    private int index;

    /**
     * Order is showDot, then oldIsShow, then index; the two booleans swap silently.
     */
    public PushLandBackEvent(boolean showDot, boolean oldIsShow, int index) {
        this.showDot = showDot;
        this.oldIsShow = oldIsShow;
        this.index = index;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public boolean isOldIsShow() {
        return oldIsShow;
    }

    public int getIndex() {
        return index;
    }
}
