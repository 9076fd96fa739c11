/*
 * Holds one turntable prize: an id, an int type, a prize image, two messages and the number of
 * spins left. It implements Parcelable so the result can be passed to another screen and rebuilt
 * there.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of getTableResult: the prize of the turntable.
 */
public class TableResultBean implements Parcelable {

    private int id;
    private int type;
    private String prize_img;
    private String msg1;
    private String msg2;
    /**
     * Reads 0 when never set, which looks the same as having no spins left.
     */
    private int remain_turntable_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrize_img() {
        return prize_img;
    }

    public void setPrize_img(String prize_img) {
        this.prize_img = prize_img;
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

    public int getRemain_turntable_num() {
        return remain_turntable_num;
    }

    public void setRemain_turntable_num(int remain_turntable_num) {
        this.remain_turntable_num = remain_turntable_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order id, type, prize_img, msg1, msg2, remain_turntable_num, mixing
        // writeInt and writeString. A parcel stores no field names, so the constructor must read
        // with the same calls in the same order.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.prize_img);
        dest.writeString(this.msg1);
        dest.writeString(this.msg2);
        dest.writeInt(this.remain_turntable_num);
    }

    public TableResultBean() {
    }

    protected TableResultBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.prize_img = in.readString();
        this.msg1 = in.readString();
        this.msg2 = in.readString();
        this.remain_turntable_num = in.readInt();
    }

    /**
     * Android looks up this field by name when rebuilding the object.
     */
    public static final Creator<TableResultBean> CREATOR = new Creator<TableResultBean>() {
        @Override
        public TableResultBean createFromParcel(Parcel source) {
            return new TableResultBean(source);
        }

        @Override
        public TableResultBean[] newArray(int size) {
            // Returns an array of nulls of the given size.
            return new TableResultBean[size];
        }
    };
}
