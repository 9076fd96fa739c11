/*
 * Holds two ints, a boolean, two strings and three nested Parcelable objects, and lets the whole
 * set pass between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor are a matched pair that write and read the same fields in the same order. If a field
 * is added, removed or reordered in one of them but not the other, every later value is read from
 * the wrong position. The nested GiftBean follows the same pattern on its own, and each class's
 * CREATOR is what the platform calls to rebuild instances from a Parcel.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DogShopBean implements Parcelable {
    /**
     * gold_num : 10
     * price : 8
     * is_vip : true
     * msg1 : 购买后每日84点
     * msg2 : 购买后每日84点
     * gift : {"gift_id":"1234567891","name":"豌豆苗","update_time":123532464}
     * shit : {"gift_id":"1234567891"}
     * shield : {"gift_id":"1234567891"}
     */

    private int gold_num;
    /**
     * gold_num and price are plain ints with no range checks, so the setters store negatives or
     * zero exactly as given.
     */
    private int price;
    /**
     * Stored as a boolean here, while GiftBean.is_vip is an int flag, so copying a value between
     * the two needs an explicit conversion.
     */
    private boolean is_vip;
    private String msg1;
    private String msg2;
    /**
     * May be null: writeParcelable records a null and readParcelable returns null for it, so an
     * unset nested object survives a round trip as null.
     */
    private GiftBean gift;
    /**
     * shit and shield share one type, so only the order of writes and reads tells them apart in
     * the parcel; swapping their lines in just one method silently exchanges them.
     */
    private ShitShieldBean shit;
    private ShitShieldBean shield;

    public int getGold_num() {
        return gold_num;
    }

    public void setGold_num(int gold_num) {
        this.gold_num = gold_num;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public ShitShieldBean getShit() {
        return shit;
    }

    public void setShit(ShitShieldBean shit) {
        this.shit = shit;
    }

    public ShitShieldBean getShield() {
        return shield;
    }

    public void setShield(ShitShieldBean shield) {
        this.shield = shield;
    }


    /**
     * Returns 0 because none of the written contents carry special markers such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout of the parcel: gold_num, price, is_vip, msg1, msg2, gift,
        // shit, shield.
        dest.writeInt(this.gold_num);
        dest.writeInt(this.price);
        // The flag is written as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.is_vip ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg1);
        dest.writeString(this.msg2);
        // The caller's flags are passed unchanged to each nested object's own writeToParcel.
        dest.writeParcelable(this.gift, flags);
        dest.writeParcelable(this.shit, flags);
        dest.writeParcelable(this.shield, flags);
    }

    public DogShopBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Being protected, the constructor is reached
     * from outside through CREATOR, while subclasses can still chain to it.
     */
    protected DogShopBean(Parcel in) {
        this.gold_num = in.readInt();
        this.price = in.readInt();
        // Any non-zero byte counts as true, so a stored 1 reads back as true and a stored 0 as
        // false.
        this.is_vip = in.readByte() != 0;
        this.msg1 = in.readString();
        this.msg2 = in.readString();
        // The expected type's class loader is supplied so the platform can resolve the class name
        // stored with the nested object.
        this.gift = in.readParcelable(GiftBean.class.getClassLoader());
        this.shit = in.readParcelable(ShitShieldBean.class.getClassLoader());
        this.shield = in.readParcelable(ShitShieldBean.class.getClassLoader());
    }

    /**
     * This static field must be named CREATOR; the platform looks it up by reflection to rebuild
     * single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DogShopBean> CREATOR = new Parcelable.Creator<DogShopBean>() {
        @Override
        public DogShopBean createFromParcel(Parcel source) {
            return new DogShopBean(source);
        }

        @Override
        public DogShopBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, ready for the caller
            // to fill.
            return new DogShopBean[size];
        }
    };

    /**
     * A self-contained Parcelable holding one item's id, name, image and voice strings, two int
     * prices and several int flags, which lets DogShopBean embed it through writeParcelable.
     */
    public static class GiftBean implements Parcelable {
        /**
         * gift_id : 1234567891
         * name : 豌豆苗
         * update_time : 123532464
         */

        private String gift_id;
        private String name;
        private String img;
        private String seed_img;//种子图片
        private String ripening_img;//成熟图片
        private String harvest_voice;//豌豆苗收获语音播报
        /**
         * The prices are ints here, unlike the String prices in GiftsBean.
         */
        private int gift_price;
        private int gift_vip_price;
        /**
         * type, plant_type, is_vip and is_hot are plain ints with no validation, so values outside
         * the codes noted beside them are stored as given.
         */
        private int type;//狗屎 1 盾牌 2
        private int plant_type;//1-植物 2-非植物
        private int is_vip;//是否仅 VIP 用户可售卖 0-否，1-是
        private int silver;//银币数量
        private int is_hot;//是否热门礼物 0-否，1-是
        /**
         * An int can hold values up to 2147483647, so any larger numeric value cannot be held
         * here.
         */
        private int update_time;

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

        public String getSeed_img() {
            return seed_img;
        }

        public void setSeed_img(String seed_img) {
            this.seed_img = seed_img;
        }

        public String getRipening_img() {
            return ripening_img;
        }

        public void setRipening_img(String ripening_img) {
            this.ripening_img = ripening_img;
        }

        public String getHarvest_voice() {
            return harvest_voice;
        }

        public void setHarvest_voice(String harvest_voice) {
            this.harvest_voice = harvest_voice;
        }

        public int getGift_price() {
            return gift_price;
        }

        public void setGift_price(int gift_price) {
            this.gift_price = gift_price;
        }

        public int getGift_vip_price() {
            return gift_vip_price;
        }

        public void setGift_vip_price(int gift_vip_price) {
            this.gift_vip_price = gift_vip_price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPlant_type() {
            return plant_type;
        }

        public void setPlant_type(int plant_type) {
            this.plant_type = plant_type;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getSilver() {
            return silver;
        }

        public void setSilver(int silver) {
            this.silver = silver;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings are written first, then eight ints, and the Parcel constructor below
            // reads them in the same sequence.
            dest.writeString(this.gift_id);
            dest.writeString(this.name);
            dest.writeString(this.img);
            dest.writeString(this.seed_img);
            dest.writeString(this.ripening_img);
            dest.writeString(this.harvest_voice);
            dest.writeInt(this.gift_price);
            dest.writeInt(this.gift_vip_price);
            dest.writeInt(this.type);
            dest.writeInt(this.plant_type);
            dest.writeInt(this.is_vip);
            dest.writeInt(this.silver);
            dest.writeInt(this.is_hot);
            dest.writeInt(this.update_time);
        }

        public GiftBean() {
        }

        /**
         * Mirrors writeToParcel field for field. Reading an int where a string was written would
         * misalign every later field.
         */
        protected GiftBean(Parcel in) {
            this.gift_id = in.readString();
            this.name = in.readString();
            this.img = in.readString();
            this.seed_img = in.readString();
            this.ripening_img = in.readString();
            this.harvest_voice = in.readString();
            this.gift_price = in.readInt();
            this.gift_vip_price = in.readInt();
            this.type = in.readInt();
            this.plant_type = in.readInt();
            this.is_vip = in.readInt();
            this.silver = in.readInt();
            this.is_hot = in.readInt();
            this.update_time = in.readInt();
        }

        /**
         * The unqualified Creator resolves to Parcelable.Creator because GiftBean implements
         * Parcelable.
         */
        public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
            @Override
            public GiftBean createFromParcel(Parcel source) {
                return new GiftBean(source);
            }

            @Override
            public GiftBean[] newArray(int size) {
                return new GiftBean[size];
            }
        };
    }

}
