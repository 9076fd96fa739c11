/*
 * Stores one user of the plant list with profile basics, a plant image string and an active flag;
 * it has no logic and no nested types.
 */
package com.zenverex.peaschat.bean;

/**
 * One user of getNearbyPants with the land to plant on.
 */
public class NearbyPlantBean {

    private String user_id;
    private String nickname;
    private String photo;
    /**
     * plant_img is a separate string from photo, and each is returned as stored.
     */
    private String plant_img;
    private String sex;
    /**
     * age and credit are ints that read 0 when unset.
     */
    private int age;
    private int credit;
    private boolean is_vip;
    /**
     * plant_active is false until set, so a missing value reads as inactive.
     */
    private boolean plant_active;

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

    public String getPlant_img() {
        return plant_img;
    }

    public void setPlant_img(String plant_img) {
        this.plant_img = plant_img;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * The getter is isPlant_active, following the is- form for booleans.
     */
    public boolean isPlant_active() {
        return plant_active;
    }

    public void setPlant_active(boolean plant_active) {
        this.plant_active = plant_active;
    }
}
