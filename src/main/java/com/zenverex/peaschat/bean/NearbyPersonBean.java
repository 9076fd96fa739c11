/*
 * Holds one nearby user's profile, distance, online time and signature texts, together with lists
 * of recent dynamics and plants and a plant image. The dynamics use the nested DynamicsBean, which
 * keeps only image lists, while the plants and the plant image use other package types. Nothing is
 * computed, so each getter returns what was set.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * One user of getNearbyPersonList, with his latest dynamics or plants.
 */
public class NearbyPersonBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * Age is text here, unlike the int age in NearbyUserBean.
     */
    private String age;
    private int credit;
    private boolean is_vip;
    /**
     * distance and online_time are strings, stored as given and never parsed here.
     */
    private String distance;
    private String online_time;
    /**
     * sign and sign_default are two separate strings, and nothing here chooses between them.
     */
    private String sign;
    private String sign_default;
    private List<DynamicsBean> dynamics;
    private List<PlantsBean> plants;
    /**
     * plantImg is camelCase, while the other fields use underscores.
     */
    private PlantImgBean plantImg;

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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_default() {
        return sign_default;
    }

    public void setSign_default(String sign_default) {
        this.sign_default = sign_default;
    }

    public List<DynamicsBean> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<DynamicsBean> dynamics) {
        this.dynamics = dynamics;
    }

    public List<PlantsBean> getPlants() {
        return plants;
    }

    public void setPlants(List<PlantsBean> plants) {
        this.plants = plants;
    }

    public PlantImgBean getPlantImg() {
        return plantImg;
    }

    public void setPlantImg(PlantImgBean plantImg) {
        this.plantImg = plantImg;
    }

    /**
     * Keeps only the images of a dynamic, as the same-package ImagesBean type, so only images are
     * read for each dynamic.
     */
    public static class DynamicsBean {

        private List<ImagesBean> images;

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }
    }
}
