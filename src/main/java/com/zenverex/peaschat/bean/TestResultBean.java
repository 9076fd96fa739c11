/*
 * Carries one user from a search result and can be written into, and rebuilt from, an Android
 * Parcel, so it can be put into a Bundle or Intent. writeToParcel and the Parcel constructor set
 * the format between them: both must handle the same eight fields in the same order.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user found by the search forms.
 */
public class TestResultBean implements Parcelable {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    private int age;
    private int credit;
    private boolean is_vip;
    private int match_score;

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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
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

    public int getMatch_score() {
        return match_score;
    }

    public void setMatch_score(int match_score) {
        this.match_score = match_score;
    }

    /**
     * Returns 0 because no field is a file descriptor, so there are no special contents to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in declaration order. The Parcel constructor reads them back by
     * position only, so adding, removing or reordering a field here needs the same change there,
     * or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeString(this.nickname);
        dest.writeString(this.photo);
        dest.writeString(this.sex);
        dest.writeInt(this.age);
        dest.writeInt(this.credit);
        // is_vip goes out as one byte: 1 for true and 0 for false.
        dest.writeByte(this.is_vip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.match_score);
    }

    /**
     * Leaves every field at its default: null strings, 0 for the ints and false for is_vip.
     */
    public TestResultBean() {
    }

    protected TestResultBean(Parcel in) {
        this.user_id = in.readString();
        this.nickname = in.readString();
        this.photo = in.readString();
        this.sex = in.readString();
        this.age = in.readInt();
        this.credit = in.readInt();
        // Any nonzero byte counts as true, which matches the 1 written for true.
        this.is_vip = in.readByte() != 0;
        this.match_score = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the bean. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<TestResultBean> CREATOR = new Creator<TestResultBean>() {
        @Override
        public TestResultBean createFromParcel(Parcel source) {
            return new TestResultBean(source);
        }

        @Override
        public TestResultBean[] newArray(int size) {
            return new TestResultBean[size];
        }
    };
}
