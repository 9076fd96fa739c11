/*
 * Holds the display data for one turntable, four strings and two counters, and round-trips it
 * through a Parcel. writeToParcel writes the four strings and then the two ints, and the protected
 * constructor reads them back in that same order. The CREATOR exposes that constructor to the
 * platform.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TurntableBean implements Parcelable {
    private String name;//转盘名
    private String bg_img;//背景图
    private String msg1;//第一行文字描述
    private String msg2;
    private int item_num;
    /**
     * item_num and remain_turntable_num are plain ints with no bounds. Both default to 0 and are
     * parcelled after the strings.
     */
    private int remain_turntable_num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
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

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public int getRemain_turntable_num() {
        return remain_turntable_num;
    }

    public void setRemain_turntable_num(int remain_turntable_num) {
        this.remain_turntable_num = remain_turntable_num;
    }

    @Override
    public int describeContents() {
        // 0 here means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.bg_img);
        dest.writeString(this.msg1);
        dest.writeString(this.msg2);
        // The ints follow all four strings; reading them any earlier would pull string data into
        // item_num and remain_turntable_num.
        dest.writeInt(this.item_num);
        dest.writeInt(this.remain_turntable_num);
    }

    public TurntableBean() {
    }

    protected TurntableBean(Parcel in) {
        this.name = in.readString();
        this.bg_img = in.readString();
        this.msg1 = in.readString();
        this.msg2 = in.readString();
        this.item_num = in.readInt();
        this.remain_turntable_num = in.readInt();
    }

    public static final Parcelable.Creator<TurntableBean> CREATOR = new Parcelable.Creator<TurntableBean>() {
        @Override
        public TurntableBean createFromParcel(Parcel source) {
            return new TurntableBean(source);
        }

        @Override
        public TurntableBean[] newArray(int size) {
            return new TurntableBean[size];
        }
    };
}
