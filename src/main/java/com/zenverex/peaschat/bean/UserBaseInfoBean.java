/*
 * Holds only the id, nickname and photo of one user, the smallest user shape among these beans,
 * with no logic. Each value stays null until set.
 */
package com.zenverex.peaschat.bean;

/**
 * Reply of getUserBaseInfo, for the chat user info.
 */
public class UserBaseInfoBean {

    private String user_id;
    private String nickname;
    private String photo;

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
}
