/*
 * Holds a push payload made of three strings, a bonus flag and a list of DogInfoBean entries, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and Android uses the CREATOR field to
 * rebuild instances from a Parcel.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomPushBean implements Parcelable {

    private String alter_type;
    private String button_content;
    private String button_url;
    private boolean is_bonus;
    /**
     * Serialized with writeTypedList, so each element is written through DogInfoBean's own
     * writeToParcel; a null list is written as length -1 and comes back as null, not as an empty
     * list.
     */
    private List<DogInfoBean> dogs;

    public String getAlter_type() {
        return alter_type;
    }

    public void setAlter_type(String alter_type) {
        this.alter_type = alter_type;
    }

    public String getButton_content() {
        return button_content;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public String getButton_url() {
        return button_url;
    }

    public void setButton_url(String button_url) {
        this.button_url = button_url;
    }

    public boolean isIs_bonus() {
        return is_bonus;
    }

    public void setIs_bonus(boolean is_bonus) {
        this.is_bonus = is_bonus;
    }

    public List<DogInfoBean> getDogs() {
        return dogs;
    }

    public void setDogs(List<DogInfoBean> dogs) {
        this.dogs = dogs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alter_type);
        dest.writeString(this.button_content);
        dest.writeString(this.button_url);
        // The flag travels as a single byte, 1 for true and 0 for false, and the constructor's !=
        // 0 test turns it back into a boolean.
        dest.writeByte(this.is_bonus ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.dogs);
    }

    public CustomPushBean() {
    }

    protected CustomPushBean(Parcel in) {
        this.alter_type = in.readString();
        this.button_content = in.readString();
        this.button_url = in.readString();
        this.is_bonus = in.readByte() != 0;
        this.dogs = in.createTypedArrayList(DogInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<CustomPushBean> CREATOR = new Parcelable.Creator<CustomPushBean>() {
        @Override
        public CustomPushBean createFromParcel(Parcel source) {
            return new CustomPushBean(source);
        }

        @Override
        public CustomPushBean[] newArray(int size) {
            return new CustomPushBean[size];
        }
    };
}
