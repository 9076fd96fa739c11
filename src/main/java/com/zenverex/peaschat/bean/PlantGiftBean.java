/*
 * Pairs an is_vip flag, which defaults to false, with a list of SeedOutBean gifts that stays null
 * until set. It has no Parcel support.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class PlantGiftBean {

    private boolean is_vip;
    private List<SeedOutBean> gifts;

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public List<SeedOutBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<SeedOutBean> gifts) {
        this.gifts = gifts;
    }

}
