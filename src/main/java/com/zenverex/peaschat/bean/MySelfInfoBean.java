/*
 * Parcelable holder for a user's integer counters, income and balance strings, two image strings,
 * and two nested Parcelable beans. writeToParcel and the Parcel constructor must agree on order
 * and type, because Parcel reads are positional. The write order differs from the field
 * declaration order, and only the match between writing and reading matters. The nested beans go
 * through writeParcelable and are read back with their own classes' class loaders.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MySelfInfoBean implements Parcelable {

    private String user_id;
    private int dog_exp;
    private int invitation_card_num;
    /**
     * The income values and balance are text, so arithmetic on them needs parsing and must handle
     * null or non-numeric input.
     */
    private String income_total;
    private String income_today;
    private String income_friend;
    private String income_spread_friend;
    private String balance;
    private int turntable_num;
    private int receive_num;
    private  int dog_shit_num;
    /**
     * DogInfoBean and DogUserBean must implement Parcelable, since both are passed to
     * writeParcelable.
     */
    private DogInfoBean dog_info;
    private DogUserBean user;
    private String bg_img;
    private String road_img;

    public int getDog_shit_num() {
        return dog_shit_num;
    }

    public void setDog_shit_num(int dog_shit_num) {
        this.dog_shit_num = dog_shit_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getDog_exp() {
        return dog_exp;
    }

    public void setDog_exp(int dog_exp) {
        this.dog_exp = dog_exp;
    }

    public int getInvitation_card_num() {
        return invitation_card_num;
    }

    public void setInvitation_card_num(int invitation_card_num) {
        this.invitation_card_num = invitation_card_num;
    }

    public String getIncome_total() {
        return income_total;
    }

    public void setIncome_total(String income_total) {
        this.income_total = income_total;
    }

    public String getIncome_today() {
        return income_today;
    }

    public void setIncome_today(String income_today) {
        this.income_today = income_today;
    }

    public String getIncome_friend() {
        return income_friend;
    }

    public void setIncome_friend(String income_friend) {
        this.income_friend = income_friend;
    }

    public String getIncome_spread_friend() {
        return income_spread_friend;
    }

    public void setIncome_spread_friend(String income_spread_friend) {
        this.income_spread_friend = income_spread_friend;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getTurntable_num() {
        return turntable_num;
    }

    public void setTurntable_num(int turntable_num) {
        this.turntable_num = turntable_num;
    }

    public int getReceive_num() {
        return receive_num;
    }

    public void setReceive_num(int receive_num) {
        this.receive_num = receive_num;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getRoad_img() {
        return road_img;
    }

    public void setRoad_img(String road_img) {
        this.road_img = road_img;
    }

    public DogInfoBean getDog_info() {
        return dog_info;
    }

    public void setDog_info(DogInfoBean dog_info) {
        this.dog_info = dog_info;
    }

    public DogUserBean getUser() {
        return user;
    }

    public void setUser(DogUserBean user) {
        this.user = user;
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
        dest.writeString(this.user_id);
        dest.writeInt(this.dog_exp);
        // Written third, ahead of invitation_card_num, even though it is declared later; the
        // constructor reads it third as well, and the two must stay aligned.
        dest.writeInt(this.dog_shit_num);
        dest.writeInt(this.invitation_card_num);
        dest.writeString(this.income_total);
        dest.writeString(this.income_today);
        dest.writeString(this.income_friend);
        dest.writeString(this.income_spread_friend);
        dest.writeString(this.balance);
        dest.writeInt(this.turntable_num);
        dest.writeInt(this.receive_num);
        dest.writeString(this.bg_img);
        dest.writeString(this.road_img);
        // writeParcelable records the nested object's class name before its contents, and a null
        // bean round-trips as null.
        dest.writeParcelable(this.dog_info, flags);
        dest.writeParcelable(this.user, flags);
    }

    public MySelfInfoBean() {
    }

    /**
     * Mirrors writeToParcel step for step; inserting, removing or reordering a read without the
     * matching write shifts every later field.
     */
    protected MySelfInfoBean(Parcel in) {
        this.user_id = in.readString();
        this.dog_exp = in.readInt();
        this.dog_shit_num = in.readInt();
        this.invitation_card_num = in.readInt();
        this.income_total = in.readString();
        this.income_today = in.readString();
        this.income_friend = in.readString();
        this.income_spread_friend = in.readString();
        this.balance = in.readString();
        this.turntable_num = in.readInt();
        this.receive_num = in.readInt();
        this.bg_img = in.readString();
        this.road_img = in.readString();
        // Passing DogInfoBean's class loader lets the stored class name resolve to the app's type
        // when unparceling.
        this.dog_info = in.readParcelable(DogInfoBean.class.getClassLoader());
        this.user = in.readParcelable(DogUserBean.class.getClassLoader());
    }

    /**
     * Must be a public static final field named CREATOR for the Parcelable machinery to find it;
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<MySelfInfoBean> CREATOR = new Parcelable.Creator<MySelfInfoBean>() {
        @Override
        public MySelfInfoBean createFromParcel(Parcel source) {
            return new MySelfInfoBean(source);
        }

        @Override
        public MySelfInfoBean[] newArray(int size) {
            return new MySelfInfoBean[size];
        }
    };
}
