/*
 * Holds a question's id, title, two descriptions and icon as strings. It implements Parcelable so
 * the object can be put into an Intent or Bundle and rebuilt on the other side. writeToParcel and
 * the Parcel constructor must keep the same field order, and CREATOR is the entry point Android
 * uses to rebuild the object.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The question itself, part of QuestionBean.
 */
public class QuestionParentBean implements Parcelable {

    private String question_id;
    private String title;
    private String desc1;
    private String desc2;
    private String icon;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in a fixed order: question_id, title, desc1, desc2, icon. The
        // Parcel constructor reads them back in that same order. Adding, removing or reordering a
        // field on only one side shifts every value after it into the wrong field.
        dest.writeString(this.question_id);
        dest.writeString(this.title);
        dest.writeString(this.desc1);
        dest.writeString(this.desc2);
        dest.writeString(this.icon);
    }

    /**
     * Kept next to the Parcel constructor so the class can still be built empty and filled through
     * its setters.
     */
    public QuestionParentBean() {
    }

    protected QuestionParentBean(Parcel in) {
        this.question_id = in.readString();
        this.title = in.readString();
        this.desc1 = in.readString();
        this.desc2 = in.readString();
        this.icon = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling, so removing or renaming it
     * makes reading the object fail.
     */
    public static final Creator<QuestionParentBean> CREATOR = new Creator<QuestionParentBean>() {
        @Override
        public QuestionParentBean createFromParcel(Parcel source) {
            return new QuestionParentBean(source);
        }

        @Override
        public QuestionParentBean[] newArray(int size) {
            // Returns an array of null slots of the requested size.
            return new QuestionParentBean[size];
        }
    };
}
