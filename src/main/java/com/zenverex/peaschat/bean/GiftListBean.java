/*
 * Groups gifts under one named category, with a color string for its title and its list of
 * GiftsBean items.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * 礼物商城里的一类礼物；color 为标题背景色（#RRGGBB）
 */
public class GiftListBean {

    private String name;
    /**
     * color is stored as given. Parsing it into a color int, and handling malformed text, is left
     * to the caller.
     */
    private String color;
    private List<GiftsBean> gifts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<GiftsBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }
}
