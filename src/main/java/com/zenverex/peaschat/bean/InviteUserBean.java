/*
 * Holds one invited user's id, nickname, photo and level, plus the time they were added.
 */
package com.zenverex.peaschat.bean;

/**
 * 我邀请的用户；lv 为等级
 */
public class InviteUserBean {

    private String user_id;
    private String nickname;
    private String photo;
    /**
     * lv is a String, so comparing levels needs a parse. String comparison would rank "10" below
     * "9".
     */
    private String lv;
    /**
     * add_time is stored as given, with no format applied.
     */
    private String add_time;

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

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
