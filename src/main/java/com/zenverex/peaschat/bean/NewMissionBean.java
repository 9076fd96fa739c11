/*
 * Holds one int, mission_num, which defaults to 0 until set.
 */
package com.zenverex.peaschat.bean;

public class NewMissionBean {

    private int mission_num;

    public int getMission_num() {
        return mission_num;
    }

    public void setMission_num(int mission_num) {
        this.mission_num = mission_num;
    }


}
