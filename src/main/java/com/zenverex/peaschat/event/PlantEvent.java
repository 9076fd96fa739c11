package com.zenverex.peaschat.event;

/**
 * The tab of the home page to show.
 */
public class PlantEvent {
    private int showIndex;

    /**
     * showIndex is not range-checked; subscribers must handle unknown indices.
     */
    public PlantEvent(int showIndex) {
        this.showIndex = showIndex;
    }

    public int getShowIndex() {
        return showIndex;
    }
}
