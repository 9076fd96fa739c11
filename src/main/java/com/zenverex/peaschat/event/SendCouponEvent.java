package com.zenverex.peaschat.event;

/**
 * The user who asked for a coupon in a chat.
 */
public class SendCouponEvent {
    private String userId;

    /**
     * userId is stored as given; null or empty is not rejected.
     */
    public SendCouponEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
