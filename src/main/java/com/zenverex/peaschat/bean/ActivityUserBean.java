/*
 * Carries one active user for the home list: id, name, avatar, sex, income total and whether the
 * current user follows them.
 */
package com.zenverex.peaschat.bean;

/**
 * 小家活跃用户列表的一项；follow_status：0-未关注
 */
public class ActivityUserBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * The income total is kept as text, so any arithmetic or sorting on it must parse it first.
     */
    private String income_total;
    /**
     * An unset value reads as 0, which the class note equates with not followed.
     */
    private int follow_status;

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

    public String getIncome_total() {
        return income_total;
    }

    public void setIncome_total(String income_total) {
        this.income_total = income_total;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
