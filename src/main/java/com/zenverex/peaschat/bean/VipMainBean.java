/*
 * Holds one member state: an int flag, an expiry text, a list of extra items and a list of price
 * options in the nested VipMapBean. It stores only what is set and does no parsing.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getVipMain: the member state and the prices.
 */
public class VipMainBean {

    /**
     * vip is an int, not a boolean, so an unset value reads as 0; its other values are not checked
     * here.
     */
    private int vip;
    /**
     * The expiry stays raw text; compare dates only after parsing it.
     */
    private String vip_expiration;
    private List<ItemsBean> items_extra;
    private List<VipMapBean> vip_map;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getVip_expiration() {
        return vip_expiration;
    }

    public void setVip_expiration(String vip_expiration) {
        this.vip_expiration = vip_expiration;
    }

    public List<ItemsBean> getItems_extra() {
        return items_extra;
    }

    public void setItems_extra(List<ItemsBean> items_extra) {
        this.items_extra = items_extra;
    }

    public List<VipMapBean> getVip_map() {
        return vip_map;
    }

    public void setVip_map(List<VipMapBean> vip_map) {
        this.vip_map = vip_map;
    }

    /**
     * Shares its simple name with VipCenterBean.VipMapBean but holds an int num where that class
     * has a name, so use the outer class name to tell them apart.
     */
    public static class VipMapBean {

        private int num;
        private String price;
        private String day;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
