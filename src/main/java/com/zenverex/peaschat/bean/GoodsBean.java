/*
 * Holds one shop item's name, description, photo and price, and can be passed between Android
 * components as a Parcelable. Writing and reading follow the same four-string order.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 店铺商品
 */
public class GoodsBean implements Parcelable {

    private String name;
    private String desc;
    private String photo;
    /**
     * price is a String, so no numeric formatting or rounding happens here.
     */
    private String price;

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in the order name, desc, photo, price. The constructor below must
        // read them back in this order, or the values shift into the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.photo);
        dest.writeString(this.price);
    }

    public GoodsBean() {
    }

    protected GoodsBean(Parcel in) {
        this.name = in.readString();
        this.desc = in.readString();
        this.photo = in.readString();
        this.price = in.readString();
    }

    /**
     * CREATOR is the static factory Android requires to rebuild GoodsBean objects and arrays from
     * a Parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
