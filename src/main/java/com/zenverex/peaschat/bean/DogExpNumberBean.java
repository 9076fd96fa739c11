/*
 * Holds an exp string and two integer counters, and can pass through a Parcel, with the fields
 * written and read in the fixed order exp, remain_receive_num, allow_rd.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DogExpNumberBean implements Parcelable {

    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String exp;
    private int remain_receive_num;
    private int allow_rd;

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public int getRemain_receive_num() {
        return remain_receive_num;
    }

    public void setRemain_receive_num(int remain_receive_num) {
        this.remain_receive_num = remain_receive_num;
    }

    public int getAllow_rd() {
        return allow_rd;
    }

    public void setAllow_rd(int allow_rd) {
        this.allow_rd = allow_rd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three values back in exactly this order; a Parcel
        // carries no field names, so swapping the two ints here would silently swap their values
        // on read.
        dest.writeString(this.exp);
        dest.writeInt(this.remain_receive_num);
        dest.writeInt(this.allow_rd);
    }

    public DogExpNumberBean() {
    }

    protected DogExpNumberBean(Parcel in) {
        this.exp = in.readString();
        this.remain_receive_num = in.readInt();
        this.allow_rd = in.readInt();
    }

    public static final Parcelable.Creator<DogExpNumberBean> CREATOR = new Parcelable.Creator<DogExpNumberBean>() {
        @Override
        public DogExpNumberBean createFromParcel(Parcel source) {
            return new DogExpNumberBean(source);
        }

        @Override
        public DogExpNumberBean[] newArray(int size) {
            return new DogExpNumberBean[size];
        }
    };
}
