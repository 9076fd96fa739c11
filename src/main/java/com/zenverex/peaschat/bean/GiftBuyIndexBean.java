/*
 * Holds the message and income text returned after buying a gift or unlocking.
 */
package com.zenverex.peaschat.bean;

/**
 * 一起玩里购买礼物/解锁的结果
 */
public class GiftBuyIndexBean {

    private String msg;
    /**
     * Kept as a String with no numeric form.
     */
    private String income_qty_string;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIncome_qty_string() {
        return income_qty_string;
    }

    public void setIncome_qty_string(String income_qty_string) {
        this.income_qty_string = income_qty_string;
    }
}
