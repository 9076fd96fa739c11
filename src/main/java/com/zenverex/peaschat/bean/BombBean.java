/*
 * Stores one bomb item's id, name, image, sound and coin value, and implements Parcelable by
 * writing and reading its five strings in one fixed order.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BombBean implements Parcelable {

    /**
     * gift_id: 爆炸弹道具ID
     * name: 炸弹名
     * img: 爆炸表情
     * harvest_voice: 播放金币音效
     * num: 价值金币数
     */

    private String gift_id;
    private String name;
    private String img;
    private String harvest_voice;
    /**
     * num is a String, so any sum or comparison with it needs the caller to convert it to a number
     * first.
     */
    private String num;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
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

    public String getHarvest_voice() {
        return harvest_voice;
    }

    public void setHarvest_voice(String harvest_voice) {
        this.harvest_voice = harvest_voice;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * The write order is gift_id, name, img, harvest_voice, num. The Parcel constructor must read
     * the same sequence, because all five values share one type and a mismatch would go
     * undetected.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gift_id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.harvest_voice);
        dest.writeString(this.num);
    }

    public BombBean() {
    }

    protected BombBean(Parcel in) {
        this.gift_id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.harvest_voice = in.readString();
        this.num = in.readString();
    }

    /**
     * This public static CREATOR lets the platform rebuild BombBean from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<BombBean> CREATOR = new Parcelable.Creator<BombBean>() {
        @Override
        public BombBean createFromParcel(Parcel source) {
            return new BombBean(source);
        }

        @Override
        public BombBean[] newArray(int size) {
            return new BombBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
