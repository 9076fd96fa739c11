/*
 * Holds version-update details: a latest flag, download address, text content, latest version,
 * update comment and image, file size and update type. It is Parcelable so it can be handed
 * between components. writeToParcel and the Parcel constructor both follow the order is_latest,
 * download_url, content, latest_version, update_comment, update_image, size, update_type. Any
 * field added, removed or moved on one side must be mirrored on the other.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionBean implements Parcelable {
    /**
     * 是否为最新版本
     */
    private boolean is_latest;
    /**
     * 下载地址
     */
    private String download_url;
    /**
     * 内容
     */
    private String content;
    private String latest_version;
    private String update_comment;
    private String update_image;
    /**
     * 文件大小
     */
    private int size;
    /**
     * 更新类型
     */
    private int update_type;

    public String getUpdate_comment() {
        return update_comment;
    }

    public void setUpdate_comment(String update_comment) {
        this.update_comment = update_comment;
    }

    public String getUpdate_image() {
        return update_image;
    }

    public void setUpdate_image(String update_image) {
        this.update_image = update_image;
    }

    public int getUpdate_type() {
        return update_type;
    }

    public void setUpdate_type(int update_type) {
        this.update_type = update_type;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public boolean isIs_latest() {
        return is_latest;
    }

    public void setIs_latest(boolean is_latest) {
        this.is_latest = is_latest;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        // Returns 0 since nothing written needs special handling such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // is_latest is sent as a single byte, 1 for true and 0 for false, and comes back as true
        // for any nonzero byte.
        dest.writeByte(this.is_latest ? (byte) 1 : (byte) 0);
        dest.writeString(this.download_url);
        dest.writeString(this.content);
        dest.writeString(this.latest_version);
        dest.writeString(this.update_comment);
        dest.writeString(this.update_image);
        // The two ints follow all five strings, and the constructor reads them last in the same
        // order: size, then update_type.
        dest.writeInt(this.size);
        dest.writeInt(this.update_type);
    }

    public VersionBean() {
    }

    /**
     * Reads each field at the position writeToParcel used. Reading out of order silently puts
     * values into the wrong fields.
     */
    protected VersionBean(Parcel in) {
        this.is_latest = in.readByte() != 0;
        this.download_url = in.readString();
        this.content = in.readString();
        this.latest_version = in.readString();
        this.update_comment = in.readString();
        this.update_image = in.readString();
        this.size = in.readInt();
        this.update_type = in.readInt();
    }

    /**
     * The static CREATOR the Parcelable contract needs so the framework can rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel source) {
            return new VersionBean(source);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };
}
