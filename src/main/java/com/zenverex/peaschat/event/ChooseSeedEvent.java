package com.zenverex.peaschat.event;

/**
 * The seed the user picked: its type, VIP flag and id, with the category row and the position
 * within it.
 */
public class ChooseSeedEvent {
    private int seedType;
    /**
     * The VIP flag is a string, not a boolean, so compare it by value.
     */
    private String isVip;
    private String seedId;
    private int outIndex;
    private int inIndex;

    /**
     * outIndex is the category row and inIndex the position within it. Both are ints, so a swap
     * still compiles.
     */
    public ChooseSeedEvent(int seedType, String isVip, String seedId, int outIndex, int inIndex) {
        this.seedType = seedType;
        this.isVip = isVip;
        this.seedId = seedId;
        this.outIndex = outIndex;
        this.inIndex = inIndex;
    }

    public int getSeedType() {
        return seedType;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getSeedId() {
        return seedId;
    }

    public int getOutIndex() {
        return outIndex;
    }

    public int getInIndex() {
        return inIndex;
    }
}
