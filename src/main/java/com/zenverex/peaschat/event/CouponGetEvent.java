package com.zenverex.peaschat.event;

/**
 * The coupon that was just claimed.
 */
public class CouponGetEvent {
    private String coupon_id;

    /**
     * The coupon id is a string, so compare it with equals.
     */
    public CouponGetEvent(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }
}
