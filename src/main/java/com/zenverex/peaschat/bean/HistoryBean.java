/*
 * Holds one user from search history or search results: the user id, nickname, photo and a second
 * id string.
 */
package com.zenverex.peaschat.bean;

/**
 * 搜索历史/搜索结果中的用户；system_id 为 i豆号
 */
public class HistoryBean {

    private String user_id;
    private String nickname;
    private String photo;
    /**
     * system_id and user_id are separate fields. Code that shows the user's number should read
     * system_id, not user_id.
     */
    private String system_id;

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

    public String getSystem_id() {
        return system_id;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }
}
