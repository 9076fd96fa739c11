/*
 * Holds one task that can be proved: its log id, title, description and icon, all kept as strings.
 */
package com.zenverex.peaschat.bean;

/**
 * One task of getProveList that a dynamic can prove.
 */
public class ProveBean {

    /**
     * The only id this class carries. The title, desc and icon are plain strings beside it.
     */
    private String user_mission_log_id;
    private String title;
    private String desc;
    private String icon;

    public String getUser_mission_log_id() {
        return user_mission_log_id;
    }

    public void setUser_mission_log_id(String user_mission_log_id) {
        this.user_mission_log_id = user_mission_log_id;
    }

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
}
