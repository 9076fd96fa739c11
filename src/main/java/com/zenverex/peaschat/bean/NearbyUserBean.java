/*
 * Stores one nearby card with profile basics, a distance string, a meet count, a tag list and a
 * client flag. Nothing is derived.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * One card of getNearbyList; showNextNow is kept on the client only.
 */
public class NearbyUserBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * Age is an int here, unlike the text age in NearbyPersonBean.
     */
    private int age;
    private boolean is_vip;
    private String distance;
    /**
     * The key is meet_nums, plural, unlike meet_num in MeetDetailBean and ModelBean; it reads 0
     * when unset.
     */
    private int meet_nums;
    /**
     * Tags use the package TagsBean type, and the list is returned as the same object it holds.
     */
    private List<TagsBean> nearby_tags;
    /**
     * Starts false on every new instance, so cards rebuilt from a new reply lose any value set
     * before.
     */
    private boolean showNextNow;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getMeet_nums() {
        return meet_nums;
    }

    public void setMeet_nums(int meet_nums) {
        this.meet_nums = meet_nums;
    }

    public List<TagsBean> getNearby_tags() {
        return nearby_tags;
    }

    public void setNearby_tags(List<TagsBean> nearby_tags) {
        this.nearby_tags = nearby_tags;
    }

    public boolean isShowNextNow() {
        return showNextNow;
    }

    public void setShowNextNow(boolean showNextNow) {
        this.showNextNow = showNextNow;
    }
}
