/*
 * One reply line shown beneath a comment: a type code, text, the author and the person answered.
 */
package com.zenverex.peaschat.bean;

/**
 * 评论下展示的一条回复；type：2-评论，3-回复某人（to_user）
 */
public class CommentsBean {

    private int type;
    private String content;
    private UserBean user;
    /**
     * Null until set; check it before use, since nothing here ties it to the type value.
     */
    private UserBean to_user;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean getTo_user() {
        return to_user;
    }

    public void setTo_user(UserBean to_user) {
        this.to_user = to_user;
    }
}
