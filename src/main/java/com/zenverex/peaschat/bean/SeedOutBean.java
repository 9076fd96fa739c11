/*
 * Holds a labelled list of SeedBean items and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the label and the list in the
 * same order.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SeedOutBean implements Parcelable {
    private String label_name;
    private List<SeedBean> lists;

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public List<SeedBean> getLists() {
        return lists;
    }

    public void setLists(List<SeedBean> lists) {
        this.lists = lists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label_name);
        // This write pairs with createTypedArrayList in the constructor. A null list is written as
        // a -1 count and reads back as null. An empty list reads back as an empty ArrayList.
        dest.writeTypedList(this.lists);
    }

    public SeedOutBean() {
    }

    protected SeedOutBean(Parcel in) {
        this.label_name = in.readString();
        this.lists = in.createTypedArrayList(SeedBean.CREATOR);
    }

    public static final Parcelable.Creator<SeedOutBean> CREATOR = new Parcelable.Creator<SeedOutBean>() {
        @Override
        public SeedOutBean createFromParcel(Parcel source) {
            return new SeedOutBean(source);
        }

        @Override
        public SeedOutBean[] newArray(int size) {
            return new SeedOutBean[size];
        }
    };
}
