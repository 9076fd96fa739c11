/*
 * Holds the details of one team: counts, a bonus amount, a time quantity, a FitnessUserBean
 * record, result and photo lists, a times string, the sport, and whether a team exists. Two nested
 * static classes model the sport and the fitness record, and the outer class reaches them only
 * through its sport and fitness_user fields. The class has only getters and setters, with no
 * parcelling and no checks.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class TeamDetailBean {
    private String group_id;
    /**
     * num and max_num are independent ints, and both are 0 when unset. Nothing here keeps num at
     * or below max_num.
     */
    private int num;
    private int max_num;
    /**
     * bonuses is a plain int with no sign or range check.
     */
    private int bonuses;
    /**
     * This time_qty is separate from SportBean.time_qty; setting one never changes the other.
     */
    private int time_qty;
    private FitnessUserBean fitness_user;
    /**
     * result and photos stay null until set. Their getters return the stored lists themselves, not
     * copies.
     */
    private List<SportResultBean> result;
    private List<String> photos;
    /**
     * times is a String, unlike the int time_qty beside it, and it is stored without parsing.
     */
    private String times;
    /**
     * sport and fitness_user are null until set, so callers must check them before reading nested
     * fields.
     */
    private SportBean sport;
    /**
     * has_group defaults to false and is not derived from group_id; it changes only through
     * setHas_group.
     */
    private boolean has_group;

    public boolean isHas_group() {
        return has_group;
    }

    public void setHas_group(boolean has_group) {
        this.has_group = has_group;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public SportBean getSport() {
        return sport;
    }

    public void setSport(SportBean sport) {
        this.sport = sport;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public int getBonuses() {
        return bonuses;
    }

    public void setBonuses(int bonuses) {
        this.bonuses = bonuses;
    }

    public int getTime_qty() {
        return time_qty;
    }

    public void setTime_qty(int time_qty) {
        this.time_qty = time_qty;
    }

    /**
     * Returns the stored FitnessUserBean object itself, so edits made through it change this
     * TeamDetailBean's data.
     */
    public FitnessUserBean getFitness_user() {
        return fitness_user;
    }

    public void setFitness_user(FitnessUserBean fitness_user) {
        this.fitness_user = fitness_user;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<SportResultBean> getResult() {
        return result;
    }

    /**
     * Replaces the list reference outright; the previous list is neither merged nor cleared.
     */
    public void setResult(List<SportResultBean> result) {
        this.result = result;
    }

    /**
     * Holds the sport part of a team. Because the class is static, it needs no outer
     * TeamDetailBean instance and can be built on its own.
     */
    public static class SportBean {
        private String sport_id;//运动id
        private String skill_id;
        private String scene_img;
        private String people_img;
        private int time_qty;
        /**
         * status is a raw int with no listed values in this class, and it defaults to 0.
         */
        private int status;

        public String getSport_id() {
            return sport_id;
        }

        public void setSport_id(String sport_id) {
            this.sport_id = sport_id;
        }

        public String getSkill_id() {
            return skill_id;
        }

        public void setSkill_id(String skill_id) {
            this.skill_id = skill_id;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Holds one member's energy, timing, reward and text fields. It is static, so it can be
     * created without a TeamDetailBean. Its group_id is stored apart from the outer group_id, and
     * nothing keeps the two equal.
     */
    public static class FitnessUserBean {
        private String group_user_id;
        private String group_id;//组队id
        private String user_id;
        private int energy;//运行能量
        /**
         * energy_etime is an int while mark_up_etime is a String, so the two expiry values need
         * different handling.
         */
        private int energy_etime;//能量过期时间
        /**
         * energy_queue_id is an int id, unlike the String ids group_user_id, group_id and user_id.
         */
        private int energy_queue_id;
        private String mark_up_etime;
        private int sweat;//成员总体出汗时间
        private int un_play_time;//用户未领取的游戏时间(秒)
        /**
         * un_play_time, last_play_time and per_bean_time are plain ints, and no method here
         * converts between play time and beans.
         */
        private int last_play_time;//上次领取时间
        private int reward_bean;//领取后奖励积分
        /**
         * sweat and energy_total are set directly; they are not summed from other fields in this
         * class.
         */
        private int energy_total;//成员总体能量
        private int energy_times;//能量时间
        /**
         * Both booleans default to false when never set.
         */
        private boolean is_mark_up;//是否曾经被标记过
        private boolean is_buy_play_time;//是否需要用小红花购买游戏时间
        private int per_bean_time;//每个积分兑换的时间(秒)
        /**
         * The six content and remark strings are stored as given; nothing here checks for null or
         * empty text.
         */
        private String mark_up_content;
        private String mark_up_remark;
        private String energy_content;
        private String receive_content;
        private String quit_content;
        private String quit_remark;

        public String getGroup_user_id() {
            return group_user_id;
        }

        public void setGroup_user_id(String group_user_id) {
            this.group_user_id = group_user_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getEnergy() {
            return energy;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public int getEnergy_etime() {
            return energy_etime;
        }

        public void setEnergy_etime(int energy_etime) {
            this.energy_etime = energy_etime;
        }

        public int getEnergy_queue_id() {
            return energy_queue_id;
        }

        public void setEnergy_queue_id(int energy_queue_id) {
            this.energy_queue_id = energy_queue_id;
        }

        public String getMark_up_etime() {
            return mark_up_etime;
        }

        public void setMark_up_etime(String mark_up_etime) {
            this.mark_up_etime = mark_up_etime;
        }

        public int getSweat() {
            return sweat;
        }

        public void setSweat(int sweat) {
            this.sweat = sweat;
        }

        public int getUn_play_time() {
            return un_play_time;
        }

        public void setUn_play_time(int un_play_time) {
            this.un_play_time = un_play_time;
        }

        public int getLast_play_time() {
            return last_play_time;
        }

        public void setLast_play_time(int last_play_time) {
            this.last_play_time = last_play_time;
        }

        public int getReward_bean() {
            return reward_bean;
        }

        public void setReward_bean(int reward_bean) {
            this.reward_bean = reward_bean;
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

        public boolean isIs_mark_up() {
            return is_mark_up;
        }

        public void setIs_mark_up(boolean is_mark_up) {
            this.is_mark_up = is_mark_up;
        }

        public boolean isIs_buy_play_time() {
            return is_buy_play_time;
        }

        public void setIs_buy_play_time(boolean is_buy_play_time) {
            this.is_buy_play_time = is_buy_play_time;
        }

        public int getPer_bean_time() {
            return per_bean_time;
        }

        public void setPer_bean_time(int per_bean_time) {
            this.per_bean_time = per_bean_time;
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

        public String getQuit_content() {
            return quit_content;
        }

        public void setQuit_content(String quit_content) {
            this.quit_content = quit_content;
        }

        public String getQuit_remark() {
            return quit_remark;
        }

        public void setQuit_remark(String quit_remark) {
            this.quit_remark = quit_remark;
        }
    }


}
