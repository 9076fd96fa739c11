/*
 * Holds a double value, three boolean flags and four int counts, each exposed through a getter and
 * setter with no checks. It is not Parcelable. Unset booleans read as false and unset numbers as
 * 0, so a missing flag cannot be told apart from an explicit false.
 */
package com.zenverex.peaschat.bean;

public class CashConfigBean {

    /**
     * value : double, 自己价值, 单位金币
     * is_valid : boolean, 是否可用
     * show_first : boolean, 是否显示认知度
     * use_num : int, 累计达到
     * lock_num : int, 已占有 / 已得到金币
     * bean_num : int, 总金币数量, 是
     * can_ad : bool, 广告功能是否开启
     * extra_action : int, 再加多少金币, 是
     */

    private double value;
    private boolean is_valid;
    private boolean show_first;
    private int use_num;
    private int lock_num;
    private int bean_num;
    private int extra_action;
    private boolean can_ad;

    /**
     * can_ad defaults to false, so when it is never set the ad feature reads as off.
     */
    public boolean isCan_ad() {
        return can_ad;
    }

    public void setCan_ad(boolean can_ad) {
        this.can_ad = can_ad;
    }

    /**
     * value is a double, so amounts held here may be fractional, unlike the int counts.
     */
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean isShow_first() {
        return show_first;
    }

    public void setShow_first(boolean show_first) {
        this.show_first = show_first;
    }

    public int getUse_num() {
        return use_num;
    }

    public void setUse_num(int use_num) {
        this.use_num = use_num;
    }

    public int getLock_num() {
        return lock_num;
    }

    public void setLock_num(int lock_num) {
        this.lock_num = lock_num;
    }

    public int getBean_num() {
        return bean_num;
    }

    public void setBean_num(int bean_num) {
        this.bean_num = bean_num;
    }

    public boolean isIs_valid() {
        return is_valid;
    }

    public void setIs_valid(boolean is_valid) {
        this.is_valid = is_valid;
    }

    public int getExtra_action() {
        return extra_action;
    }

    public void setExtra_action(int extra_action) {
        this.extra_action = extra_action;
    }

}
