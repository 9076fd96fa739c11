/*
 * Holds the id, nickname, photo and sex shown for one user on a find-people card.
 */
package com.zenverex.peaschat.bean;

/**
 * 寻人卡片上的用户
 */
public class FindUserBean {

    private String user_id;
    private String nickname;
    private String photo;
    /**
     * sex is a String, not an enum, so any text passes through unchanged.
     */
    private String sex;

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
}
