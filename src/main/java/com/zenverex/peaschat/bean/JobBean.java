/*
 * Parcelable holder for one skill entry: integer id, price, income and energy, text id, time,
 * name, thumbnail and description, plus a receive flag. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same types, because Parcel reads are
 * positional. CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JobBean implements Parcelable {

    /**
     * An int here while skill_id is a String, so the two ids cannot be compared directly without
     * conversion.
     */
    private int user_home_skill_id;
    private String skill_id;
    private int price;
    /**
     * Held as text and never parsed here.
     */
    private String time;
    private int income;
    private int energy;
    private String name;
    private String thumbnail;
    private String desc;
    private boolean can_receive;

    public int getUser_home_skill_id() {
        return user_home_skill_id;
    }

    public void setUser_home_skill_id(int user_home_skill_id) {
        this.user_home_skill_id = user_home_skill_id;
    }

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.user_home_skill_id);
        dest.writeString(this.skill_id);
        dest.writeInt(this.price);
        dest.writeString(this.time);
        dest.writeInt(this.income);
        dest.writeInt(this.energy);
        dest.writeString(this.name);
        dest.writeString(this.thumbnail);
        dest.writeString(this.desc);
        // The boolean travels as one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.can_receive ? (byte) 1 : (byte) 0);
    }

    public JobBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any field added to one method
     * must be added at the same position in the other, or every later value is read from the wrong
     * slot.
     */
    protected JobBean(Parcel in) {
        this.user_home_skill_id = in.readInt();
        this.skill_id = in.readString();
        this.price = in.readInt();
        this.time = in.readString();
        this.income = in.readInt();
        this.energy = in.readInt();
        this.name = in.readString();
        this.thumbnail = in.readString();
        this.desc = in.readString();
        this.can_receive = in.readByte() != 0;
    }

    /**
     * Must be a public static final field named CREATOR for the Parcelable machinery to find it;
     * newArray returns an array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<JobBean> CREATOR = new Parcelable.Creator<JobBean>() {
        @Override
        public JobBean createFromParcel(Parcel source) {
            return new JobBean(source);
        }

        @Override
        public JobBean[] newArray(int size) {
            return new JobBean[size];
        }
    };
}
