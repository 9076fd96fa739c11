/*
 * Holds a status and message, work ids, two image strings, a count, and a nested UserInfoBean with
 * income, bean, energy and mark-up values. It has no Parcelable support and no logic, so every
 * value comes from whoever calls the setters.
 */
package com.zenverex.peaschat.bean;

public class HomeWorkBean {

    /**
     * status and message sit beside the work data with nothing linking them; status is 0 and
     * message is null until set.
     */
    private int status;
    private String message;
    /**
     * work_id is an int, so 0 is both its default and a value that can be set; the getter cannot
     * tell an unset id from a real 0.
     */
    private int work_id;
    private String skill_id;
    private String scene_img;
    private String people_img;
    private int time_qty;
    /**
     * user_info is null until setUser_info is called, so callers must check it before reading its
     * fields.
     */
    private UserInfoBean user_info;

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public int getWork_id() {
        return work_id;
    }

    public void setWork_id(int work_id) {
        this.work_id = work_id;
    }

    public String getScene_img() {
        return scene_img;
    }

    public void setScene_img(String scene_img) {
        this.scene_img = scene_img;
    }

    public String getPeople_img() {
        return people_img;
    }

    public void setPeople_img(String people_img) {
        this.people_img = people_img;
    }

    public int getTime_qty() {
        return time_qty;
    }

    public void setTime_qty(int time_qty) {
        this.time_qty = time_qty;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared static so it can be created without an outer HomeWorkBean instance, for example by
     * code that builds the nested object on its own.
     */
    public static class UserInfoBean {

        /**
         * Income appears three ways with no link between them: income_total and income_qty_string
         * as Strings and income_qty as an int; setting one leaves the others unchanged.
         */
        private String income_total;
        private int gold_bean_num;
        private int mark_up_price;
        /**
         * gold_bean_num, mark_up_price and per_bean_time are plain ints, with no unit or range
         * enforced here.
         */
        private int per_bean_time;
        private String income_qty_string;
        private int income_qty;
        /**
         * energy, energy_total and energy_times are independent ints; nothing caps energy at
         * energy_total or keeps any of them non-negative.
         */
        private int energy;
        private int energy_total;
        private int energy_times;
        /**
         * mark_up_etime is kept as a String, so no time parsing or checking happens here.
         */
        private String mark_up_etime;
        private String mark_up_content;
        private String mark_up_remark;
        /**
         * receive_content and energy_content are free text fields that stay null until set.
         */
        private String receive_content;
        private String energy_content;

        public String getIncome_total() {
            return income_total;
        }

        public void setIncome_total(String income_total) {
            this.income_total = income_total;
        }

        public int getGold_bean_num() {
            return gold_bean_num;
        }

        public void setGold_bean_num(int gold_bean_num) {
            this.gold_bean_num = gold_bean_num;
        }

        public int getMark_up_price() {
            return mark_up_price;
        }

        public void setMark_up_price(int mark_up_price) {
            this.mark_up_price = mark_up_price;
        }

        public int getPer_bean_time() {
            return per_bean_time;
        }

        public void setPer_bean_time(int per_bean_time) {
            this.per_bean_time = per_bean_time;
        }

        public int getIncome_qty() {
            return income_qty;
        }

        public void setIncome_qty(int income_qty) {
            this.income_qty = income_qty;
        }

        public String getIncome_qty_string() {
            return income_qty_string;
        }

        public void setIncome_qty_string(String income_qty_string) {
            this.income_qty_string = income_qty_string;
        }

        public int getEnergy() {
            return energy;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public int getEnergy_total() {
            return energy_total;
        }

        public void setEnergy_total(int energy_total) {
            this.energy_total = energy_total;
        }

        public int getEnergy_times() {
            return energy_times;
        }

        public void setEnergy_times(int energy_times) {
            this.energy_times = energy_times;
        }

        public String getMark_up_etime() {
            return mark_up_etime;
        }

        public void setMark_up_etime(String mark_up_etime) {
            this.mark_up_etime = mark_up_etime;
        }

        public String getMark_up_content() {
            return mark_up_content;
        }

        public void setMark_up_content(String mark_up_content) {
            this.mark_up_content = mark_up_content;
        }

        public String getMark_up_remark() {
            return mark_up_remark;
        }

        public void setMark_up_remark(String mark_up_remark) {
            this.mark_up_remark = mark_up_remark;
        }

        public String getEnergy_content() {
            return energy_content;
        }

        public void setEnergy_content(String energy_content) {
            this.energy_content = energy_content;
        }

        public String getReceive_content() {
            return receive_content;
        }

        public void setReceive_content(String receive_content) {
            this.receive_content = receive_content;
        }


    }
}
