/*
 * Holds one main mission with a title, description, id, status, start flag, remaining time and a
 * list of TestInBean sub missions. It has only getters and setters and no parcelling.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class TestOutBean {

    private String main_title;
    private String main_desc;
    private String main_mission_id;
    private int main_status;
    private boolean can_start;
    /**
     * sub_missions is null until set. getSub_missions returns the stored list itself, so changes
     * made through it show up in this object.
     */
    private List<TestInBean> sub_missions;
    /**
     * remain_time and main_status both default to 0 when absent, and nothing here limits their
     * range.
     */
    private int remain_time;

    public int getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getMain_desc() {
        return main_desc;
    }

    public void setMain_desc(String main_desc) {
        this.main_desc = main_desc;
    }

    public String getMain_mission_id() {
        return main_mission_id;
    }

    public void setMain_mission_id(String main_mission_id) {
        this.main_mission_id = main_mission_id;
    }

    public int getMain_status() {
        return main_status;
    }

    public void setMain_status(int main_status) {
        this.main_status = main_status;
    }

    public List<TestInBean> getSub_missions() {
        return sub_missions;
    }

    public void setSub_missions(List<TestInBean> sub_missions) {
        this.sub_missions = sub_missions;
    }

    public boolean isCan_start() {
        return can_start;
    }

    public void setCan_start(boolean can_start) {
        this.can_start = can_start;
    }
}
