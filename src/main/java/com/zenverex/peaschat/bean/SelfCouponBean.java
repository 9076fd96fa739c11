/*
 * Holds one coupon's id, name, shop name, image, expiry time and int type. The expiry time is a
 * string, so sorting or comparing dates needs the caller to parse it.
 */
package com.zenverex.peaschat.bean;

/**
 * One coupon of getSelfUsedCoupon.
 */
public class SelfCouponBean {

    private String coupon_id;
    private String name;
    private String shop_name;
    private String coupon_image;
    private String expire_time;
    /**
     * Reads 0 when never set, and this class defines no named constants for its values.
     */
    private int type;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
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

    public String getCoupon_image() {
        return coupon_image;
    }

    public void setCoupon_image(String coupon_image) {
        this.coupon_image = coupon_image;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
