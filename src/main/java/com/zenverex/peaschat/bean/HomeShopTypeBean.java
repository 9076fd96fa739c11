/*
 * Describes one item with ids, a name and a list of ShopGearBean images, and makes it Parcelable.
 * The Strings go into the Parcel first and the image list last, and the Parcel constructor
 * rebuilds the list through ShopGearBean.CREATOR, so ShopGearBean must itself be Parcelable.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeShopTypeBean implements Parcelable {

    private String id;
    private String user_home_room_id;
    private String furniture_id;
    private String furniture_img_id;
    private String name;
    /**
     * The image list is stored by reference, and getImages returns that same list, so changing it
     * changes this bean.
     */
    private List<ShopGearBean> images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_home_room_id() {
        return user_home_room_id;
    }

    public void setUser_home_room_id(String user_home_room_id) {
        this.user_home_room_id = user_home_room_id;
    }

    public String getFurniture_id() {
        return furniture_id;
    }

    public void setFurniture_id(String furniture_id) {
        this.furniture_id = furniture_id;
    }

    public String getFurniture_img_id() {
        return furniture_img_id;
    }

    public void setFurniture_img_id(String furniture_img_id) {
        this.furniture_img_id = furniture_img_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShopGearBean> getImages() {
        return images;
    }

    public void setImages(List<ShopGearBean> images) {
        this.images = images;
    }

    public HomeShopTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.user_home_room_id);
        dest.writeString(this.furniture_id);
        dest.writeString(this.furniture_img_id);
        dest.writeString(this.name);
        // writeTypedList writes the list size followed by each element, or -1 for a null list; it
        // must stay after name to match the reading order.
        dest.writeTypedList(this.images);
    }

    protected HomeShopTypeBean(Parcel in) {
        this.id = in.readString();
        this.user_home_room_id = in.readString();
        this.furniture_id = in.readString();
        this.furniture_img_id = in.readString();
        this.name = in.readString();
        // createTypedArrayList returns a new ArrayList built with ShopGearBean.CREATOR, or null if
        // -1 was written; an empty list comes back empty, not null.
        this.images = in.createTypedArrayList(ShopGearBean.CREATOR);
    }

    public static final Parcelable.Creator<HomeShopTypeBean> CREATOR = new Parcelable.Creator<HomeShopTypeBean>() {
        @Override
        public HomeShopTypeBean createFromParcel(Parcel source) {
            return new HomeShopTypeBean(source);
        }

        @Override
        public HomeShopTypeBean[] newArray(int size) {
            return new HomeShopTypeBean[size];
        }
    };
}
