/*
 * Describes one greeting record: a greet id, the greeting user's profile, a read flag, a count and
 * a time. It holds plain mutable fields with no logic.
 */
package com.zenverex.peaschat.bean;

/**
 * 打招呼记录；is_new：0-已读；times：打招呼次数
 */
public class HelloBean {

    /**
     * nearby_greet_id is a separate id from user_id. Code acting on the record and code acting on
     * the user must each pick the right one.
     */
    private String nearby_greet_id;
    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    private String age;
    private int credit;
    private boolean is_vip;
    /**
     * is_new is kept as an int. An int defaults to 0, so a bean built without setting it counts as
     * read.
     */
    private int is_new;
    /**
     * times is a String even though it holds a count, so any arithmetic on it requires parsing
     * first.
     */
    private String times;
    /**
     * add_time is stored as a string, and no format is enforced.
     */
    private String add_time;

    public String getNearby_greet_id() {
        return nearby_greet_id;
    }

    public void setNearby_greet_id(String nearby_greet_id) {
        this.nearby_greet_id = nearby_greet_id;
    }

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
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

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
