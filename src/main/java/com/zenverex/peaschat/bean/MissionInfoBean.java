/*
 * Links a dynamic to a sub mission by id, with a title, a description and a share info object; it
 * only stores and returns these.
 */
package com.zenverex.peaschat.bean;

/**
 * The task a dynamic proves, with what sharing it uses.
 */
public class MissionInfoBean {

    /**
     * The id is kept as text, so compare it with equals, not ==.
     */
    private String sub_mission_id;
    private String title;
    private String desc;
    /**
     * Stays null until set.
     */
    private ShareInfoBean share_info;

    public String getSub_mission_id() {
        return sub_mission_id;
    }

    public void setSub_mission_id(String sub_mission_id) {
        this.sub_mission_id = sub_mission_id;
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

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }
}
