/*
 * Holds one entry with integer amounts, price, bean_price, income and energy, text fields and a
 * can_receive flag, and can be sent as a Parcel. writeToParcel flattens the fields into a fixed
 * sequence and the Parcel constructor reads them back one for one. Booleans have no single-value
 * write call in this code, so can_receive travels as one byte. Field order in both methods must
 * stay identical for the values to come back in the right places.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayListBean implements Parcelable {

    private int user_home_play_together_id;
    private String play_together_id;
    private int price;
    private int bean_price;
    private String time;
    private int income;
    private int energy;
    private String name;
    private String thumbnail;
    private String desc;
    /**
     * Defaults to false until set, and is encoded as a byte when parcelled.
     */
    private boolean can_receive;

    public int getUser_home_play_together_id() {
        return user_home_play_together_id;
    }

    public void setUser_home_play_together_id(int user_home_play_together_id) {
        this.user_home_play_together_id = user_home_play_together_id;
    }

    public String getPlay_together_id() {
        return play_together_id;
    }

    public void setPlay_together_id(String play_together_id) {
        this.play_together_id = play_together_id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getBean_price() {
        return bean_price;
    }

    public void setBean_price(int bean_price) {
        this.bean_price = bean_price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isCan_receive() {
        return can_receive;
    }

    public void setCan_receive(boolean can_receive) {
        this.can_receive = can_receive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.user_home_play_together_id);
        dest.writeString(this.play_together_id);
        dest.writeInt(this.price);
        dest.writeInt(this.bean_price);
        dest.writeString(this.time);
        dest.writeInt(this.income);
        dest.writeInt(this.energy);
        dest.writeString(this.name);
        dest.writeString(this.thumbnail);
        dest.writeString(this.desc);
        // Encodes true as 1 and false as 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.can_receive ? (byte) 1 : (byte) 0);
    }

    public PlayListBean() {
    }

    /**
     * Reads ints and strings in the exact order writeToParcel used, ending with the flag byte.
     */
    protected PlayListBean(Parcel in) {
        this.user_home_play_together_id = in.readInt();
        this.play_together_id = in.readString();
        this.price = in.readInt();
        this.bean_price = in.readInt();
        this.time = in.readString();
        this.income = in.readInt();
        this.energy = in.readInt();
        this.name = in.readString();
        this.thumbnail = in.readString();
        this.desc = in.readString();
        // A nonzero byte becomes true, so a value of 1 written for true round-trips correctly.
        this.can_receive = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild PlayListBean instances and
     * arrays.
     */
    public static final Creator<PlayListBean> CREATOR = new Creator<PlayListBean>() {
        @Override
        public PlayListBean createFromParcel(Parcel source) {
            return new PlayListBean(source);
        }

        @Override
        public PlayListBean[] newArray(int size) {
            return new PlayListBean[size];
        }
    };
}
