/*
 * Holds two int amounts, gold_num and price, with plain accessors. Both are 0 until set, and no
 * check ties one to the other.
 */
package com.zenverex.peaschat.bean;

public class TicketInfoBean {
    private int gold_num;
    private int price;

    public int getGold_num() {
        return gold_num;
    }

    public void setGold_num(int gold_num) {
        this.gold_num = gold_num;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
