/*
 * Holds one room record, made of three string identifiers and a nested holder of 44
 * HomeDecorateBean slots, and lets the whole record be flattened into an Android Parcel and
 * rebuilt from it. The outer writeToParcel writes the three strings and then hands the nested
 * FurnitureBean to writeParcelable, which runs the holder's own writeToParcel inline in the same
 * Parcel. Reading goes through each CREATOR into a protected Parcel constructor, and that
 * constructor must consume values in exactly the order they were written. The getters and setters
 * store and return references with no checks, so any field may be null.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each Parcelable needs three things, all defined here for this class and again for FurnitureBean:
 * writeToParcel, describeContents and a public static field named CREATOR.
 */
public class RoomBean implements Parcelable {

    /**
     * First value in the Parcel layout. writeString and readString both carry null, so a null id
     * stays null after a round trip.
     */
    private String user_home_room_id;
    /**
     * Second value in the Parcel layout. It sits between two other strings, so a swapped read
     * would go unnoticed.
     */
    private String user_home_id;
    /**
     * Third value in the Parcel layout, and the last plain string before the nested holder.
     */
    private String room_id;
    /**
     * Written last through writeParcelable, so its layout is decided by
     * FurnitureBean.writeToParcel. A null here is written as a null marker and read back as null.
     */
    private FurnitureBean furniture;

    /**
     * Returns the stored reference as is, with no null check or default value.
     */
    public String getUser_home_room_id() {
        return user_home_room_id;
    }

    /**
     * Stores whatever is passed, including null or an empty string. No format is checked, and
     * writeToParcel later writes the value unchanged.
     */
    public void setUser_home_room_id(String user_home_room_id) {
        this.user_home_room_id = user_home_room_id;
    }

    public String getUser_home_id() {
        return user_home_id;
    }

