/*
 * Aggregates a value, lock and usable counts, a lock flag with its message, nested share counts
 * and an optional AlertBean. The nested objects are plain references, so both stay null when
 * absent and callers must check them before use. It is not Parcelable, even though AlertBean is.
 */
package com.zenverex.peaschat.bean;

public class ConfigsBean {


    /**
     * value : number, 自己价值
     * lock_num : int, 累计达到的锁
     * can_use_num : int, 可用的金币
     * share_info : {"lock_num": "int, 分享链接进入被封号的金币", "parse_num": "int，分享链接今日被解封的金币"}, 分享信息，是
     * is_lock : int, 是否封号
     * lock_msg : string, 封号的提示语
     * alert : {"title": "string", "content": "string/number", "left_button": "string", "right_button": "string", "biz_id": 0}, 弹窗信息，否
     */

    private double value;
    private int lock_num;
    private int can_use_num;
    private ShareInfoBean share_info;
    /**
     * is_lock is an int flag rather than a boolean, so callers compare it with a number; it is 0
     * when unset.
     */
    private int is_lock;
    private String lock_msg;
    /**
     * alert stays null unless set, so any code that reads it must handle null.
     */
    private AlertBean alert;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getLock_num() {
        return lock_num;
    }

    public void setLock_num(int lock_num) {
        this.lock_num = lock_num;
    }

    public int getCan_use_num() {
        return can_use_num;
    }

    public void setCan_use_num(int can_use_num) {
        this.can_use_num = can_use_num;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getLock_msg() {
        return lock_msg;
    }

    public void setLock_msg(String lock_msg) {
        this.lock_msg = lock_msg;
    }

    public AlertBean getAlert() {
        return alert;
    }

    public void setAlert(AlertBean alert) {
        this.alert = alert;
    }

    /**
     * A static nested class, so instances are created without an outer ConfigsBean; its two int
     * counts default to 0.
     */
    public static class ShareInfoBean {


        /**
         * lock_num : number
         * parse_num : number
         */

        private int lock_num;
        private int parse_num;

        public int getLock_num() {
            return lock_num;
        }

        public void setLock_num(int lock_num) {
            this.lock_num = lock_num;
        }

        public int getParse_num() {
            return parse_num;
        }

        public void setParse_num(int parse_num) {
            this.parse_num = parse_num;
        }
    }
}
