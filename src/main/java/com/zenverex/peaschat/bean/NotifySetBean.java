/*
 * Holds eight notification settings as ints, one per kind of event, each defaulting to 0. Values
 * are stored exactly as received, and nothing here limits them to 0 or 1, so callers that treat
 * them as switches decide what any other value means.
 */
package com.zenverex.peaschat.bean;

public class NotifySetBean {

    private int praised;
    private int commented;
    private int replied;
    private int friend_dynamic;
    private int nearby_appear_info;
    private int nearby_appear_dynamic;
    /**
     * plant_notify and stranger_plant_notify are independent fields, and setting one never changes
     * the other.
     */
    private int plant_notify;
    private int stranger_plant_notify;

    public int getPraised() {
        return praised;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }

    public int getCommented() {
        return commented;
    }

    public void setCommented(int commented) {
        this.commented = commented;
    }

    public int getReplied() {
        return replied;
    }

    public void setReplied(int replied) {
        this.replied = replied;
    }

    public int getFriend_dynamic() {
        return friend_dynamic;
    }

    public void setFriend_dynamic(int friend_dynamic) {
        this.friend_dynamic = friend_dynamic;
    }

    public int getNearby_appear_info() {
        return nearby_appear_info;
    }

    public void setNearby_appear_info(int nearby_appear_info) {
        this.nearby_appear_info = nearby_appear_info;
    }

    public int getNearby_appear_dynamic() {
        return nearby_appear_dynamic;
    }

    public void setNearby_appear_dynamic(int nearby_appear_dynamic) {
        this.nearby_appear_dynamic = nearby_appear_dynamic;
    }

    public int getPlant_notify() {
        return plant_notify;
    }

    public void setPlant_notify(int plant_notify) {
        this.plant_notify = plant_notify;
    }

    public int getStranger_plant_notify() {
        return stranger_plant_notify;
    }

    public void setStranger_plant_notify(int stranger_plant_notify) {
        this.stranger_plant_notify = stranger_plant_notify;
    }
}
