/*
 * Stores one notice's int type, content text, a time string and the related user, without logic.
 */
package com.zenverex.peaschat.bean;

/**
 * One notice of getMessageList.
 */
public class MsgBean {

    /**
     * type is an int code that reads 0 when unset.
     */
    private int type;
    private String content;
    /**
     * The time is held as a string and never parsed into a date here.
     */
    private String add_time_str;
    private UserBean user;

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

    public String getAdd_time_str() {
        return add_time_str;
    }

    public void setAdd_time_str(String add_time_str) {
        this.add_time_str = add_time_str;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
