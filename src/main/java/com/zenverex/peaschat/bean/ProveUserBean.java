/*
 * Holds one user's id, nickname, photo, sex, age and home, all as strings with no parsing.
 */
package com.zenverex.peaschat.bean;

/**
 * One user of getHeadList.
 */
public class ProveUserBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * Age is a string here, unlike the int age in NormalFormBean. Any numeric use needs parsing
     * and a plan for null or non-numeric text.
     */
    private String age;
    private String home;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }
}
