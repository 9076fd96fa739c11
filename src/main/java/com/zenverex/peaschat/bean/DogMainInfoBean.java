/*
 * Gathers one user's id, exp, income figures, balance, counters, image strings, texts, status
 * flags, shield and bonus data, together with nested DogInfoBean, DogUserBean and MySelfInfoBean
 * objects, and makes the whole set Parcelable. writeToParcel and the protected Parcel constructor
 * form a matched pair: a Parcel stores values without names, so each field's slot is fixed by its
 * position in the write sequence, and that sequence does not follow declaration order. Android
 * calls the CREATOR field to rebuild an instance, and it delegates to that constructor.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

//狗窝
public class DogMainInfoBean implements Parcelable {

    private String user_id;
    private int dog_exp;
    private int invitation_card_num;
    private String income_total;
    private String income_today;
    private String income_friend;
    /**
     * The income fields, income_spread_friend included, are Strings while balance is a double, so
     * combining them in arithmetic means parsing the strings first.
     */
    private String income_spread_friend;
    /**
     * Written with writeDouble and read with readDouble, so the full double value comes back
     * through the Parcel unchanged.
     */
    private double balance;
    private int turntable_num;
    private int receive_num;
    private String bg_img;
    private String road_img;
    private DogInfoBean dog_info;
    private DogUserBean user;
    /**
     * need_invite_card_num and invitation_card_num are independent ints; nothing here compares
     * them.
     */
    private int need_invite_card_num;
    private String prop_text;
    private String remark_text;
    private String info_remark_text;
    private int rd_status;
    /**
     * running_time_remaining and bonus_dog_rem_time are raw ints carried as given; nothing here
     * counts them down or rejects negatives.
     */
    private int running_time_remaining;
    private String field_msg;
    private String shit_msg;
    private int dog_shit_num;
    /**
     * A String here, while DogMoneyRankBean keeps rank as an int.
     */
    private String rank;
    private String explain_url;
    private boolean is_tested;
    /**
     * dog_status and income_status are booleans with is-prefixed getters (isDog_status,
     * isIncome_status), and like the other flags they travel as single bytes in the Parcel.
     */
    private boolean dog_status;
    private boolean income_status;
    /**
     * Written last in the Parcel, after every primitive, string and the other nested objects, so
     * reading it must stay the final step of the constructor.
     */
    private MySelfInfoBean myself;
    /**
     * has_shield and shield_exp_time are separate fields; nothing here keeps the expiry text
     * consistent with the flag.
     */
    private boolean has_shield;
    private int bonus_dog_rem_time;
    private int bonus_dog_grade;
    private String shield_exp_time;

    public String getShield_exp_time() {
        return shield_exp_time;
    }

    public void setShield_exp_time(String shield_exp_time) {
        this.shield_exp_time = shield_exp_time;
    }

    public boolean isHas_shield() {
        return has_shield;
    }

    public void setHas_shield(boolean has_shield) {
        this.has_shield = has_shield;
    }

    public String getShit_msg() {
        return shit_msg;
    }

    public void setShit_msg(String shit_msg) {
        this.shit_msg = shit_msg;
    }

    public String getField_msg() {
        return field_msg;
    }

    public void setField_msg(String field_msg) {
        this.field_msg = field_msg;
    }

    public int getDog_shit_num() {
        return dog_shit_num;
    }

    public void setDog_shit_num(int dog_shit_num) {
        this.dog_shit_num = dog_shit_num;
    }

    public boolean isIncome_status() {
        return income_status;
    }

    public void setIncome_status(boolean income_status) {
        this.income_status = income_status;
    }

    public boolean isDog_status() {
        return dog_status;
    }

    public void setDog_status(boolean dog_status) {
        this.dog_status = dog_status;
    }

    public int getBonus_dog_rem_time() {
        return bonus_dog_rem_time;
    }

    public void setBonus_dog_rem_time(int bonus_dog_rem_time) {
        this.bonus_dog_rem_time = bonus_dog_rem_time;
    }

    public int getBonus_dog_grade() {
        return bonus_dog_grade;
    }

    public void setBonus_dog_grade(int bonus_dog_grade) {
        this.bonus_dog_grade = bonus_dog_grade;
    }

    public String getExplain_url() {
        return explain_url;
    }

    public void setExplain_url(String explain_url) {
        this.explain_url = explain_url;
    }

    public MySelfInfoBean getMyself() {
        return myself;
    }

    public void setMyself(MySelfInfoBean myself) {
        this.myself = myself;
    }

    public boolean isIs_tested() {
        return is_tested;
    }

    public void setIs_tested(boolean is_tested) {
        this.is_tested = is_tested;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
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

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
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

    public int getNeed_invite_card_num() {
        return need_invite_card_num;
    }

    public void setNeed_invite_card_num(int need_invite_card_num) {
        this.need_invite_card_num = need_invite_card_num;
    }

    public String getProp_text() {
        return prop_text;
    }

    public void setProp_text(String prop_text) {
        this.prop_text = prop_text;
    }

    public String getRemark_text() {
        return remark_text;
    }

    public void setRemark_text(String remark_text) {
        this.remark_text = remark_text;
    }

    public int getRd_status() {
        return rd_status;
    }

    public void setRd_status(int rd_status) {
        this.rd_status = rd_status;
    }

    public int getRunning_time_remaining() {
        return running_time_remaining;
    }

    public void setRunning_time_remaining(int running_time_remaining) {
        this.running_time_remaining = running_time_remaining;
    }

    public String getInfo_remark_text() {
        return info_remark_text;
    }

    public void setInfo_remark_text(String info_remark_text) {
        this.info_remark_text = info_remark_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence starts with user_id, shit_msg, field_msg, shield_exp_time and then dog_exp,
        // dog_shit_num, which differs from declaration order, and only this sequence matters for
        // reading. If a new int were inserted after dog_exp here but not in the constructor,
        // readInt for dog_shit_num would return the new value and every later slot would shift.
        dest.writeString(this.user_id);
        dest.writeString(this.shit_msg);
        dest.writeString(this.field_msg);
        dest.writeString(this.shield_exp_time);
        dest.writeInt(this.dog_exp);
        dest.writeInt(this.dog_shit_num);
        dest.writeString(this.rank);
        dest.writeInt(this.invitation_card_num);
        dest.writeString(this.income_total);
        dest.writeString(this.income_today);
        dest.writeString(this.income_friend);
        dest.writeString(this.income_spread_friend);
        dest.writeDouble(this.balance);
        dest.writeInt(this.turntable_num);
        dest.writeInt(this.receive_num);
        dest.writeString(this.bg_img);
        dest.writeString(this.road_img);
        // writeParcelable records the object's class name before its contents, so a null dog_info
        // or user is written as a null marker and read back as null.
        dest.writeParcelable(this.dog_info, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.need_invite_card_num);
        dest.writeString(this.prop_text);
        dest.writeString(this.remark_text);
        dest.writeString(this.info_remark_text);
        dest.writeInt(this.rd_status);
        dest.writeInt(this.running_time_remaining);
        dest.writeString(this.explain_url);
        // The four booleans take one byte each, 1 for true and 0 for false, and are read back with
        // != 0, so any nonzero byte counts as true.
        dest.writeByte(this.is_tested ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dog_status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.income_status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_shield ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bonus_dog_rem_time);
        dest.writeInt(this.bonus_dog_grade);
        dest.writeParcelable(this.myself, flags);
    }

    public DogMainInfoBean() {
    }

    /**
     * Reads every field in exactly the order writeToParcel wrote it; any added, removed or
     * reordered field must be changed in both places at the same position.
     */
    protected DogMainInfoBean(Parcel in) {
        this.user_id = in.readString();
        this.shit_msg = in.readString();
        this.field_msg = in.readString();
        this.shield_exp_time = in.readString();
        this.dog_exp = in.readInt();
        this.dog_shit_num = in.readInt();
        this.rank = in.readString();
        this.invitation_card_num = in.readInt();
        this.income_total = in.readString();
        this.income_today = in.readString();
        this.income_friend = in.readString();
        this.income_spread_friend = in.readString();
        this.balance = in.readDouble();
        this.turntable_num = in.readInt();
        this.receive_num = in.readInt();
        this.bg_img = in.readString();
        this.road_img = in.readString();
        // readParcelable needs a class loader that can find the nested type, so each call passes
        // the loader of the class it expects; DogInfoBean, DogUserBean and MySelfInfoBean must
        // each be Parcelable with their own CREATOR.
        this.dog_info = in.readParcelable(DogInfoBean.class.getClassLoader());
        this.user = in.readParcelable(DogUserBean.class.getClassLoader());
        this.need_invite_card_num = in.readInt();
        this.prop_text = in.readString();
        this.remark_text = in.readString();
        this.info_remark_text = in.readString();
        this.rd_status = in.readInt();
        this.running_time_remaining = in.readInt();
        this.explain_url = in.readString();
        this.is_tested = in.readByte() != 0;
        this.dog_status = in.readByte() != 0;
        this.income_status = in.readByte() != 0;
        this.has_shield = in.readByte() != 0;
        this.bonus_dog_rem_time = in.readInt();
        this.bonus_dog_grade = in.readInt();
        this.myself = in.readParcelable(MySelfInfoBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name when unmarshalling, so it must stay public, static,
     * final and named CREATOR; newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<DogMainInfoBean> CREATOR = new Parcelable.Creator<DogMainInfoBean>() {
        @Override
        public DogMainInfoBean createFromParcel(Parcel source) {
            return new DogMainInfoBean(source);
        }

        @Override
        public DogMainInfoBean[] newArray(int size) {
            return new DogMainInfoBean[size];
        }
    };
}
