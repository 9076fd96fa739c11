/*
 * Carries a plant_id, two integer user ids, a status code, a gift_id, an update_user and one
 * nested GiftBean, and can be sent between Android components as a Parcel. writeToParcel flattens
 * the scalar fields first and then delegates the nested GiftBean to its own writeToParcel, and the
 * Parcel constructor reads everything back in that same sequence. The nested GiftBean holds image,
 * sound and price values and follows the same write-then-read pattern. Both classes rely on
 * matching read and write order rather than on field names, so any schema change has to be
 * mirrored in both methods.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlantBean implements Parcelable {

    private String plant_id;
    private int user1;
    private int user2;
    private int status;
    private String gift_id;
    private String update_user;
    /**
     * The nested gift may be null: writeParcelable and readParcelable carry a null through the
     * parcel and return it as null.
     */
    private GiftBean gift;

    public String getPlant_id() {
        return plant_id;
    }

    public void setPlant_id(String plant_id) {
        this.plant_id = plant_id;
    }

    public int getUser1() {
        return user1;
    }

    public void setUser1(int user1) {
        this.user1 = user1;
    }

    public int getUser2() {
        return user2;
    }

    public void setUser2(int user2) {
        this.user2 = user2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.plant_id);
        dest.writeInt(this.user1);
        dest.writeInt(this.user2);
        dest.writeInt(this.status);
        dest.writeString(this.gift_id);
        dest.writeString(this.update_user);
        // writeParcelable records the class name of gift before its contents, so the reader can
        // find GiftBean.CREATOR. The same flags are passed down to the nested write.
        dest.writeParcelable(this.gift, flags);
    }

    public PlantBean() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. An int field that is missing
     * from the data comes back as 0, not as an error.
     */
    protected PlantBean(Parcel in) {
        this.plant_id = in.readString();
        this.user1 = in.readInt();
        this.user2 = in.readInt();
        this.status = in.readInt();
        this.gift_id = in.readString();
        this.update_user = in.readString();
        // The GiftBean class loader is passed so the class name written by writeParcelable can be
        // resolved to GiftBean and its CREATOR.
        this.gift = in.readParcelable(GiftBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name when it unparcels a PlantBean.
     * newArray only allocates a typed array of the requested size, filled with nulls.
     */
    public static final Creator<PlantBean> CREATOR = new Creator<PlantBean>() {
        @Override
        public PlantBean createFromParcel(Parcel source) {
            return new PlantBean(source);
        }

        @Override
        public PlantBean[] newArray(int size) {
            return new PlantBean[size];
        }
    };

    /**
     * A nested data holder for the gift attached to a plant. It is parcelled on its own by
     * writeParcelable on the outer bean, and it also works as a standalone Parcelable.
     */
    public static class GiftBean implements Parcelable {

        private String gift_id;
        private String name;
        private String img;
        private String seed_img;
        private String ripening_img;
        /**
         * gift_price is an int while gift_vip_price is a String, so each of them uses a different
         * Parcel call. Changing either type means changing its write and read calls together.
         */
        private int gift_price;
        private String gift_vip_price;
        private int type;
        private String plant_type;
        private int silver;
        private int is_hot;
        private String update_time;
        private String harvest_voice;

        public String getHarvest_voice() {
            return harvest_voice;
        }

        public void setHarvest_voice(String harvest_voice) {
            this.harvest_voice = harvest_voice;
        }

        public String getGift_vip_price() {
            return gift_vip_price;
        }

        public void setGift_vip_price(String gift_vip_price) {
            this.gift_vip_price = gift_vip_price;
        }

        public String getPlant_type() {
            return plant_type;
        }

        public void setPlant_type(String plant_type) {
            this.plant_type = plant_type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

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

        public int getGift_price() {
            return gift_price;
        }

        public void setGift_price(int gift_price) {
            this.gift_price = gift_price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.gift_id);
            dest.writeString(this.name);
            dest.writeString(this.img);
            dest.writeString(this.seed_img);
            dest.writeString(this.ripening_img);
            dest.writeString(this.harvest_voice);
            dest.writeInt(this.gift_price);
            dest.writeString(this.gift_vip_price);
            dest.writeInt(this.type);
            dest.writeString(this.plant_type);
            dest.writeInt(this.silver);
            dest.writeInt(this.is_hot);
            dest.writeString(this.update_time);
        }

        public GiftBean() {
        }

        /**
         * Mirrors writeToParcel, with harvest_voice read sixth, between ripening_img and
         * gift_price, to match the write sequence.
         */
        protected GiftBean(Parcel in) {
            this.gift_id = in.readString();
            this.name = in.readString();
            this.img = in.readString();
            this.seed_img = in.readString();
            this.ripening_img = in.readString();
            this.harvest_voice = in.readString();
            this.gift_price = in.readInt();
            this.gift_vip_price = in.readString();
            this.type = in.readInt();
            this.plant_type = in.readString();
            this.silver = in.readInt();
            this.is_hot = in.readInt();
            this.update_time = in.readString();
        }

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
