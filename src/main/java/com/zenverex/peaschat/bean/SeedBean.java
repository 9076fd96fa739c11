/*
 * Holds one item of ten values, six strings and four ints, and makes it Parcelable so it can be
 * flattened into an Android Parcel and rebuilt. The getter order in the class is not the Parcel
 * order. writeToParcel writes gift_id, name, img, plant_type, gift_price, gift_vip_price, type,
 * is_hot, total and then is_vip, mixing strings and ints. The protected constructor reads them
 * back in exactly that order.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeedBean implements Parcelable{

    private String gift_id;
    private String name;
    private String img;
    private String plant_type;
    /**
     * gift_price and gift_vip_price are separate ints, and nothing here relates one to the other
     * or keeps them non-negative.
     */
    private int gift_price;
    private int gift_vip_price;
    private int type;
    private String is_hot;
    private int total;
    /**
     * is_hot and is_vip are stored as strings and never parsed. Any text, including null, passes
     * through the Parcel unchanged.
     */
    private String is_vip;

    public String getPlant_type() {
        return plant_type;
    }

    public void setPlant_type(String plant_type) {
        this.plant_type = plant_type;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getGift_price() {
        return gift_price;
    }

    public void setGift_price(int gift_price) {
        this.gift_price = gift_price;
    }

    public int getGift_vip_price() {
        return gift_vip_price;
    }

    public void setGift_vip_price(int gift_vip_price) {
        this.gift_vip_price = gift_vip_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints alternate here, so a reorder is worse than a silent swap. For example,
        // reading gift_price with readInt before plant_type's readString would treat string data
        // as a number and misalign every field read after it.
        dest.writeString(this.gift_id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.plant_type);
        dest.writeInt(this.gift_price);
        dest.writeInt(this.gift_vip_price);
        dest.writeInt(this.type);
        dest.writeString(this.is_hot);
        dest.writeInt(this.total);
        dest.writeString(this.is_vip);
    }

    public SeedBean() {
    }

    /**
     * Mirrors writeToParcel value for value. Any field added to one method has to be added to the
     * other at the same position.
     */
    protected SeedBean(Parcel in) {
        this.gift_id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.plant_type = in.readString();
        this.gift_price = in.readInt();
        this.gift_vip_price = in.readInt();
        this.type = in.readInt();
        this.is_hot = in.readString();
        this.total = in.readInt();
        this.is_vip = in.readString();
    }

    /**
     * Android rebuilds a SeedBean through this field, and createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<SeedBean> CREATOR = new Parcelable.Creator<SeedBean>() {
        @Override
        public SeedBean createFromParcel(Parcel source) {
            return new SeedBean(source);
        }

        @Override
        public SeedBean[] newArray(int size) {
            return new SeedBean[size];
        }
    };
}
