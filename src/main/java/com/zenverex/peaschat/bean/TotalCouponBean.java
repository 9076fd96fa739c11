/*
 * Bundles a vip flag with a list of BusinessAllCouponBean coupons. The list is null until set, and
 * the getter hands back the same list it stores.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class TotalCouponBean {
    private boolean is_vip;
    private List<BusinessAllCouponBean> coupons;

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public List<BusinessAllCouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<BusinessAllCouponBean> coupons) {
        this.coupons = coupons;
    }

}
