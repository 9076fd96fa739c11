/*
 * Gathers the fields of one home room record: ids, income figures, a dissolution flag and time, a
 * nested RoomBean, two HomeRoomUserBean entries, photo and message text, and three flags. Besides
 * the getters and setters, writeToParcel flattens all twenty fields into a Parcel, and the
 * protected Parcel constructor reads them back in the same order, with the nested beans carried by
 * their own Parcelable code. CREATOR calls that constructor when a Parcel is turned back into an
 * object.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeRoomBean implements Parcelable {

    private String user_home_id;
    private String user_id;
    private String other_id;
    /**
     * income_total and income_qty_string are Strings while income_qty is an int; nothing here
     * derives one from another, so each must be set on its own.
     */
    private String income_total;
    private int income_qty;
    private String income_qty_string;
    /**
     * is_dissolution is an int, not a boolean, so any int value is stored as given; it is 0 until
     * set.
     */
    private int is_dissolution;
    private int dissolution_time;
    private RoomBean room;
    /**
     * user1 and user2 are separate fields of the same type, and their order matters because
     * writeToParcel and the Parcel constructor handle them in that order.
     */
    private HomeRoomUserBean user1;
    private HomeRoomUserBean user2;
    private String role_left_photo;
    private String role_right_photo;
    private String application_msg;
    private String dismiss_mg;
    private int bean_num;
    private int par_btn_status;
    private boolean has_new_msg;
    private boolean has_play;
    private boolean has_receive_work;

    public boolean isHas_play() {
        return has_play;
    }

    public void setHas_play(boolean has_play) {
        this.has_play = has_play;
    }

    public String getIncome_qty_string() {
        return income_qty_string;
    }

    public void setIncome_qty_string(String income_qty_string) {
        this.income_qty_string = income_qty_string;
    }

    public boolean isHas_receive_work() {
        return has_receive_work;
    }

    public void setHas_receive_work(boolean has_receive_work) {
        this.has_receive_work = has_receive_work;
    }

    public String getDismiss_mg() {
        return dismiss_mg;
    }

    public void setDismiss_mg(String dismiss_mg) {
        this.dismiss_mg = dismiss_mg;
    }

    public boolean isHas_new_msg() {
        return has_new_msg;
    }

    public void setHas_new_msg(boolean has_new_msg) {
        this.has_new_msg = has_new_msg;
    }

    public String getApplication_msg() {
        return application_msg;
    }

    public void setApplication_msg(String application_msg) {
        this.application_msg = application_msg;
    }

    public int getPar_btn_status() {
        return par_btn_status;
    }

    public void setPar_btn_status(int par_btn_status) {
        this.par_btn_status = par_btn_status;
    }

    public String getUser_home_id() {
        return user_home_id;
    }

    public void setUser_home_id(String user_home_id) {
        this.user_home_id = user_home_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOther_id() {
        return other_id;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }

    public String getIncome_total() {
        return income_total;
    }

    public void setIncome_total(String income_total) {
        this.income_total = income_total;
    }

    public int getIncome_qty() {
        return income_qty;
    }

    public void setIncome_qty(int income_qty) {
        this.income_qty = income_qty;
    }

    public int getIs_dissolution() {
        return is_dissolution;
    }

    public void setIs_dissolution(int is_dissolution) {
        this.is_dissolution = is_dissolution;
    }

    public int getDissolution_time() {
        return dissolution_time;
    }

    public void setDissolution_time(int dissolution_time) {
        this.dissolution_time = dissolution_time;
    }

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    public HomeRoomUserBean getUser1() {
        return user1;
    }

    public void setUser1(HomeRoomUserBean user1) {
        this.user1 = user1;
    }

    public HomeRoomUserBean getUser2() {
        return user2;
    }

    public void setUser2(HomeRoomUserBean user2) {
        this.user2 = user2;
    }

    public String getRole_left_photo() {
        return role_left_photo;
    }

    public void setRole_left_photo(String role_left_photo) {
        this.role_left_photo = role_left_photo;
    }

    public String getRole_right_photo() {
        return role_right_photo;
    }

    public void setRole_right_photo(String role_right_photo) {
        this.role_right_photo = role_right_photo;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_home_id);
        dest.writeString(this.user_id);
        dest.writeString(this.other_id);
        dest.writeString(this.income_total);
        dest.writeInt(this.income_qty);
        dest.writeString(this.income_qty_string);
        dest.writeInt(this.is_dissolution);
        dest.writeInt(this.dissolution_time);
        // writeParcelable records the nested object's class name before its data, and a null room
        // or user is written as a null marker, so the reader gets null back.
        dest.writeParcelable(this.room, flags);
        dest.writeParcelable(this.user1, flags);
        dest.writeParcelable(this.user2, flags);
        dest.writeString(this.role_left_photo);
        dest.writeString(this.role_right_photo);
        dest.writeString(this.application_msg);
        dest.writeString(this.dismiss_mg);
        dest.writeInt(this.bean_num);
        dest.writeInt(this.par_btn_status);
        // Each flag is stored as one byte, 1 for true and 0 for false, and the three writes must
        // stay in this order to match the three readByte calls.
        dest.writeByte(this.has_new_msg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_play ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_receive_work ? (byte) 1 : (byte) 0);
    }

    /**
     * Declared because the Parcel constructor would otherwise remove Java's implicit one; it
     * leaves Strings and nested beans null, ints 0 and flags false.
     */
    public HomeRoomBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: eight plain fields, then room, user1 and
     * user2, then four Strings, two ints and three flag bytes; adding a field means adding it at
     * the same position in both methods.
     */
    protected HomeRoomBean(Parcel in) {
        this.user_home_id = in.readString();
        this.user_id = in.readString();
        this.other_id = in.readString();
        this.income_total = in.readString();
        this.income_qty = in.readInt();
        this.income_qty_string = in.readString();
        this.is_dissolution = in.readInt();
        this.dissolution_time = in.readInt();
        // Passing the nested class's loader lets readParcelable find the class name recorded by
        // writeParcelable, and a null marker gives back null.
        this.room = in.readParcelable(RoomBean.class.getClassLoader());
        this.user1 = in.readParcelable(HomeRoomUserBean.class.getClassLoader());
        this.user2 = in.readParcelable(HomeRoomUserBean.class.getClassLoader());
        this.role_left_photo = in.readString();
        this.role_right_photo = in.readString();
        this.application_msg = in.readString();
        this.dismiss_mg = in.readString();
        this.bean_num = in.readInt();
        this.par_btn_status = in.readInt();
        // Any nonzero byte reads as true, so a written 1 gives true and 0 gives false.
        this.has_new_msg = in.readByte() != 0;
        this.has_play = in.readByte() != 0;
        this.has_receive_work = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild HomeRoomBean objects, and newArray
     * only makes an empty array of the given length.
     */
    public static final Parcelable.Creator<HomeRoomBean> CREATOR = new Parcelable.Creator<HomeRoomBean>() {
        @Override
        public HomeRoomBean createFromParcel(Parcel source) {
            return new HomeRoomBean(source);
        }

        @Override
        public HomeRoomBean[] newArray(int size) {
            return new HomeRoomBean[size];
        }
    };
}
