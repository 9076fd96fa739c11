/*
 * Carries a price, a name and a message, and flattens them into a Parcel as int, string, string.
 * The Parcel constructor reads the same three values back in that same order, and the CREATOR
 * hands that constructor to the platform.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShitShieldBean implements Parcelable {
    private int price;//价格
    private String name;//道具名
    private String msg;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.price);
        dest.writeString(this.name);
        dest.writeString(this.msg);
    }

    public ShitShieldBean() {
    }

    protected ShitShieldBean(Parcel in) {
        this.price = in.readInt();
        this.name = in.readString();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<ShitShieldBean> CREATOR = new Parcelable.Creator<ShitShieldBean>() {
        @Override
        public ShitShieldBean createFromParcel(Parcel source) {
            return new ShitShieldBean(source);
        }

        @Override
        public ShitShieldBean[] newArray(int size) {
            return new ShitShieldBean[size];
        }
    };
}
