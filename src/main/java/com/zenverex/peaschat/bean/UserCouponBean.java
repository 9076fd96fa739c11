/*
 * Carries one coupon record as plain fields: owner and coupon ids, shop, name, image, status,
 * expiry in two string forms, the counts and a visible flag. It is Parcelable so it can pass
 * between Android components. writeToParcel and the Parcel constructor move every field in one
 * fixed order, so the two must always change together. A field added to only one side shifts every
 * later read. Getters and setters store and return values with no checks.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCouponBean implements Parcelable {
    private int qty;
    private String user_id;
    private String coupon_id;
    /**
     * 卡券类别
     */
    private int type;
    /**
     * 商户名称
     */
    private String shop_name;
    /**
     * 卡券名称
     */
    private String name;
    /**
     * 海报
     */
    private String coupon_image;
    /**
     * 状态
     */
    private int status;
    /**
     * 过期时间
     */
    private String expire_time;
    private String expire_time_str;
    /**
     * 合成还需个数
     */
    private int compose_num;
    /**
     * 上架个数
     */
    private int shelve_num;
    private boolean visible;
    private int num;

    public String getExpire_time_str() {
        return expire_time_str;
    }

    public void setExpire_time_str(String expire_time_str) {
        this.expire_time_str = expire_time_str;
    }

    public int getShelve_num() {
        return shelve_num;
    }

    public void setShelve_num(int shelve_num) {
        this.shelve_num = shelve_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getCompose_num() {
        return compose_num;
    }

    public void setCompose_num(int compose_num) {
        this.compose_num = compose_num;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: qty goes first as an int, then user_id as a
        // string, and so on, and UserCouponBean(Parcel) must read each value back at the same
        // position.
        dest.writeInt(this.qty);
        dest.writeString(this.user_id);
        dest.writeString(this.coupon_id);
        dest.writeInt(this.type);
        dest.writeString(this.shop_name);
        dest.writeString(this.name);
        dest.writeString(this.coupon_image);
        dest.writeInt(this.status);
        dest.writeString(this.expire_time);
        dest.writeString(this.expire_time_str);
        dest.writeInt(this.compose_num);
        dest.writeInt(this.shelve_num);
        // visible goes out as one byte, 1 for true and 0 for false, and the reader takes any
        // nonzero byte as true.
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.num);
    }

    /**
     * Leaves ints at 0, visible false and strings null, for callers that fill the bean through
     * setters.
     */
    public UserCouponBean() {
    }

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them. A
     * mismatch shifts values silently into the wrong fields instead of failing cleanly.
     */
    protected UserCouponBean(Parcel in) {
        this.qty = in.readInt();
        this.user_id = in.readString();
        this.coupon_id = in.readString();
        this.type = in.readInt();
        this.shop_name = in.readString();
        this.name = in.readString();
        this.coupon_image = in.readString();
        this.status = in.readInt();
        this.expire_time = in.readString();
        this.expire_time_str = in.readString();
        this.compose_num = in.readInt();
        this.shelve_num = in.readInt();
        this.visible = in.readByte() != 0;
        this.num = in.readInt();
    }

    /**
     * The Parcelable contract needs this static CREATOR. The framework looks it up to rebuild
     * single instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<UserCouponBean> CREATOR = new Creator<UserCouponBean>() {
        @Override
        public UserCouponBean createFromParcel(Parcel source) {
            return new UserCouponBean(source);
        }

        @Override
        public UserCouponBean[] newArray(int size) {
            return new UserCouponBean[size];
        }
    };
}
