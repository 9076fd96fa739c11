/*
 * Holds one order's shop icon, time, two totals and a list of coupon entries, where each
 * CouponsBean pairs a CouponBean with a UserBean. Every value is stored as given, with no parsing
 * or checks.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getOrderDetail: the shop, the sums and the coupons used.
 */
public class OrderDetailBean {

    private String shop_icon;
    private String add_time;
    /**
     * Both totals are strings, so any sum or comparison needs the caller to parse them first.
     */
    private String order_total;
    private String grand_total;
    /**
     * Null until set. An order without coupons may hold either null or an empty list, so check
     * both.
     */
    private List<CouponsBean> coupons;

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

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * One coupon entry. Its two parts are set separately, and either may be null.
     */
    public static class CouponsBean {

        private CouponBean coupon;
        private UserBean user;

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }
}
