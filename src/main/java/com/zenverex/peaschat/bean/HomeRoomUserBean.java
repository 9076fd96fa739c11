/*
 * Holds one resident's id, nickname and photo, and is Parcelable so it can travel in an Intent or
 * Bundle. Fields are written and read in the same order: user_id, nickname, photo.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小家里的住户（HomeRoomBean 的 user1/user2）
 */
public class HomeRoomUserBean implements Parcelable {

    private String user_id;
    private String nickname;
    private String photo;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes without changing the constructor's reads would swap values
        // between fields on the receiving side.
        dest.writeString(this.user_id);
        dest.writeString(this.nickname);
        dest.writeString(this.photo);
    }

    public HomeRoomUserBean() {
    }

    protected HomeRoomUserBean(Parcel in) {
        this.user_id = in.readString();
        this.nickname = in.readString();
        this.photo = in.readString();
    }

    /**
     * Android finds CREATOR by name to rebuild objects. newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<HomeRoomUserBean> CREATOR = new Creator<HomeRoomUserBean>() {
        @Override
        public HomeRoomUserBean createFromParcel(Parcel source) {
            return new HomeRoomUserBean(source);
        }

        @Override
        public HomeRoomUserBean[] newArray(int size) {
            return new HomeRoomUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
