/*
 * Holds the data of one gift as plain fields, with a getter and a setter for each and no logic of
 * its own, so every value is only what a caller has set.
 */
package com.zenverex.peaschat.bean;

public class GiveGiftBean {

    private String gift_id;
    private String name;
    private String img;
    /**
     * The two prices are separate int fields, both 0 until set, and nothing here picks one over
     * the other.
     */
    private int gift_price;
    private int gift_vip_price;
    private String type;
    /**
     * is_hot is kept as a String, not a boolean, so any text passed to the setter is stored as
     * given.
     */
    private String is_hot;
    private int total;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getGift_price() {
        return gift_price;
    }

    public void setGift_price(int gift_price) {
        this.gift_price = gift_price;
    }

    public int getGift_vip_price() {
        return gift_vip_price;
    }

    public void setGift_vip_price(int gift_vip_price) {
        this.gift_vip_price = gift_vip_price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
