/*
 * Abstract callback that fills a dialog's views, made Parcelable though it writes nothing to the
 * Parcel.
 */
package com.xg.xroot.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewConvertListener implements Parcelable {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    protected ViewConvertListener() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclass state is not written, so an instance rebuilt by CREATOR carries none of it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    private ViewConvertListener(Parcel in) {

    }

    public static final Parcelable.Creator<ViewConvertListener> CREATOR = new Parcelable.Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel source) {
            // The rebuilt listener is an anonymous subclass with an empty convertView, so it
            // leaves the views as inflated.
            return new ViewConvertListener(source) {
                @Override
                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };
}
