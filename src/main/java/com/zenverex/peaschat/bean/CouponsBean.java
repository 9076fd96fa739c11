/*
 * Describes one coupon entry with its rules, expiry, remaining count and eligibility, and makes it
 * Parcelable. writeToParcel writes fifteen values in declaration order and the Parcel constructor
 * reads them back in that order, so the two methods must change together. Getters and setters
 * store values without validation, and expire_time and week_range stay as raw strings.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponsBean implements Parcelable {

    /**
     * coupon_id : string, 优惠券ID, 是
     * free_coupon_id : string, 免费领取链接， 是, 领取优惠券
     * shop_id : string, 店铺ID, 是
     * type : int, 优惠券类型, 是
     * name : string, 优惠券名, 是
     * short_desc : string, 短描述, 否
     * desc : string, 描述, 是， 优惠券使用须知
     * week_range : string, 周使用范围, 否，优惠券使用规则：周一、周二、周三 ，有范围则显示，无不显示
     * receive_rule_type : int, 领取优惠券规则类型，是
     * receive_rule_num : int, 领取优惠券规则数量，是
     * expire_time : string, 过期时间, 是，时间格式 YYYY-mm-dd HH:MM
     * type_name: string, 优惠券类型描述
     * num: int, 剩余数量
     * receive_rule_vip: int，领取优惠券的会员等级
     * can_receive: bool 是否可领取
     */

    private String coupon_id;
    /**
     * Declaration order matches parcel order, which makes writeToParcel and the constructor easy
     * to check against each other; the parcel order is what must stay fixed.
     */
    private String free_coupon_id;
    private String shop_id;
    private int type;
    private String name;
    private String short_desc;
    private String desc;
    private String week_range;
    private int receive_rule_type;
    private int receive_rule_num;
    /**
     * expire_time is kept as a formatted string and nothing here parses or compares it, so any
     * expiry check must parse it first.
     */
    private String expire_time;
    private String type_name;
    /**
     * num and the receive_rule ints default to 0 when never set.
     */
    private int num;
    private int receive_rule_vip;
    /**
     * can_receive defaults to false, so an unset bean reads as not receivable.
     */
    private boolean can_receive;

    public int getReceive_rule_vip() {
        return receive_rule_vip;
    }

    public void setReceive_rule_vip(int receive_rule_vip) {
        this.receive_rule_vip = receive_rule_vip;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getFree_coupon_id() {
        return free_coupon_id;
    }

    public void setFree_coupon_id(String free_coupon_id) {
        this.free_coupon_id = free_coupon_id;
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

    public String getWeek_range() {
        return week_range;
    }

    public void setWeek_range(String week_range) {
        this.week_range = week_range;
    }

    public int getReceive_rule_type() {
        return receive_rule_type;
    }

    public void setReceive_rule_type(int receive_rule_type) {
        this.receive_rule_type = receive_rule_type;
    }

    public int getReceive_rule_num() {
        return receive_rule_num;
    }

    public void setReceive_rule_num(int receive_rule_num) {
        this.receive_rule_num = receive_rule_num;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isCan_receive() {
        return can_receive;
    }

    public void setCan_receive(boolean can_receive) {
        this.can_receive = can_receive;
    }

    /**
     * Writes fifteen values: the strings and ints in declaration order, then can_receive as a
     * single byte written through writeByte, 1 for true and 0 for false. For example, can_receive
     * true is written as 1 and read back as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coupon_id);
        dest.writeString(this.free_coupon_id);
        dest.writeString(this.shop_id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.short_desc);
        dest.writeString(this.desc);
        dest.writeString(this.week_range);
        dest.writeInt(this.receive_rule_type);
        dest.writeInt(this.receive_rule_num);
        dest.writeString(this.expire_time);
        dest.writeString(this.type_name);
        dest.writeInt(this.num);
        dest.writeInt(this.receive_rule_vip);
        dest.writeByte(this.can_receive ? (byte) 1 : (byte) 0);
    }

    public CouponsBean() {
    }

    /**
     * Reads the same fifteen values in the same order. The final byte is compared with 0, so any
     * nonzero byte restores true and only 0 restores false.
     */
    protected CouponsBean(Parcel in) {
        this.coupon_id = in.readString();
        this.free_coupon_id = in.readString();
        this.shop_id = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.short_desc = in.readString();
        this.desc = in.readString();
        this.week_range = in.readString();
        this.receive_rule_type = in.readInt();
        this.receive_rule_num = in.readInt();
        this.expire_time = in.readString();
        this.type_name = in.readString();
        this.num = in.readInt();
        this.receive_rule_vip = in.readInt();
        this.can_receive = in.readByte() != 0;
    }

    /**
     * CREATOR is how the platform rebuilds CouponsBean and arrays of it; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<CouponsBean> CREATOR = new Parcelable.Creator<CouponsBean>() {
        @Override
        public CouponsBean createFromParcel(Parcel source) {
            return new CouponsBean(source);
        }

        @Override
        public CouponsBean[] newArray(int size) {
            return new CouponsBean[size];
        }
    };

    /**
     * Returns 0 because none of the fifteen values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
