/*
 * Holds a question_id, title and icon as strings and parcels them in that order. QuestionBean
 * writes a list of these with writeTypedList, so this class's write and read pair is also used for
 * each list element.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionChildrenBean implements Parcelable {

    private String question_id;
    private String title;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question_id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
    }

    public QuestionChildrenBean() {
    }

    protected QuestionChildrenBean(Parcel in) {
        this.question_id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
    }

    /**
     * QuestionBean passes this CREATOR straight to createTypedArrayList to rebuild each child, so
     * it must stay public and static.
     */
    public static final Creator<QuestionChildrenBean> CREATOR = new Creator<QuestionChildrenBean>() {
        @Override
        public QuestionChildrenBean createFromParcel(Parcel source) {
            return new QuestionChildrenBean(source);
        }

        @Override
        public QuestionChildrenBean[] newArray(int size) {
            return new QuestionChildrenBean[size];
        }
    };
}
