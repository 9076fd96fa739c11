/*
 * Groups a place's name, text and vip flag with its shop info and one coupon round. The round
 * holds an id, a name, two int bounds and a coupon list. ShopInfoBean and CouponsBean come from
 * elsewhere in the package, and only CouponProvideBean is nested here. No value is derived or
 * validated.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getMeetPlaceDetail: the business place, its shop and its coupon round.
 */
public class MeetPlaceDetailBean {

    private String name;
    private String desc;
    private boolean is_vip;
    private ShopInfoBean shop_info;
    /**
     * Stays null until set, so reading its coupons needs a null check first.
     */
    private CouponProvideBean coupon_provide;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public void setShop_info(ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    public CouponProvideBean getCoupon_provide() {
        return coupon_provide;
    }

    public void setCoupon_provide(CouponProvideBean coupon_provide) {
        this.coupon_provide = coupon_provide;
    }

    public static class CouponProvideBean {

        private String id;
        private String name;
        /**
         * times_start and times_end are plain ints with no check that start is at most end; both
         * read 0 when unset.
         */
        private int times_start;
        private int times_end;
        private List<CouponsBean> coupons;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTimes_start() {
            return times_start;
        }

        public void setTimes_start(int times_start) {
            this.times_start = times_start;
        }

        public int getTimes_end() {
            return times_end;
        }

        public void setTimes_end(int times_end) {
            this.times_end = times_end;
        }

        /**
         * Returns the stored list itself, which may be null.
         */
        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }
    }
}
