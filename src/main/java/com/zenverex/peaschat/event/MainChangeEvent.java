package com.zenverex.peaschat.event;

/**
 * The page the main screen switched to.
 */
public class MainChangeEvent {
    private int page;

    /**
     * page is stored as given; no range check is done here.
     */
    public MainChangeEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
