/*
 * Describes a purchasable decoration item with two images, two prices, a description and two
 * on/off flags, and round-trips it through a Parcel. writeToParcel and the protected Parcel
 * constructor walk the eight fields in one fixed order, and the CREATOR hands that constructor to
 * the platform.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopGearBean implements Parcelable {
    private String furniture_img_id;//装扮道具id
    private String thumbnail;
    private String img;
    /**
     * price and bean_num are separate int amounts, and both default to 0 when never set.
     */
    private int price;//小红花价格
    private String desc;//描述
    private int bean_num;//需积分
    /**
     * is_selected and is_buy are independent flags; nothing in this class keeps is_selected false
     * while is_buy is false.
     */
    private boolean is_selected;//是否使用
    private boolean is_buy;//是否购买

    public String getFurniture_img_id() {
        return furniture_img_id;
    }

    public void setFurniture_img_id(String furniture_img_id) {
        this.furniture_img_id = furniture_img_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getBean_num() {
        return bean_num;
    }

    public void setBean_num(int bean_num) {
        this.bean_num = bean_num;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isIs_buy() {
        return is_buy;
    }

    public void setIs_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.furniture_img_id);
        dest.writeString(this.thumbnail);
        dest.writeString(this.img);
        dest.writeInt(this.price);
        dest.writeString(this.desc);
        dest.writeInt(this.bean_num);
        // Each boolean is written as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.is_selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_buy ? (byte) 1 : (byte) 0);
    }

    public ShopGearBean() {
    }

    protected ShopGearBean(Parcel in) {
        this.furniture_img_id = in.readString();
        this.thumbnail = in.readString();
        this.img = in.readString();
        this.price = in.readInt();
        this.desc = in.readString();
        this.bean_num = in.readInt();
        // Any nonzero byte reads as true, so the 1 written above gives true and 0 gives false. The
        // two flags must stay last and in this order on both sides.
        this.is_selected = in.readByte() != 0;
        this.is_buy = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShopGearBean> CREATOR = new Parcelable.Creator<ShopGearBean>() {
        @Override
        public ShopGearBean createFromParcel(Parcel source) {
            return new ShopGearBean(source);
        }

        @Override
        public ShopGearBean[] newArray(int size) {
            return new ShopGearBean[size];
        }
    };
}
