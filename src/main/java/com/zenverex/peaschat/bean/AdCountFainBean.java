/*
 * Carries two int counts and two message strings as a Parcelable, writing and reading them in one
 * fixed order so an instance can travel inside an Intent or Bundle.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdCountFainBean implements Parcelable {

    /**
     * msg1:部分设备不支持此功能，配置的兜底条数
     * msg2:封鬼任务部分设备不支持此功能，配置的兜底条数
     */

    private int times1;
    /**
     * times1 and times2 default to 0, and msg1 and msg2 default to null, when not set.
     */
    private int times2;
    private String msg1;
    private String msg2;

    public int getTimes1() {
        return times1;
    }

    public void setTimes1(int times1) {
        this.times1 = times1;
    }

    public int getTimes2() {
        return times2;
    }

    public void setTimes2(int times2) {
        this.times2 = times2;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    /**
     * Writes both ints before both strings. The Parcel constructor must read readInt, readInt,
     * readString, readString in that order, or an int would be taken from string data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.times1);
        dest.writeInt(this.times2);
        dest.writeString(this.msg1);
        dest.writeString(this.msg2);
    }

    public AdCountFainBean() {
    }

    /**
     * Mirrors the order of writeToParcel; unset ints come back as 0 and unset strings as null.
     */
    protected AdCountFainBean(Parcel in) {
        this.times1 = in.readInt();
        this.times2 = in.readInt();
        this.msg1 = in.readString();
        this.msg2 = in.readString();
    }

    public static final Parcelable.Creator<AdCountFainBean> CREATOR = new Parcelable.Creator<AdCountFainBean>() {
        @Override
        public AdCountFainBean createFromParcel(Parcel source) {
            return new AdCountFainBean(source);
        }

        @Override
        public AdCountFainBean[] newArray(int size) {
            return new AdCountFainBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
