/*
 * Groups a QuestionParentBean, a list of QuestionChildrenBean, two toast strings and a quit flag
 * into one Parcelable. writeToParcel nests the parent as a Parcelable, writes the children as a
 * typed list using their own writeToParcel, then writes the strings and the flag as a byte. The
 * Parcel constructor reads them back in that same order and rebuilds the list through
 * QuestionChildrenBean.CREATOR.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionBean implements Parcelable {

    private QuestionParentBean parent;
    private List<QuestionChildrenBean> children;
    private String toast_title;
    private String toast_msg;
    private boolean quit;

    public QuestionParentBean getParent() {
        return parent;
    }

    public void setParent(QuestionParentBean parent) {
        this.parent = parent;
    }

    public List<QuestionChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<QuestionChildrenBean> children) {
        this.children = children;
    }

    public String getToast_title() {
        return toast_title;
    }

    public void setToast_title(String toast_title) {
        this.toast_title = toast_title;
    }

    public String getToast_msg() {
        return toast_msg;
    }

    public void setToast_msg(String toast_msg) {
        this.toast_msg = toast_msg;
    }

    public boolean isQuit() {
        return quit;
    }

    public void setQuit(boolean quit) {
        this.quit = quit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the parent's class name ahead of its data, and a null parent is
        // written so that it reads back as null.
        dest.writeParcelable(this.parent, flags);
        // writeTypedList writes the element count and then each child, with no class name per
        // element. A null list is written as count -1 and comes back as null, not as an empty
        // list.
        dest.writeTypedList(this.children);
        dest.writeString(this.toast_title);
        dest.writeString(this.toast_msg);
        dest.writeByte(this.quit ? (byte) 1 : (byte) 0);
    }

    public QuestionBean() {
    }

    protected QuestionBean(Parcel in) {
        this.parent = in.readParcelable(QuestionParentBean.class.getClassLoader());
        // createTypedArrayList uses QuestionChildrenBean.CREATOR for every element, which only
        // works because writeTypedList stored no per-element class names. It returns null for a
        // list written as null.
        this.children = in.createTypedArrayList(QuestionChildrenBean.CREATOR);
        this.toast_title = in.readString();
        this.toast_msg = in.readString();
        this.quit = in.readByte() != 0;
    }

    public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel source) {
            return new QuestionBean(source);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
        }
    };
}
