/*
 * Describes one gift as display data: an id, a name, an image, a price text, a button kind and two
 * message texts. The class has no logic, and every value is returned as last set.
 */
package com.zenverex.peaschat.bean;

/**
 * One gift of getTogetherGift.
 */
public class TogetherGiftBean {

    private String gift_id;
    private String name;
    private String img;
    /**
     * Price is text, so it must be parsed before any sum or comparison.
     */
    private String price;
    /**
     * btn_type is a plain int code whose values are not checked here; an unset value reads as 0.
     */
    private int btn_type;
    private String buy_msg;
    private String like_msg;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getBtn_type() {
        return btn_type;
    }

    public void setBtn_type(int btn_type) {
        this.btn_type = btn_type;
    }

    public String getBuy_msg() {
        return buy_msg;
    }

    public void setBuy_msg(String buy_msg) {
        this.buy_msg = buy_msg;
    }

    public String getLike_msg() {
        return like_msg;
    }

    public void setLike_msg(String like_msg) {
        this.like_msg = like_msg;
    }
}
