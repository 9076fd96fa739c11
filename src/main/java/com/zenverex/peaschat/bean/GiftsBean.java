/*
 * Holds one item's id, name, image, two prices as text, an int type and an int hot flag, and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share one sequence: four strings, two ints, then gift_vip_price as a string last. Any field
 * inserted into one must be inserted at the same position in the other.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftsBean implements Parcelable {

    /**
     * gift_id : 1234567891
     * name : 送豌豆苗
     * gift_price : 38
     * type :2             //礼物类型 1-贵族礼物 2-普通礼物
     * is_hot:1            //  是否热门礼物 0-否 1-是
     * gift_vip_price : 123456
     */

    private String gift_id;
    private String name;
    private String img;
    /**
     * The prices here are Strings, unlike the int prices in DogShopBean.GiftBean, so moving values
     * between the two beans needs parsing or formatting.
     */
    private String gift_price;
    private int type;
    private int is_hot;
    private String gift_vip_price;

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

    public String getGift_price() {
        return gift_price;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public String getGift_vip_price() {
        return gift_vip_price;
    }

    public void setGift_vip_price(String gift_vip_price) {
        this.gift_vip_price = gift_vip_price;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gift_id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.gift_price);
        dest.writeInt(this.type);
        // gift_vip_price is written after the two ints rather than next to gift_price, and the
        // reader below follows this same sequence.
        dest.writeInt(this.is_hot);
        dest.writeString(this.gift_vip_price);
    }

    public GiftsBean() {
    }

    /**
     * Reads each field in the order writeToParcel writes it; a mismatch would place an int's bytes
     * into a string field.
     */
    protected GiftsBean(Parcel in) {
        this.gift_id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.gift_price = in.readString();
        this.type = in.readInt();
        this.is_hot = in.readInt();
        this.gift_vip_price = in.readString();
    }

    /**
     * The platform locates this field by the name CREATOR to rebuild instances; newArray returns
     * an array of nulls of the requested length.
     */
    public static final Parcelable.Creator<GiftsBean> CREATOR = new Parcelable.Creator<GiftsBean>() {
        @Override
        public GiftsBean createFromParcel(Parcel source) {
            return new GiftsBean(source);
        }

        @Override
        public GiftsBean[] newArray(int size) {
            return new GiftsBean[size];
        }
    };
}
