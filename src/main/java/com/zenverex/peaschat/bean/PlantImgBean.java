/*
 * Holds two image strings, empty_plant and wasteland, and parcels them as plain strings in
 * declaration order. A null value written here is read back as null.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlantImgBean implements Parcelable {
    private String empty_plant;
    private String wasteland;

    public String getEmpty_plant() {
        return empty_plant;
    }

    public void setEmpty_plant(String empty_plant) {
        this.empty_plant = empty_plant;
    }

    public String getWasteland() {
        return wasteland;
    }

    public void setWasteland(String wasteland) {
        this.wasteland = wasteland;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.empty_plant);
        dest.writeString(this.wasteland);
    }

    public PlantImgBean() {
    }

    /**
     * Reads empty_plant and then wasteland, matching the writeToParcel sequence.
     */
    protected PlantImgBean(Parcel in) {
        this.empty_plant = in.readString();
        this.wasteland = in.readString();
    }

    public static final Creator<PlantImgBean> CREATOR = new Creator<PlantImgBean>() {
        @Override
        public PlantImgBean createFromParcel(Parcel source) {
            return new PlantImgBean(source);
        }

        @Override
        public PlantImgBean[] newArray(int size) {
            return new PlantImgBean[size];
        }
    };
}
