/*
 * Wraps a single count text and is Parcelable, so it can be written inside UserInfoBean's typed
 * list of friends.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One friend count of the user.
 */
public class UserFriendsBean implements Parcelable {

    /**
     * The count is text, so it may be null or non-numeric and must be parsed before it is used as
     * a number.
     */
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only num, and the Parcel constructor reads that one string back. Any new field needs
     * a matching write here and read there, in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.num);
    }

    public UserFriendsBean() {
    }

    protected UserFriendsBean(Parcel in) {
        this.num = in.readString();
    }

    public static final Creator<UserFriendsBean> CREATOR = new Creator<UserFriendsBean>() {
        @Override
        public UserFriendsBean createFromParcel(Parcel source) {
            return new UserFriendsBean(source);
        }

        @Override
        public UserFriendsBean[] newArray(int size) {
            return new UserFriendsBean[size];
        }
    };
}
