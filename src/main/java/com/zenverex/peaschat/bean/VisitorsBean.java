/*
 * Holds one visitor entry: the same profile fields as UserBean plus distance, a time text and an
 * int times, with no logic.
 */
package com.zenverex.peaschat.bean;

/**
 * One visitor.
 */
public class VisitorsBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * age and credit are ints and is_vip a boolean, so unset values read as 0 and false.
     */
    private int age;
    private int credit;
    private boolean is_vip;
    /**
     * distance and add_time are raw text that is never parsed here, so sorting by either one needs
     * parsing first.
     */
    private String distance;
    private String add_time;
    /**
     * times is an int, so an unset value reads as 0.
     */
    private int times;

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

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
