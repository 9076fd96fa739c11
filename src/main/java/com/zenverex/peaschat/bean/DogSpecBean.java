/*
 * Holds an id, a name, an int grade, description and image strings and three int experience
 * values, and passes them between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor must keep the same field order, with strings and ints interleaved
 * as declared. CREATOR is the hook the platform calls to rebuild an instance or an array.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DogSpecBean implements Parcelable {
    /**
     * dog_info_id : 1234567891
     * name : xx狗狗
     * grade : 10
     * desc : 现在开始，你的狗狗正在解锁全新外观，以及个性动作！现在开始，你的狗狗正在解锁全新外观，以及个性动作！文字1图片1
     * min_exp : 1234567
     * max_exp : 1234567897
     * up_exp : 1234567
     */

    private String dog_info_id;
    private String name;
    private int grade;//狗狗等级
    private String desc;
    private String img;
    /**
     * min_exp, max_exp and up_exp are ints, so they can hold values only up to 2147483647. The
     * header's max_exp sample of 1234567897 still fits within that limit.
     */
    private int min_exp;
    private int max_exp;
    private int up_exp;

    public String getDog_info_id() {
        return dog_info_id;
    }

    public void setDog_info_id(String dog_info_id) {
        this.dog_info_id = dog_info_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getMin_exp() {
        return min_exp;
    }

    public void setMin_exp(int min_exp) {
        this.min_exp = min_exp;
    }

    public int getMax_exp() {
        return max_exp;
    }

    public void setMax_exp(int max_exp) {
        this.max_exp = max_exp;
    }

    public int getUp_exp() {
        return up_exp;
    }

    public void setUp_exp(int up_exp) {
        this.up_exp = up_exp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a mixed sequence: string, string, int, string, string, int, int,
        // int.
        dest.writeString(this.dog_info_id);
        dest.writeString(this.name);
        dest.writeInt(this.grade);
        dest.writeString(this.desc);
        dest.writeString(this.img);
        dest.writeInt(this.min_exp);
        dest.writeInt(this.max_exp);
        dest.writeInt(this.up_exp);
    }

    public DogSpecBean() {
    }

    /**
     * Reads in the same sequence writeToParcel writes; moving any line in only one of the two
     * methods shifts every later value.
     */
    protected DogSpecBean(Parcel in) {
        this.dog_info_id = in.readString();
        this.name = in.readString();
        this.grade = in.readInt();
        this.desc = in.readString();
        this.img = in.readString();
        this.min_exp = in.readInt();
        this.max_exp = in.readInt();
        this.up_exp = in.readInt();
    }

    /**
     * Looked up by name through reflection; newArray returns an array of nulls of the given
     * length.
     */
    public static final Parcelable.Creator<DogSpecBean> CREATOR = new Parcelable.Creator<DogSpecBean>() {
        @Override
        public DogSpecBean createFromParcel(Parcel source) {
            return new DogSpecBean(source);
        }

        @Override
        public DogSpecBean[] newArray(int size) {
            return new DogSpecBean[size];
        }
    };
}
