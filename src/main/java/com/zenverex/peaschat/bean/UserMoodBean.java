/*
 * Holds a mood icon string and mood name and makes them Parcelable for passing between components.
 * writeToParcel writes mood_icon before mood_name, and the Parcel constructor must read them in
 * that same order. Otherwise the two strings come back swapped.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserMoodBean implements Parcelable {
    private String mood_icon;
    private String mood_name;

    public String getMood_icon() {
        return mood_icon;
    }

    public void setMood_icon(String mood_icon) {
        this.mood_icon = mood_icon;
    }

    public String getMood_name() {
        return mood_name;
    }

    public void setMood_name(String mood_name) {
        this.mood_name = mood_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mood_icon);
        dest.writeString(this.mood_name);
    }

    public UserMoodBean() {
    }

    /**
     * Reads the two strings back in write order. A null written for either field is read back as
     * null.
     */
    protected UserMoodBean(Parcel in) {
        this.mood_icon = in.readString();
        this.mood_name = in.readString();
    }

    public static final Creator<UserMoodBean> CREATOR = new Creator<UserMoodBean>() {
        @Override
        public UserMoodBean createFromParcel(Parcel source) {
            return new UserMoodBean(source);
        }

        @Override
        public UserMoodBean[] newArray(int size) {
            return new UserMoodBean[size];
        }
    };
}
