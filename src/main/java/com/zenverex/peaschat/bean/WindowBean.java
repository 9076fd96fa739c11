/*
 * Carries one coupon's owner and coupon ids, type, shop name, cover image, status, expiry,
 * bean_price, name and shelve count. It is Parcelable so it can move between components.
 * writeToParcel and the Parcel constructor share one fixed field order, so a change to either must
 * be copied to the other. Otherwise every later field is misread. Getters and setters do no
 * validation.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WindowBean implements Parcelable {
    /**
     * 用户ID
     */
    private String user_id;
    /**
     * 卡券ID
     */
    private String coupon_id;
    /**
     * 类型
     */
    private int type;
    /**
     * 商户名称
     */
    private String shop_name;
    /**
     * 封面
     */
    private String coupon_image;
    /**
     * 卡券状态
     */
    private int status;
    /**
     * 过期时间
     */
    private String expire_time;
    private int bean_price;
    /**
     * 卡券名称
     */
    private String name;
    /**
     * 待上架的数量
     */
    private int shelve_num;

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

    public int getBean_price() {
        return bean_price;
    }

    public void setBean_price(int bean_price) {
        this.bean_price = bean_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShelve_num() {
        return shelve_num;
    }

    public void setShelve_num(int shelve_num) {
        this.shelve_num = shelve_num;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with nothing like a file descriptor
        // to declare.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sets the parcel layout: three leading values (two strings and an int), then shop_name,
        // coupon_image, status, expire_time, bean_price, name and shelve_num. WindowBean(Parcel)
        // reads them in the same order.
        dest.writeString(this.user_id);
        dest.writeString(this.coupon_id);
        dest.writeInt(this.type);
        dest.writeString(this.shop_name);
        dest.writeString(this.coupon_image);
        dest.writeInt(this.status);
        dest.writeString(this.expire_time);
        dest.writeInt(this.bean_price);
        dest.writeString(this.name);
        dest.writeInt(this.shelve_num);
    }

    /**
     * Leaves ints at 0 and strings null, for callers that fill the bean through setters.
     */
    public WindowBean() {
    }

    /**
     * Reads every field at the same position writeToParcel used. An int read where a string was
     * written, or the reverse, yields wrong values rather than a clear error.
     */
    protected WindowBean(Parcel in) {
        this.user_id = in.readString();
        this.coupon_id = in.readString();
        this.type = in.readInt();
        this.shop_name = in.readString();
        this.coupon_image = in.readString();
        this.status = in.readInt();
        this.expire_time = in.readString();
        this.bean_price = in.readInt();
        this.name = in.readString();
        this.shelve_num = in.readInt();
    }

    /**
     * The static CREATOR the Parcelable contract needs so the framework can rebuild instances and
     * typed arrays from a Parcel.
     */
    public static final Creator<WindowBean> CREATOR = new Creator<WindowBean>() {
        @Override
        public WindowBean createFromParcel(Parcel source) {
            return new WindowBean(source);
        }

        @Override
        public WindowBean[] newArray(int size) {
            return new WindowBean[size];
        }
    };
}
