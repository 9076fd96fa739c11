/*
 * Describes one coupon together with its shop and is Parcelable, including the nested
 * ShopInfoBean. writeToParcel writes strings and ints in declaration order and ends with the
 * nested shop object. The Parcel constructor reads them back in the same order, using
 * ShopInfoBean's class loader for the nested value. CREATOR rebuilds the outer object, and
 * ShopInfoBean has its own CREATOR with the same paired write and read.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {


    /**
     * coupon_id:优惠券ID
     * shop_id:店铺ID
     * type:优惠券类型
     * name:优惠券名
     * short_desc:短描述
     * desc:描述
     * receive_rule_vip:领取优惠券VIP等级
     * shop_name:店铺名
     * shop_info:店铺信息
     */

    private String coupon_id;
    private String shop_id;
    /**
     * type and receive_rule_vip are the only ints and go through writeInt; the other scalar fields
     * are strings.
     */
    private int type;
    private String name;
    private String short_desc;
    private String desc;
    private int receive_rule_vip;
    private String shop_name;
    /**
     * shop_info may be null; writeParcelable records the null and readParcelable returns null for
     * it.
     */
    private ShopInfoBean shop_info;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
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

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getReceive_rule_vip() {
        return receive_rule_vip;
    }

    public void setReceive_rule_vip(int receive_rule_vip) {
        this.receive_rule_vip = receive_rule_vip;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public void setShop_info(ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    /**
     * Field order is the wire format: coupon_id, shop_id, type, name, short_desc, desc,
     * receive_rule_vip, shop_name, then shop_info. Because ints are mixed between strings, a
     * misordered read would also treat data as the wrong type. flags is passed on to the nested
     * write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coupon_id);
        dest.writeString(this.shop_id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.short_desc);
        dest.writeString(this.desc);
        dest.writeInt(this.receive_rule_vip);
        dest.writeString(this.shop_name);
        dest.writeParcelable(this.shop_info, flags);
    }

    public CouponBean() {
    }

    /**
     * Reads in the exact order of writeToParcel. readParcelable needs a class loader to locate
     * ShopInfoBean by the class name that writeParcelable stored, so ShopInfoBean's loader is
     * supplied here.
     */
    protected CouponBean(Parcel in) {
        this.coupon_id = in.readString();
        this.shop_id = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.short_desc = in.readString();
        this.desc = in.readString();
        this.receive_rule_vip = in.readInt();
        this.shop_name = in.readString();
        this.shop_info = in.readParcelable(ShopInfoBean.class.getClassLoader());
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A static nested Parcelable for shop details. Because it is static, it can be parcelled and
     * rebuilt without a CouponBean, which its own CREATOR relies on.
     */
    public static class ShopInfoBean implements Parcelable {
        /**
         * icon:店铺图标
         * address:店铺地址
         * telphone:店铺电话
         * business_hours:营业时间
         */

        private String icon;
        private String address;
        private String telphone;
        private String business_hours;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        /**
         * Writes the four shop strings in declaration order; the constructor below reads them back
         * in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.icon);
            dest.writeString(this.address);
            dest.writeString(this.telphone);
            dest.writeString(this.business_hours);
        }

        public ShopInfoBean() {
        }

        protected ShopInfoBean(Parcel in) {
            this.icon = in.readString();
            this.address = in.readString();
            this.telphone = in.readString();
            this.business_hours = in.readString();
        }

        /**
         * Creator resolves to Parcelable.Creator as a member type inherited from Parcelable; the
         * platform finds this field by the name CREATOR when readParcelable rebuilds shop_info.
         */
        public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
            @Override
            public ShopInfoBean createFromParcel(Parcel source) {
                return new ShopInfoBean(source);
            }

            @Override
            public ShopInfoBean[] newArray(int size) {
                return new ShopInfoBean[size];
            }
        };

        /**
         * Returns 0 because the shop fields hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
