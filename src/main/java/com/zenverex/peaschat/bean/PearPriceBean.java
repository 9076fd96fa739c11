/*
 * Holds three string values, price, num and apple_product_name, and lets Android pass them between
 * components as a Parcel. Each value is written and read back as a plain string, so a null field
 * stays null after the trip.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PearPriceBean implements Parcelable {

    private String price;
    private String num;
    private String apple_product_name;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getApple_product_name() {
        return apple_product_name;
    }

    public void setApple_product_name(String apple_product_name) {
        this.apple_product_name = apple_product_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeString(this.num);
        dest.writeString(this.apple_product_name);
    }

    public PearPriceBean() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading strings in the written
     * order.
     */
    protected PearPriceBean(Parcel in) {
        this.price = in.readString();
        this.num = in.readString();
        this.apple_product_name = in.readString();
    }

    public static final Parcelable.Creator<PearPriceBean> CREATOR = new Parcelable.Creator<PearPriceBean>() {
        @Override
        public PearPriceBean createFromParcel(Parcel source) {
            return new PearPriceBean(source);
        }

        @Override
        public PearPriceBean[] newArray(int size) {
            return new PearPriceBean[size];
        }
    };
}
