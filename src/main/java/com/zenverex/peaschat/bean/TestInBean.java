/*
 * Holds one sub task's text (title, desc, explain, button label), icon, progress, bonus, type,
 * status and two ids. Values are stored as given: progress and type stay strings, bonus stays a
 * double and status stays an int.
 */
package com.zenverex.peaschat.bean;

/**
 * One sub task of a main task.
 */
public class TestInBean {

    private String title;
    private String desc;
    private String icon;
    /**
     * Kept as a string, so any numeric use needs parsing first.
     */
    private String progress;
    private String explain;
    private String button_str;
    /**
     * A double, so adding several bonuses can give rounding error, and values should be formatted
     * before display.
     */
    private double bonus;
    private String type;
    /**
     * Reads 0 when never set, and this class defines no names for its values.
     */
    private int status;
    /**
     * Two ids are kept side by side here. ProveBean carries a field with the same
     * user_mission_log_id name.
     */
    private String dynamic_id;
    private String user_mission_log_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getButton_str() {
        return button_str;
    }

    public void setButton_str(String button_str) {
        this.button_str = button_str;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getUser_mission_log_id() {
        return user_mission_log_id;
    }

    public void setUser_mission_log_id(String user_mission_log_id) {
        this.user_mission_log_id = user_mission_log_id;
    }
}
