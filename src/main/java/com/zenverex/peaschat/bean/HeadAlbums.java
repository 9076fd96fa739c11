/*
 * Describes one album picture entry that can point at a local File or at server fields such as url
 * and album_id, and it can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * protected Parcel constructor move the same eight fields in the same order, and CREATOR builds
 * instances from a Parcel through that constructor.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class HeadAlbums implements Parcelable {

    private File chooseFile;        //本地文件
    private int showType;
    private String album_id;
    private String user_id;
    private int type;
    private String url;
    private int status;
    private int order;    //顺序

    /**
     * Sets only the file and showType; every other field keeps its default of null or 0 until a
     * setter is called.
     */
    public HeadAlbums(File chooseFile, int showType) {
        this.chooseFile = chooseFile;
        this.showType = showType;
    }

    /**
     * Leaves chooseFile null, so writeToParcel then writes a null Serializable and the Parcel
     * constructor reads it back as null.
     */
    public HeadAlbums(int showType) {
        this.showType = showType;
    }

    public File getChooseFile() {
        return chooseFile;
    }

    public void setChooseFile(File chooseFile) {
        this.chooseFile = chooseFile;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "HeadAlbums{" +
                "chooseFile=" + chooseFile +
                ", showType=" + showType +
                ", album_id='" + album_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", status=" + status +
                ", order=" + order +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in the Parcel constructor exactly; swapping two
        // writes of the same kind, such as the ints type and status, would silently give each
        // field the other's value on the reading side.
        dest.writeSerializable(this.chooseFile);
        dest.writeInt(this.showType);
        dest.writeString(this.album_id);
        dest.writeString(this.user_id);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.status);
        dest.writeInt(this.order);
    }

    protected HeadAlbums(Parcel in) {
        // The cast holds because writeToParcel stored a File through writeSerializable.
        this.chooseFile = (File) in.readSerializable();
        this.showType = in.readInt();
        this.album_id = in.readString();
        this.user_id = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        this.status = in.readInt();
        this.order = in.readInt();
    }

    /**
     * CREATOR is required by the Parcelable contract, and newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<HeadAlbums> CREATOR = new Parcelable.Creator<HeadAlbums>() {
        @Override
        public HeadAlbums createFromParcel(Parcel source) {
            return new HeadAlbums(source);
        }

        @Override
        public HeadAlbums[] newArray(int size) {
            return new HeadAlbums[size];
        }
    };
}
