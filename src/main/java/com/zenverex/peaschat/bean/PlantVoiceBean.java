/*
 * Holds three strings, plant, water and harvest, and makes them Parcelable by writing and reading
 * them in that fixed order. Null values are preserved through the parcel.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlantVoiceBean implements Parcelable {

    private String plant;
    private String water;
    private String harvest;

    public String getPlant() {
        return plant;
    }

    public void setPlant(String plant) {
        this.plant = plant;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getHarvest() {
        return harvest;
    }

    public void setHarvest(String harvest) {
        this.harvest = harvest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.plant);
        dest.writeString(this.water);
        dest.writeString(this.harvest);
    }

    public PlantVoiceBean() {
    }

    /**
     * Reads the three strings in the same plant, water and harvest order they were written.
     */
    protected PlantVoiceBean(Parcel in) {
        this.plant = in.readString();
        this.water = in.readString();
        this.harvest = in.readString();
    }

    public static final Creator<PlantVoiceBean> CREATOR = new Creator<PlantVoiceBean>() {
        @Override
        public PlantVoiceBean createFromParcel(Parcel source) {
            return new PlantVoiceBean(source);
        }

        @Override
        public PlantVoiceBean[] newArray(int size) {
            return new PlantVoiceBean[size];
        }
    };
}
