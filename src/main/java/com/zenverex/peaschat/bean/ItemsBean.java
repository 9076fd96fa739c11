/*
 * Holds one privilege entry's title, text and icon address, and is Parcelable. The three strings
 * are written and read in the order title, content, filename.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员特权；filename 为图标地址
 */
public class ItemsBean implements Parcelable {

    private String title;
    private String content;
    private String filename;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads these strings back in the same order. Any new field must be added
        // at matching positions in both places.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.filename);
    }

    public ItemsBean() {
    }

    protected ItemsBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.filename = in.readString();
    }

    /**
     * CREATOR is the static hook Android uses to rebuild ItemsBean objects from a Parcel.
     */
    public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
        @Override
        public ItemsBean createFromParcel(Parcel source) {
            return new ItemsBean(source);
        }

        @Override
        public ItemsBean[] newArray(int size) {
            return new ItemsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
