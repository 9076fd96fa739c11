/*
 * A friend entry of id, nickname and avatar that can be sent between components through a Parcel,
 * for example inside an Intent or Bundle.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可分享的好友
 */
public class AllFriendBean implements Parcelable {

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

    /**
     * Writes the three strings in the order id, nickname, photo; the Parcel constructor must read
     * them back in exactly this order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeString(this.nickname);
        dest.writeString(this.photo);
    }

    public AllFriendBean() {
    }

    protected AllFriendBean(Parcel in) {
        this.user_id = in.readString();
        this.nickname = in.readString();
        this.photo = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray only sizes
     * an empty typed array.
     */
    public static final Creator<AllFriendBean> CREATOR = new Creator<AllFriendBean>() {
        @Override
        public AllFriendBean createFromParcel(Parcel source) {
            return new AllFriendBean(source);
        }

        @Override
        public AllFriendBean[] newArray(int size) {
            return new AllFriendBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
