/*
 * Holds one friend in the home feature: id, nickname, photo, sex and a has_receive_work flag.
 */
package com.zenverex.peaschat.bean;

/**
 * 小家好友；user_id 为空的一项是列表末尾的占位
 */
public class HomeFriendBean {

    /**
     * The filler entry uses this same type. Code that walks the list should therefore check
     * user_id for an empty value before treating an entry as a real friend.
     */
    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    private boolean has_receive_work;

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

    public boolean isHas_receive_work() {
        return has_receive_work;
    }

    public void setHas_receive_work(boolean has_receive_work) {
        this.has_receive_work = has_receive_work;
    }
}
