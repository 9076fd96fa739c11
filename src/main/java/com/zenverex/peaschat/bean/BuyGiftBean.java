/*
 * Holds only the message string returned for a gift purchase.
 */
package com.zenverex.peaschat.bean;

/**
 * 购买礼物的结果
 */
public class BuyGiftBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
