package com.microquation.linkedme.android.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Stand-in for LinkedME's LinkProperties (not served here): the data of the deep link that opened
 * the app, passed to it as the "lmLinkProperties" extra.
 */
public class LinkProperties implements Parcelable {

    private String channel;
    private HashMap<String, String> controlParams;
    private String lmLink;
    private boolean lmNewUser;

    /**
     * In this stub only a Parcel can build one, while LinkedME's class also has a public
     * constructor and setters.
     */
    private LinkProperties(Parcel in) {
        channel = in.readString();
        controlParams = (HashMap<String, String>) in.readSerializable();
        lmLink = in.readString();
        lmNewUser = in.readInt() != 0;
    }

    public static final Creator<LinkProperties> CREATOR = new Creator<LinkProperties>() {
        @Override
        public LinkProperties createFromParcel(Parcel source) {
            return new LinkProperties(source);
        }

        @Override
        public LinkProperties[] newArray(int size) {
            return new LinkProperties[size];
        }
    };

    public String getChannel() {
        return channel;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }

    public String getLMLink() {
        return lmLink;
    }

    public boolean isLMNewUser() {
        return lmNewUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeSerializable(controlParams);
        dest.writeString(lmLink);
        dest.writeInt(lmNewUser ? 1 : 0);
    }
}
