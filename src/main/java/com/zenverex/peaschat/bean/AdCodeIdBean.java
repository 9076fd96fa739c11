/*
 * Holds fourteen ad-slot identifier strings and makes them Parcelable so an instance can move
 * between Android components. writeToParcel writes the fields in one fixed sequence, and the
 * Parcel constructor reads them back in that same sequence. CREATOR is the entry point the
 * platform uses to rebuild instances. The public no-argument constructor and the setters let other
 * code fill an instance field by field, and the getters and setters store and return values
 * without any checks.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdCodeIdBean implements Parcelable {

    /**
     * spare: 备用接口广告id获取状态
     * pickup: 金币广场广告id获取状态
     * turntable: 大转盘广告id
     * open: 开屏广告id
     * withdraw: 金币提现广告id
     * xw: 挖宝大陆广告id
     * xw_receive：信物领取广告id
     * xw_energy：增加体力广告id
     * xw_play_receive：开启传送门领取金币广告id
     * xw_play_alert：开启传送门提示弹窗广告id
     * fg_receive: 封鬼领取广告id
     * fg_energy: 封鬼增加体力
     * fg_unlock: 封鬼解锁
     * fg_alert: 封鬼提示弹窗广告id
     */
    private String spare;
    /**
     * Every field starts as null and any of them may stay null; Parcel.writeString accepts null
     * and readString returns it, so a null slot survives a round trip unchanged.
     */
    private String pickup;
    private String turntable;
    private String open;
    private String withdraw;
    private String xw;
    private String xw_receive;
    private String xw_energy;
    private String xw_play_receive;
    private String xw_play_alert;
    private String fg_receive;
    private String fg_energy;
    private String fg_unlock;
    private String fg_alert;

    public String getFg_receive() {
        return fg_receive;
    }

    public void setFg_receive(String fg_receive) {
        this.fg_receive = fg_receive;
    }

    public String getFg_energy() {
        return fg_energy;
    }

    public void setFg_energy(String fg_energy) {
        this.fg_energy = fg_energy;
    }

    public String getFg_unlock() {
        return fg_unlock;
    }

    public void setFg_unlock(String fg_unlock) {
        this.fg_unlock = fg_unlock;
    }

    public String getFg_alert() {
        return fg_alert;
    }

    public void setFg_alert(String fg_alert) {
        this.fg_alert = fg_alert;
    }


    public String getXw_receive() {
        return xw_receive;
    }

    public void setXw_receive(String xw_receive) {
        this.xw_receive = xw_receive;
    }

    public String getXw_energy() {
        return xw_energy;
    }

    public void setXw_energy(String xw_energy) {
        this.xw_energy = xw_energy;
    }

    public String getSpare() {
        return spare;
    }

    public void setSpare(String spare) {
        this.spare = spare;
    }

    public String getPickup() {
        return pickup;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    public String getTurntable() {
        return turntable;
    }

    public void setTurntable(String turntable) {
        this.turntable = turntable;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getXw() {
        return xw;
    }

    public void setXw(String xw) {
        this.xw = xw;
    }

    public String getXw_play_receive() {
        return xw_play_receive;
    }

    public void setXw_play_receive(String xw_play_receive) {
        this.xw_play_receive = xw_play_receive;
    }

    public String getXw_play_alert() {
        return xw_play_alert;
    }

    public void setXw_play_alert(String xw_play_alert) {
        this.xw_play_alert = xw_play_alert;
    }

    /**
     * Writes the fourteen strings in declaration order. The Parcel stores no field names, so this
     * order is the wire format and must stay identical to the reads in the Parcel constructor.
     * Adding a field means appending a write here and a matching read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spare);
        dest.writeString(this.pickup);
        dest.writeString(this.turntable);
        dest.writeString(this.open);
        dest.writeString(this.withdraw);
        dest.writeString(this.xw);
        dest.writeString(this.xw_receive);
        dest.writeString(this.xw_energy);
        dest.writeString(this.xw_play_receive);
        dest.writeString(this.xw_play_alert);
        dest.writeString(this.fg_receive);
        dest.writeString(this.fg_energy);
        dest.writeString(this.fg_unlock);
        dest.writeString(this.fg_alert);
    }

    /**
     * Used when code builds the bean itself and fills it through setters; every field stays null
     * until set.
     */
    public AdCodeIdBean() {
    }

    /**
     * Restores fields in exactly the order writeToParcel wrote them. Every value is a String, so
     * swapping two reads would silently put one slot's id into another field with no type error to
     * catch it.
     */
    protected AdCodeIdBean(Parcel in) {
        this.spare = in.readString();
        this.pickup = in.readString();
        this.turntable = in.readString();
        this.open = in.readString();
        this.withdraw = in.readString();
        this.xw = in.readString();
        this.xw_receive = in.readString();
        this.xw_energy = in.readString();
        this.xw_play_receive = in.readString();
        this.xw_play_alert = in.readString();
        this.fg_receive = in.readString();
        this.fg_energy = in.readString();
        this.fg_unlock = in.readString();
        this.fg_alert = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when unparcelling;
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<AdCodeIdBean> CREATOR = new Parcelable.Creator<AdCodeIdBean>() {
        @Override
        public AdCodeIdBean createFromParcel(Parcel source) {
            return new AdCodeIdBean(source);
        }

        @Override
        public AdCodeIdBean[] newArray(int size) {
            return new AdCodeIdBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
