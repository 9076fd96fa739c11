package com.zenverex.peaschat.bean;

/**
 * One land of a nearby user; an empty one has no gift.
 */
public class PlantsBean {

    /**
     * status is an int and reads 0 when not set.
     */
    private int status;
    /**
     * gift reuses PlantBean.GiftBean, and callers must allow for null.
     */
    private PlantBean.GiftBean gift;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PlantBean.GiftBean getGift() {
        return gift;
    }

    public void setGift(PlantBean.GiftBean gift) {
        this.gift = gift;
    }
}
