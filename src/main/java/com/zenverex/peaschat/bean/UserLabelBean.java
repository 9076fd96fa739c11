/*
 * Holds a label id and label name and makes the pair Parcelable so it can travel in a Bundle or
 * Intent. writeToParcel writes label_id then label_name, and the Parcel constructor reads them
 * back in that same order. Swapping the order on one side only would swap the two values.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLabelBean implements Parcelable {
    private String label_id;
    private String label_name;

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label_id);
        dest.writeString(this.label_name);
    }

    public UserLabelBean() {
    }

    protected UserLabelBean(Parcel in) {
        this.label_id = in.readString();
        this.label_name = in.readString();
    }

    /**
     * The framework uses this static CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<UserLabelBean> CREATOR = new Creator<UserLabelBean>() {
        @Override
        public UserLabelBean createFromParcel(Parcel source) {
            return new UserLabelBean(source);
        }

        @Override
        public UserLabelBean[] newArray(int size) {
            return new UserLabelBean[size];
        }
    };
}