    public void setUser_home_id(String user_home_id) {
        this.user_home_id = user_home_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Returns the same FurnitureBean instance this object holds, so changing slots through the
     * returned object also changes this RoomBean.
     */
    public FurnitureBean getFurniture() {
        return furniture;
    }

    /**
     * Replaces the whole holder at once. After passing null, getFurniture returns null and
     * writeToParcel writes a null marker for it.
     */
    public void setFurniture(FurnitureBean furniture) {
        this.furniture = furniture;
    }

    /**
     * A fixed set of 44 HomeDecorateBean references, one named field per slot, with no array or
     * map behind them. Each slot has its own getter and setter, and the Parcel code handles the
     * slots one by one in numeric order.
     */
    public static class FurnitureBean implements Parcelable{

        /**
         * Each slot holds a HomeDecorateBean or null, and no slot depends on another. The number
         * after f_ matches the slot's position in the Parcel sequence, from 1 to 44.
         */
        private HomeDecorateBean f_1;
        private HomeDecorateBean f_2;
        private HomeDecorateBean f_3;
        private HomeDecorateBean f_4;
        private HomeDecorateBean f_5;
        private HomeDecorateBean f_6;
        private HomeDecorateBean f_7;
        private HomeDecorateBean f_8;
        private HomeDecorateBean f_9;
        private HomeDecorateBean f_10;
        private HomeDecorateBean f_11;
        private HomeDecorateBean f_12;
        private HomeDecorateBean f_13;
        private HomeDecorateBean f_14;
        private HomeDecorateBean f_15;
        private HomeDecorateBean f_16;
        private HomeDecorateBean f_17;
        private HomeDecorateBean f_18;
        private HomeDecorateBean f_19;
        private HomeDecorateBean f_20;
        private HomeDecorateBean f_21;
        private HomeDecorateBean f_22;
        private HomeDecorateBean f_23;
        private HomeDecorateBean f_24;
        private HomeDecorateBean f_25;
        private HomeDecorateBean f_26;
        private HomeDecorateBean f_27;
        private HomeDecorateBean f_28;
        private HomeDecorateBean f_29;
        private HomeDecorateBean f_30;
        private HomeDecorateBean f_31;
        private HomeDecorateBean f_32;
        private HomeDecorateBean f_33;
        private HomeDecorateBean f_34;
        private HomeDecorateBean f_35;
        private HomeDecorateBean f_36;
        private HomeDecorateBean f_37;
        private HomeDecorateBean f_38;
        private HomeDecorateBean f_39;
        private HomeDecorateBean f_40;
        private HomeDecorateBean f_41;
        private HomeDecorateBean f_42;
        private HomeDecorateBean f_43;
        /**
         * Last slot. A new slot would have to be added to writeToParcel and to the Parcel
         * constructor at the same position, or every later read shifts by one.
         */
        private HomeDecorateBean f_44;

        /**
         * The getters return the stored slot reference, so edits made through it show up in this
         * holder and in whatever is parcelled next.
         */
        public HomeDecorateBean getF_1() {
            return f_1;
        }

        /**
         * The setters accept null, which simply empties that slot. writeToParcel still writes a
         * marker for an empty slot, so later slots keep their positions.
         */
        public void setF_1(HomeDecorateBean f_1) {
            this.f_1 = f_1;
        }

        public HomeDecorateBean getF_2() {
            return f_2;
        }

        public void setF_2(HomeDecorateBean f_2) {
            this.f_2 = f_2;
        }

        public HomeDecorateBean getF_3() {
            return f_3;
        }

        public void setF_3(HomeDecorateBean f_3) {
            this.f_3 = f_3;
        }

        public HomeDecorateBean getF_4() {
            return f_4;
        }

        public void setF_4(HomeDecorateBean f_4) {
            this.f_4 = f_4;
        }

        public HomeDecorateBean getF_5() {
            return f_5;
        }

        public void setF_5(HomeDecorateBean f_5) {
            this.f_5 = f_5;
        }

        public HomeDecorateBean getF_6() {
            return f_6;
        }

        public void setF_6(HomeDecorateBean f_6) {
            this.f_6 = f_6;
        }

        public HomeDecorateBean getF_7() {
            return f_7;
        }

        public void setF_7(HomeDecorateBean f_7) {
            this.f_7 = f_7;
        }

        public HomeDecorateBean getF_8() {
            return f_8;
        }

        public void setF_8(HomeDecorateBean f_8) {
            this.f_8 = f_8;
        }

        public HomeDecorateBean getF_9() {
            return f_9;
        }

        public void setF_9(HomeDecorateBean f_9) {
            this.f_9 = f_9;
        }

        public HomeDecorateBean getF_10() {
            return f_10;
        }

        public void setF_10(HomeDecorateBean f_10) {
            this.f_10 = f_10;
        }

        public HomeDecorateBean getF_11() {
            return f_11;
        }

        public void setF_11(HomeDecorateBean f_11) {
            this.f_11 = f_11;
        }

        public HomeDecorateBean getF_12() {
            return f_12;
        }

        public void setF_12(HomeDecorateBean f_12) {
            this.f_12 = f_12;
        }

        public HomeDecorateBean getF_13() {
            return f_13;
        }

        public void setF_13(HomeDecorateBean f_13) {
            this.f_13 = f_13;
        }

        public HomeDecorateBean getF_14() {
            return f_14;
        }

        public void setF_14(HomeDecorateBean f_14) {
            this.f_14 = f_14;
        }

        public HomeDecorateBean getF_15() {
            return f_15;
        }

        public void setF_15(HomeDecorateBean f_15) {
            this.f_15 = f_15;
        }

        public HomeDecorateBean getF_16() {
            return f_16;
        }

        public void setF_16(HomeDecorateBean f_16) {
            this.f_16 = f_16;
        }

        public HomeDecorateBean getF_17() {
            return f_17;
        }

        public void setF_17(HomeDecorateBean f_17) {
            this.f_17 = f_17;
        }

        public HomeDecorateBean getF_18() {
            return f_18;
        }

        public void setF_18(HomeDecorateBean f_18) {
            this.f_18 = f_18;
        }

        public HomeDecorateBean getF_19() {
            return f_19;
        }

        public void setF_19(HomeDecorateBean f_19) {
            this.f_19 = f_19;
        }

        public HomeDecorateBean getF_20() {
            return f_20;
        }

        public void setF_20(HomeDecorateBean f_20) {
            this.f_20 = f_20;
        }

        public HomeDecorateBean getF_21() {
            return f_21;
        }

        public void setF_21(HomeDecorateBean f_21) {
            this.f_21 = f_21;
        }

        public HomeDecorateBean getF_22() {
            return f_22;
        }

        public void setF_22(HomeDecorateBean f_22) {
            this.f_22 = f_22;
        }

        public HomeDecorateBean getF_23() {
            return f_23;
        }

        public void setF_23(HomeDecorateBean f_23) {
            this.f_23 = f_23;
        }

        public HomeDecorateBean getF_24() {
            return f_24;
        }

        public void setF_24(HomeDecorateBean f_24) {
            this.f_24 = f_24;
        }

        public HomeDecorateBean getF_25() {
            return f_25;
        }

        public void setF_25(HomeDecorateBean f_25) {
            this.f_25 = f_25;
        }

        public HomeDecorateBean getF_26() {
            return f_26;
        }

        public void setF_26(HomeDecorateBean f_26) {
            this.f_26 = f_26;
        }

        public HomeDecorateBean getF_27() {
            return f_27;
        }

        public void setF_27(HomeDecorateBean f_27) {
            this.f_27 = f_27;
        }

        public HomeDecorateBean getF_28() {
            return f_28;
        }

        public void setF_28(HomeDecorateBean f_28) {
            this.f_28 = f_28;
        }

        public HomeDecorateBean getF_29() {
            return f_29;
        }

        public void setF_29(HomeDecorateBean f_29) {
            this.f_29 = f_29;
        }

        public HomeDecorateBean getF_30() {
            return f_30;
        }

        public void setF_30(HomeDecorateBean f_30) {
            this.f_30 = f_30;
        }

        public HomeDecorateBean getF_31() {
            return f_31;
        }

        public void setF_31(HomeDecorateBean f_31) {
            this.f_31 = f_31;
        }

        public HomeDecorateBean getF_32() {
            return f_32;
        }

        public void setF_32(HomeDecorateBean f_32) {
            this.f_32 = f_32;
        }

        public HomeDecorateBean getF_33() {
            return f_33;
        }

        public void setF_33(HomeDecorateBean f_33) {
            this.f_33 = f_33;
        }

        public HomeDecorateBean getF_34() {
            return f_34;
        }

        public void setF_34(HomeDecorateBean f_34) {
            this.f_34 = f_34;
        }

        public HomeDecorateBean getF_35() {
            return f_35;
        }

        public void setF_35(HomeDecorateBean f_35) {
            this.f_35 = f_35;
        }

        public HomeDecorateBean getF_36() {
            return f_36;
        }

        public void setF_36(HomeDecorateBean f_36) {
            this.f_36 = f_36;
        }

        public HomeDecorateBean getF_37() {
            return f_37;
        }

        public void setF_37(HomeDecorateBean f_37) {
            this.f_37 = f_37;
        }

        public HomeDecorateBean getF_38() {
            return f_38;
        }

        public void setF_38(HomeDecorateBean f_38) {
            this.f_38 = f_38;
        }

        public HomeDecorateBean getF_39() {
            return f_39;
        }

        public void setF_39(HomeDecorateBean f_39) {
            this.f_39 = f_39;
        }

        public HomeDecorateBean getF_40() {
            return f_40;
        }

        public void setF_40(HomeDecorateBean f_40) {
            this.f_40 = f_40;
        }

        public HomeDecorateBean getF_41() {
            return f_41;
        }

        public void setF_41(HomeDecorateBean f_41) {
            this.f_41 = f_41;
        }

        public HomeDecorateBean getF_42() {
            return f_42;
        }

        public void setF_42(HomeDecorateBean f_42) {
            this.f_42 = f_42;
        }

        public HomeDecorateBean getF_43() {
            return f_43;
        }

        public void setF_43(HomeDecorateBean f_43) {
            this.f_43 = f_43;
        }

        public HomeDecorateBean getF_44() {
            return f_44;
        }

        /**
         * Replaces slot 44 without touching the others. No bounds or consistency check spans the
         * slots.
         */
        public void setF_44(HomeDecorateBean f_44) {
            this.f_44 = f_44;
        }

        /**
         * Returning 0 declares that nothing this class writes needs special handling, such as file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 44 slots in numeric order, with no count and no field names. The Parcel
         * constructor reads them back purely by position, so f_1 is the first value read and f_44
         * the last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags are passed down unchanged, so each nested HomeDecorateBean sees the same write
            // flags as this object. writeParcelable records the class name before the object's
            // data, and for null it records only a null marker.
            dest.writeParcelable(this.f_1, flags);
            dest.writeParcelable(this.f_2, flags);
            dest.writeParcelable(this.f_3, flags);
            dest.writeParcelable(this.f_4, flags);
            dest.writeParcelable(this.f_5, flags);
            dest.writeParcelable(this.f_6, flags);
            dest.writeParcelable(this.f_7, flags);
            dest.writeParcelable(this.f_8, flags);
            dest.writeParcelable(this.f_9, flags);
            dest.writeParcelable(this.f_10, flags);
            dest.writeParcelable(this.f_11, flags);
            dest.writeParcelable(this.f_12, flags);
            dest.writeParcelable(this.f_13, flags);
            dest.writeParcelable(this.f_14, flags);
            dest.writeParcelable(this.f_15, flags);
            dest.writeParcelable(this.f_16, flags);
            dest.writeParcelable(this.f_17, flags);
            dest.writeParcelable(this.f_18, flags);
            dest.writeParcelable(this.f_19, flags);
            dest.writeParcelable(this.f_20, flags);
            dest.writeParcelable(this.f_21, flags);
            dest.writeParcelable(this.f_22, flags);
            dest.writeParcelable(this.f_23, flags);
            dest.writeParcelable(this.f_24, flags);
            dest.writeParcelable(this.f_25, flags);
            dest.writeParcelable(this.f_26, flags);
            dest.writeParcelable(this.f_27, flags);
            dest.writeParcelable(this.f_28, flags);
            dest.writeParcelable(this.f_29, flags);
            dest.writeParcelable(this.f_30, flags);
            dest.writeParcelable(this.f_31, flags);
            dest.writeParcelable(this.f_32, flags);
            dest.writeParcelable(this.f_33, flags);
            dest.writeParcelable(this.f_34, flags);
            dest.writeParcelable(this.f_35, flags);
            dest.writeParcelable(this.f_36, flags);
            dest.writeParcelable(this.f_37, flags);
            dest.writeParcelable(this.f_38, flags);
            dest.writeParcelable(this.f_39, flags);
            dest.writeParcelable(this.f_40, flags);
            dest.writeParcelable(this.f_41, flags);
            dest.writeParcelable(this.f_42, flags);
            dest.writeParcelable(this.f_43, flags);
            // Final write. It must stay paired with the final read in the Parcel constructor,
            // because the enclosing RoomBean data that follows depends on where this ends.
            dest.writeParcelable(this.f_44, flags);
        }

        /**
         * Leaves all 44 slots null, which is also what reading a Parcel of all-null slots
         * produces.
         */
        public FurnitureBean() {
        }

        /**
         * Reads the 44 slots in the same order writeToParcel wrote them. The holder's data sits
         * inline in the enclosing Parcel, so reading one value too many or too few would misalign
         * anything read after it.
         */
        protected FurnitureBean(Parcel in) {
            // Passing HomeDecorateBean's class loader lets readParcelable resolve the class name
            // stored with each entry to the app's own class.
            this.f_1 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_2 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_3 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_4 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_5 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_6 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_7 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_8 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_9 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_10 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_11 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_12 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_13 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_14 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_15 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_16 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_17 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_18 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_19 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_20 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_21 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_22 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_23 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_24 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_25 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_26 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_27 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_28 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_29 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_30 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_31 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_32 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_33 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_34 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_35 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_36 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_37 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_38 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_39 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_40 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_41 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_42 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_43 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
            this.f_44 = in.readParcelable(HomeDecorateBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static final field by the name CREATOR when unparcelling.
         * createFromParcel simply delegates to the Parcel constructor above.
         */
        public static final Parcelable.Creator<FurnitureBean> CREATOR = new Parcelable.Creator<FurnitureBean>() {
            @Override
            public FurnitureBean createFromParcel(Parcel source) {
                return new FurnitureBean(source);
            }

            @Override
            public FurnitureBean[] newArray(int size) {
                // Returns an array of the requested length filled with nulls, for the framework to
                // populate. A size of 0 gives an empty array.
                return new FurnitureBean[size];
            }
        };

    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and the nested holder are written, and the holder also
        // reports 0.
        return 0;
    }

    /**
     * The layout is three strings followed by the holder, and RoomBean(Parcel) mirrors it. For
     * example, if the second and third reads were swapped, user_home_id would silently get
     * room_id's value, since both are strings and no error is raised.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_home_room_id);
        dest.writeString(this.user_home_id);
        dest.writeString(this.room_id);
        // writeParcelable stores the holder's class name before its 44 slots, which lets the
        // reader find FurnitureBean.CREATOR.
        dest.writeParcelable(this.furniture, flags);
    }

    /**
     * Leaves every field null, the same state a Parcel produces when all three strings and the
     * holder were written as null.
     */
    public RoomBean() {
    }

    /**
     * Called by CREATOR.createFromParcel. It reads the strings in write order and then the holder,
     * and relies on the Parcel being positioned at the start of this object's data.
     */
    protected RoomBean(Parcel in) {
        this.user_home_room_id = in.readString();
        this.user_home_id = in.readString();
        this.room_id = in.readString();
        // Uses FurnitureBean's class loader to resolve the stored class name. If a null holder was
        // written, this field comes back null.
        this.furniture = in.readParcelable(FurnitureBean.class.getClassLoader());
    }

    /**
     * Entry point Android uses to rebuild a RoomBean, for example when one is read with
     * readParcelable or inside a typed list.
     */
    public static final Parcelable.Creator<RoomBean> CREATOR = new Parcelable.Creator<RoomBean>() {
        @Override
        public RoomBean createFromParcel(Parcel source) {
            return new RoomBean(source);
        }

        @Override
        public RoomBean[] newArray(int size) {
            // Array of nulls of the given length. The framework fills it during reads of RoomBean
            // arrays.
            return new RoomBean[size];
        }
    };
}
