/*
 * Pairs a coupon with whether it can still be claimed; the coupon object stays null until set.
 */
package com.zenverex.peaschat.bean;

/**
 * 店铺全部优惠券中的一项
 */
public class BusinessAllCouponBean {
    private CouponBean coupon;
    /**
     * 是否还可以领取
     */
    private boolean can_receive;

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * Returns false when never set, so an absent value shows as not claimable.
     */
    public boolean isCan_receive() {
        return can_receive;
    }

    public void setCan_receive(boolean can_receive) {
        this.can_receive = can_receive;
    }
}
