/*
 * Describes one shop order: id, shop icon, time and two money amounts, all kept as strings.
 */
package com.zenverex.peaschat.bean;

/**
 * 商家订单；order_total：消费金额，grand_total：实付金额
 */
public class BusinessOrderBean {

    private String order_id;
    private String shop_icon;
    /**
     * Order time as raw text, not parsed here.
     */
    private String add_time;
    /**
     * Amounts stay as text, so the gap between order_total and grand_total, such as 100.00 spent
     * and 88.00 paid giving 12.00 off, must be computed by parsing both.
     */
    private String order_total;
    private String grand_total;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getShop_icon() {
        return shop_icon;
    }

    public void setShop_icon(String shop_icon) {
        this.shop_icon = shop_icon;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }
}
