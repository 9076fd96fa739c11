/*
 * Holds a message, two ids, a scene image, a time_qty count, a status code and a nested
 * UserInfoBean. The nested UserInfoBean is grouped under user_info and holds income and bean
 * values. Neither class is Parcelable, so they are only plain holders with getters and setters and
 * no logic. The int fields default to 0 and the object fields to null until they are set.
 */
package com.zenverex.peaschat.bean;

public class PlayMainBean {

    private String message;
    /**
     * Declared as a String here, while PlayListBean declares a field of the same name as an int.
     * Any code that moves the value between the two classes has to convert it.
     */
    private String user_home_play_together_id;
    private String play_together_id;
    private String scene_img;
    private int time_qty;
    private int status;

    /**
     * Stays null until setUser_info is called, so readers of getUser_info must handle a missing
     * value.
     */
    private UserInfoBean user_info;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser_home_play_together_id() {
        return user_home_play_together_id;
    }

    public void setUser_home_play_together_id(String user_home_play_together_id) {
        this.user_home_play_together_id = user_home_play_together_id;
    }

    public String getPlay_together_id() {
        return play_together_id;
    }

    public void setPlay_together_id(String play_together_id) {
        this.play_together_id = play_together_id;
    }

    public String getScene_img() {
        return scene_img;
    }

    public void setScene_img(String scene_img) {
        this.scene_img = scene_img;
    }

    public int getTime_qty() {
        return time_qty;
    }

    public void setTime_qty(int time_qty) {
        this.time_qty = time_qty;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * A nested holder of income and bean values. Most of its values are strings, and only
     * gold_bean_num is an int.
     */
    public static class UserInfoBean {
        private String income_qty;
        /**
         * This is the only numeric field here and defaults to 0. The income_qty, income_total and
         * per_bean_time values are kept as strings and are not parsed anywhere in this class.
         */
        private int gold_bean_num;
        private String income_qty_string;
        private String per_bean_time;
        private String income_total;
        private String receive_content;

        public int getGold_bean_num() {
            return gold_bean_num;
        }

        public void setGold_bean_num(int gold_bean_num) {
            this.gold_bean_num = gold_bean_num;
        }

        public String getPer_bean_time() {
            return per_bean_time;
        }

        public void setPer_bean_time(String per_bean_time) {
            this.per_bean_time = per_bean_time;
        }

        public String getIncome_total() {
            return income_total;
        }

        public void setIncome_total(String income_total) {
            this.income_total = income_total;
        }

        public String getIncome_qty() {
            return income_qty;
        }

        public void setIncome_qty(String income_qty) {
            this.income_qty = income_qty;
        }

        public String getIncome_qty_string() {
            return income_qty_string;
        }

        public void setIncome_qty_string(String income_qty_string) {
            this.income_qty_string = income_qty_string;
        }

        public String getReceive_content() {
            return receive_content;
        }

        public void setReceive_content(String receive_content) {
            this.receive_content = receive_content;
        }
    }
}
