/*
 * Holds a title, content text, two button labels and an int biz_id, and is Parcelable; ConfigsBean
 * embeds it as its alert field. Setters and getters pass values through unchanged.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertBean implements Parcelable {

    /**
     * title : string
     * content : string/number
     * left_button : string
     * right_button : string
     * biz_id : 0
     */

    private String title;
    /**
     * content is held as a String, so numeric content is stored and returned as text.
     */
    private String content;
    private String left_button;
    private String right_button;
    private int biz_id;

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

    public String getLeft_button() {
        return left_button;
    }

    public void setLeft_button(String left_button) {
        this.left_button = left_button;
    }

    public String getRight_button() {
        return right_button;
    }

    public void setRight_button(String right_button) {
        this.right_button = right_button;
    }

    public int getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(int biz_id) {
        this.biz_id = biz_id;
    }

    /**
     * The four strings go first and biz_id last; the Parcel constructor reads in the same order,
     * and an unset biz_id travels as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.left_button);
        dest.writeString(this.right_button);
        dest.writeInt(this.biz_id);
    }

    public AlertBean() {
    }

    protected AlertBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.left_button = in.readString();
        this.right_button = in.readString();
        this.biz_id = in.readInt();
    }

    /**
     * CREATOR is the public static field the platform uses to rebuild AlertBean; it delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<AlertBean> CREATOR = new Parcelable.Creator<AlertBean>() {
        @Override
        public AlertBean createFromParcel(Parcel source) {
            return new AlertBean(source);
        }

        @Override
        public AlertBean[] newArray(int size) {
            return new AlertBean[size];
        }
    };

    /**
     * No file descriptors are held, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
