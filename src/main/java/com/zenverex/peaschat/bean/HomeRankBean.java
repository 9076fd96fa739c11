/*
 * Holds one row of the home wealth ranking: user fields, rank and total income as strings, and a
 * status code.
 */
package com.zenverex.peaschat.bean;

/**
 * 小家财富排行；status：1-可邀请，2-已邀请，3-一起住，4-我
 */
public class HomeRankBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * rank and income_total are strings, so ordering rows by them needs a numeric parse. Plain
     * string order would put "10" before "9".
     */
    private String rank;
    private String income_total;
    /**
     * status is 0 on a new instance, which matches none of the codes 1 to 4.
     */
    private int status;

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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getIncome_total() {
        return income_total;
    }

    public void setIncome_total(String income_total) {
        this.income_total = income_total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
