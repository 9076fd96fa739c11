/*
 * Holds five int counters with getters and setters only. Each starts at 0 when not set, and
 * nothing here bounds them or keeps them non-negative.
 */
package com.zenverex.peaschat.bean;

public class SystemMsgTips {
    /**
     * user_home_num, mission_num and fg_num carry no further meaning in this class; they are
     * stored and returned unchanged.
     */
    private int user_home_num;
    private int mission_num;
    private int dynamic_num;//有新动态的达人数量
    private int rd_num;//有新礼物的达人数量
    private int fg_num;

    public int getUser_home_num() {
        return user_home_num;
    }

    public void setUser_home_num(int user_home_num) {
        this.user_home_num = user_home_num;
    }

    public int getMission_num() {
        return mission_num;
    }

    public void setMission_num(int mission_num) {
        this.mission_num = mission_num;
    }

    public int getDynamic_num() {
        return dynamic_num;
    }

    public void setDynamic_num(int dynamic_num) {
        this.dynamic_num = dynamic_num;
    }

    public int getRd_num() {
        return rd_num;
    }

    public void setRd_num(int rd_num) {
        this.rd_num = rd_num;
    }

    public int getFg_num() {
        return fg_num;
    }

    public void setFg_num(int fg_num) {
        this.fg_num = fg_num;
    }
}
