/*
 * Keeps one user's card data as set fields with getters and setters, and nothing is computed. It
 * has no nested types, and its label list is stored and returned by reference.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * The user shown on the meet card; reply of meetPass, meetHello and meetFollow.
 */
public class MeetUserBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * Age is an int that reads 0 if unset, which looks like a real age of zero.
     */
    private int age;
    private int credit;
    private boolean is_vip;
    /**
     * follow_status is a bare int code whose values are not defined here; it reads 0 when unset.
     */
    private int follow_status;
    /**
     * Labels are plain strings; the getter returns the same list held here, so changes through it
     * change this bean.
     */
    private List<String> labels;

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

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
