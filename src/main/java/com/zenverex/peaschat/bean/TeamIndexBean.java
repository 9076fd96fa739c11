/*
 * Holds a team's group id, member count, maximum count, bonuses, time amount, member photos and a
 * flag marking it as new.
 */
package com.zenverex.peaschat.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One team of getTeamIndexList, and the reply of getCurrentTeamInfo.
 */
public class TeamIndexBean {

    private String group_id;
    /**
     * num and max_num are separate ints, and nothing here checks that num stays at or below
     * max_num.
     */
    private int num;
    private int max_num;
    private int bonuses;
    private int time_qty;
    private List<String> photos;
    /**
     * The JSON key is new, which is a Java keyword, so Gson maps it onto newX through this
     * annotation. Without the annotation, newX stays false.
     */
    @SerializedName("new")
    private boolean newX;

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

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public boolean isNewX() {
        return newX;
    }

    public void setNewX(boolean newX) {
        this.newX = newX;
    }
}
