/*
 * Holds one home message: an id, its content, a status code and a nested sender with a nickname
 * and photo.
 */
package com.zenverex.peaschat.bean;

/**
 * 小家消息；status：1-已同意，2-已拒绝，其他-待处理
 */
public class HomeNewsBean {

    private String id;
    private String content;
    /**
     * status defaults to 0, which falls into the pending case, so a bean with no status set reads
     * as pending.
     */
    private int status;
    private UserBean user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * This nested UserBean is a different class from the other UserBean types in this package. It
     * carries only a nickname and a photo.
     */
    public static class UserBean {

        private String nickname;
        private String photo;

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
}
