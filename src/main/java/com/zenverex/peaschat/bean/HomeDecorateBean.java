/*
 * Carries four String fields describing one decoration item and makes them Parcelable, so an
 * instance can be written to and rebuilt from an Android Parcel. The public no-arg constructor
 * leaves every field null.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeDecorateBean implements Parcelable {

    private String furniture_id;
    private String name;
    private String img;
    private String icon;

    public String getFurniture_id() {
        return furniture_id;
    }

    public void setFurniture_id(String furniture_id) {
        this.furniture_id = furniture_id;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Declared because adding the Parcel constructor removes Java's implicit default constructor;
     * it leaves all four fields null.
     */
    public HomeDecorateBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four Strings are written in declaration order, and the Parcel constructor must read
        // them in that same order; null Strings are allowed and come back as null.
        dest.writeString(this.furniture_id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.icon);
    }

    protected HomeDecorateBean(Parcel in) {
        this.furniture_id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<HomeDecorateBean> CREATOR = new Parcelable.Creator<HomeDecorateBean>() {
        @Override
        public HomeDecorateBean createFromParcel(Parcel source) {
            return new HomeDecorateBean(source);
        }

        @Override
        public HomeDecorateBean[] newArray(int size) {
            return new HomeDecorateBean[size];
        }
    };
}
