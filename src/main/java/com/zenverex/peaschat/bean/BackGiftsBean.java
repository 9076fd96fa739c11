/*
 * A backpack gift item with id, kind, name, image, count and silver value, made Parcelable so it
 * can be passed between screens.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 背包里的一个礼物；type：1-装饰品，其他-树种；num：数量；silver：兑换一个可得的银豆
 */
public class BackGiftsBean implements Parcelable {

    private String gift_id;
    private int type;
    private String name;
    private String img;
    private int num;
    private int silver;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSilver() {
        return silver;
    }

    public void setSilver(int silver) {
        this.silver = silver;
    }

    /**
     * The field order is gift_id, type, name, img, num, silver; a Parcel stores no field names,
     * only values in sequence, so the constructor below must read the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gift_id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeInt(this.num);
        dest.writeInt(this.silver);
    }

    public BackGiftsBean() {
    }

    /**
     * Reads in write order; swapping the name and img reads would silently exchange the two
     * strings, and swapping an int read with a string read would misread the data.
     */
    protected BackGiftsBean(Parcel in) {
        this.gift_id = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.img = in.readString();
        this.num = in.readInt();
        this.silver = in.readInt();
    }

    /**
     * The CREATOR field lets Android rebuild objects from a Parcel; it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<BackGiftsBean> CREATOR = new Creator<BackGiftsBean>() {
        @Override
        public BackGiftsBean createFromParcel(Parcel source) {
            return new BackGiftsBean(source);
        }

        @Override
        public BackGiftsBean[] newArray(int size) {
            return new BackGiftsBean[size];
        }
    };

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
