package com.zenverex.peaschat.event;

/**
 * The new number of land plots that can be acted on.
 */
public class RefreshPlantEvent {
    private int pushPlantNum;

    /**
     * The count is stored as given; no range check is done here.
     */
    public RefreshPlantEvent(int pushPlantNum) {
        this.pushPlantNum = pushPlantNum;
    }
}
