/*
 * Holds a coupon's use code and QR code as two strings, returned as received with no decoding.
 */
package com.zenverex.peaschat.bean;

/**
 * 优惠券的二维码和密码
 */
public class CouponCodeBean {

    private String use_code;
    private String qr_code;

    public String getUse_code() {
        return use_code;
    }

    public void setUse_code(String use_code) {
        this.use_code = use_code;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
