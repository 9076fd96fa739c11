/*
 * Holds one user's profile in the dog-walking module and can move between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the seven fields in the same fixed
 * order, and CREATOR lets the platform rebuild an instance from a Parcel.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 遛狗模块里的用户信息
 */
public class DogUserBean implements Parcelable {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    private String age;
    /**
     * credit is a primitive int, so it reads 0 when it is never set.
     */
    private int credit;
    private boolean is_vip;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must stay in the same order as the reads in the Parcel constructor. A new
        // field has to be added at the same position in both places.
        dest.writeString(this.user_id);
        dest.writeString(this.nickname);
        dest.writeString(this.photo);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeInt(this.credit);
        // The boolean is stored as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.is_vip ? (byte) 1 : (byte) 0);
    }

    public DogUserBean() {
    }

    protected DogUserBean(Parcel in) {
        this.user_id = in.readString();
        this.nickname = in.readString();
        this.photo = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.credit = in.readInt();
        // Any nonzero byte reads as true, which mirrors the 1/0 written in writeToParcel.
        this.is_vip = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels. createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Creator<DogUserBean> CREATOR = new Creator<DogUserBean>() {
        @Override
        public DogUserBean createFromParcel(Parcel source) {
            return new DogUserBean(source);
        }

        @Override
        public DogUserBean[] newArray(int size) {
            return new DogUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }
}
