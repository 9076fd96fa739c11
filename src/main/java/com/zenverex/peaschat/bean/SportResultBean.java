/*
 * Holds one member's photo, nickname and reward bean count as strings. It implements Parcelable so
 * results can be passed in an Intent or Bundle and rebuilt on the other side.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One member of a finished team sport and the beans he got.
 */
public class SportResultBean implements Parcelable {

    private String photo;
    private String nickname;
    /**
     * Kept as a string, not a number, so adding up rewards across members needs parsing first.
     */
    private String reward_bean;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReward_bean() {
        return reward_bean;
    }

    public void setReward_bean(String reward_bean) {
        this.reward_bean = reward_bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order photo, nickname, reward_bean must match the Parcel constructor below, or
        // values land in the wrong fields.
        dest.writeString(this.photo);
        dest.writeString(this.nickname);
        dest.writeString(this.reward_bean);
    }

    public SportResultBean() {
    }

    protected SportResultBean(Parcel in) {
        this.photo = in.readString();
        this.nickname = in.readString();
        this.reward_bean = in.readString();
    }

    /**
     * Android reads this static field by name to rebuild objects from a parcel, so it must keep
     * its name.
     */
    public static final Creator<SportResultBean> CREATOR = new Creator<SportResultBean>() {
        @Override
        public SportResultBean createFromParcel(Parcel source) {
            return new SportResultBean(source);
        }

        @Override
        public SportResultBean[] newArray(int size) {
            return new SportResultBean[size];
        }
    };
}
