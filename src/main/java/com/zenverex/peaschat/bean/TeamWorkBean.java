/*
 * Describes one team skill entry and carries it across a Parcel. It holds an int id, a skill id, a
 * time string, income and energy amounts, a name, a thumbnail, a description and a receive flag.
 * writeToParcel and the protected constructor share a field order that differs from the
 * declaration order, so any edit must change both together.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamWorkBean implements Parcelable {
    /**
     * group_user_skill_id is an int while skill_id is a String, so the two ids are not
     * interchangeable.
     */
    private int group_user_skill_id;
    private String skill_id;
    /**
     * time is kept as raw text; no parsing or format check happens here.
     */
    private String time;
    private int income;//收入
    private int energy;//运行能量
    private String name;
    private String thumbnail;
    private boolean can_receive;//是否可领取赠送的能量
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getGroup_user_skill_id() {
        return group_user_skill_id;
    }

    public void setGroup_user_skill_id(int group_user_skill_id) {
        this.group_user_skill_id = group_user_skill_id;
    }

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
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
        dest.writeInt(this.group_user_skill_id);
        dest.writeString(this.skill_id);
        dest.writeString(this.time);
        dest.writeInt(this.income);
        dest.writeInt(this.energy);
        dest.writeString(this.name);
        dest.writeString(this.thumbnail);
        dest.writeString(this.desc);
        // true is stored as byte 1 and false as 0. Reading uses != 0, so the flag survives the
        // round trip.
        dest.writeByte(this.can_receive ? (byte) 1 : (byte) 0);
    }

    public TeamWorkBean() {
    }

    protected TeamWorkBean(Parcel in) {
        this.group_user_skill_id = in.readInt();
        this.skill_id = in.readString();
        this.time = in.readString();
        this.income = in.readInt();
        this.energy = in.readInt();
        this.name = in.readString();
        this.thumbnail = in.readString();
        this.desc = in.readString();
        this.can_receive = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TeamWorkBean> CREATOR = new Parcelable.Creator<TeamWorkBean>() {
        @Override
        public TeamWorkBean createFromParcel(Parcel source) {
            return new TeamWorkBean(source);
        }

        @Override
        public TeamWorkBean[] newArray(int size) {
            return new TeamWorkBean[size];
        }
    };
}
