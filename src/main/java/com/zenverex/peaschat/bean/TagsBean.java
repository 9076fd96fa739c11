/*
 * Pairs a tag id with its text and parcels both as two strings. The Parcel constructor reads
 * tag_id first and content second, matching writeToParcel.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TagsBean implements Parcelable {
    private String tag_id;
    private String content;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null tag_id or content is written as a null string and reads back as null. Code that
        // calls the getters after unparcelling must still allow for null.
        dest.writeString(this.tag_id);
        dest.writeString(this.content);
    }


    public TagsBean() {
    }

    protected TagsBean(Parcel in) {
        this.tag_id = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<TagsBean> CREATOR = new Parcelable.Creator<TagsBean>() {
        @Override
        public TagsBean createFromParcel(Parcel source) {
            return new TagsBean(source);
        }

        @Override
        public TagsBean[] newArray(int size) {
            return new TagsBean[size];
        }
    };
}
