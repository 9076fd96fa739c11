/*
 * Groups backpack gifts of one kind under a name and title color, holding the gifts as a list of
 * item objects.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * 背包里的一类礼物；color 为标题颜色（#RRGGBB）
 */
public class BackGiftBean {

    private int type;
    private String name;
    private String color;
    /**
     * Null until set; nothing here creates an empty list, so callers iterating it must check for
     * null.
     */
    private List<BackGiftsBean> gifts;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public List<BackGiftsBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<BackGiftsBean> gifts) {
        this.gifts = gifts;
    }
}
