/*
 * Holds one recommended user's id, nickname, photo, sex, age, location, label and VIP flag, plus
 * an alreadyHello flag. The getters and setters only store and return values.
 */
package com.zenverex.peaschat.bean;

/**
 * One user of getRecommendUser; alreadyHello is kept on the client only.
 */
public class RecommendUserBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    private String age;
    /**
     * The getter is named isIs_vip because the field name already starts with is.
     */
    private boolean is_vip;
    private String location;
    private String label;
    /**
     * Starts false on every new object and changes only through setAlreadyHello. Building fresh
     * objects resets it, so keep the old objects if the flag must survive.
     */
    private boolean alreadyHello;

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

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isAlreadyHello() {
        return alreadyHello;
    }

    public void setAlreadyHello(boolean alreadyHello) {
        this.alreadyHello = alreadyHello;
    }
}
