/*
 * Holds one dog's id, name, grade, three exp values, two image strings and a description, and is
 * Parcelable so it can travel nested in other beans, such as CustomPushBean's typed list and
 * DogMainInfoBean's dog_info. Serialization writes all five strings first and then the four ints,
 * which is not the order the fields are declared in.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DogInfoBean implements Parcelable {

    private String dog_info_id;
    private String name;
    private int grade;
    /**
     * min_exp, max_exp and up_exp are independent ints; nothing here checks that min_exp is not
     * above max_exp.
     */
    private int min_exp;
    private int max_exp;
    private int up_exp;
    private String img;
    private String kennel_img;
    private String desc;

    public String getKennel_img() {
        return kennel_img;
    }

    public void setKennel_img(String kennel_img) {
        this.kennel_img = kennel_img;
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
        // Strings go first (dog_info_id, name, img, kennel_img, desc), then grade, min_exp,
        // max_exp, up_exp; a new field must go in at the same position here and in the Parcel
        // constructor, or every later read shifts.
        dest.writeString(this.dog_info_id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.kennel_img);
        dest.writeString(this.desc);
        dest.writeInt(this.grade);
        dest.writeInt(this.min_exp);
        dest.writeInt(this.max_exp);
        dest.writeInt(this.up_exp);
    }

    public DogInfoBean() {
    }

    /**
     * Mirrors writeToParcel step for step; reading a string where an int was written, or the
     * reverse, misaligns every later value, so the two sequences must always be changed together.
     */
    protected DogInfoBean(Parcel in) {
        this.dog_info_id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.kennel_img = in.readString();
        this.desc = in.readString();
        this.grade = in.readInt();
        this.min_exp = in.readInt();
        this.max_exp = in.readInt();
        this.up_exp = in.readInt();
    }

    public static final Parcelable.Creator<DogInfoBean> CREATOR = new Parcelable.Creator<DogInfoBean>() {
        @Override
        public DogInfoBean createFromParcel(Parcel source) {
            return new DogInfoBean(source);
        }

        @Override
        public DogInfoBean[] newArray(int size) {
            return new DogInfoBean[size];
        }
    };
}
