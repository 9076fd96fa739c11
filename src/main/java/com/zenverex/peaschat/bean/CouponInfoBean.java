/*
 * Describes a coupon to be redeemed: its use code, an int type, its name, the shop name and a
 * short description.
 */
package com.zenverex.peaschat.bean;

/**
 * 待核销的优惠券
 */
public class CouponInfoBean {

    private String use_code;
    /**
     * Kept as a raw int; it reads 0 if never set.
     */
    private int type;
    private String name;
    private String shop_name;
    /**
     * Null until set, like every String field here.
     */
    private String short_desc;

    public String getUse_code() {
        return use_code;
    }

    public void setUse_code(String use_code) {
        this.use_code = use_code;
    }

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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }
}
