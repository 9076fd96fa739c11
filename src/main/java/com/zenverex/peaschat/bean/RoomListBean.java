/*
 * Carries one room-list entry of six string fields and one int field, and flattens it to and from
 * an Android Parcel. writeToParcel writes the six strings in declaration order and then the int.
 * The protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomListBean implements Parcelable {

    private String user_home_room_id;
    private String room_id;
    private String name;
    private String img;
    private String price;
    private String desc;
    /**
     * A primitive int, so it defaults to 0 when never set and can never be null, unlike the six
     * strings.
     */
    private int bean_num;

    public String getUser_home_room_id() {
        return user_home_room_id;
    }

    public void setUser_home_room_id(String user_home_room_id) {
        this.user_home_room_id = user_home_room_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getBean_num() {
        return bean_num;
    }

    public void setBean_num(int bean_num) {
        this.bean_num = bean_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example: a bean whose name is null and whose bean_num is 3 writes a null-string marker in
     * the third string position and then 3. The reader gets null back for name and 3 for bean_num.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_home_room_id);
        dest.writeString(this.room_id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.price);
        dest.writeString(this.desc);
        dest.writeInt(this.bean_num);
    }

    public RoomListBean() {
    }

    /**
     * Must read exactly six strings before the int. Reading the int earlier would interpret string
     * data as the number and shift every later field.
     */
    protected RoomListBean(Parcel in) {
        this.user_home_room_id = in.readString();
        this.room_id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.price = in.readString();
        this.desc = in.readString();
        this.bean_num = in.readInt();
    }

    /**
     * Android rebuilds instances through this field, and createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RoomListBean> CREATOR = new Parcelable.Creator<RoomListBean>() {
        @Override
        public RoomListBean createFromParcel(Parcel source) {
            return new RoomListBean(source);
        }

        @Override
        public RoomListBean[] newArray(int size) {
            return new RoomListBean[size];
        }
    };
}
