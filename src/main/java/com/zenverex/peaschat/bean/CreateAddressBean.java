/*
 * Describes a meeting place being created or edited: type, name, description, place, province and
 * city names, city code, a cover image in ImagesBean and a point in SpBean. The nested objects
 * stay null until set, so both must be checked before reading the cover or the coordinates.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * 创建/编辑的见面地点；sp.coordinates 为 [经度, 纬度]
 */
public class CreateAddressBean {

    /**
     * Raw int; it reads 0 if never set.
     */
    private int type;
    private String name;
    private String desc;
    private String place;
    private String p_name;
    private String city_name;
    /**
     * City code kept as text beside city_name; the two are set separately and nothing here checks
     * that they match.
     */
    private String city_code;
    private ImagesBean images;
    private SpBean sp;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public SpBean getSp() {
        return sp;
    }

    public void setSp(SpBean sp) {
        this.sp = sp;
    }

    public static class ImagesBean {

        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    public static class SpBean {

        /**
         * Index 0 is longitude and index 1 latitude, so [116.40, 39.90] gives longitude 116.40;
         * swapping them moves the point elsewhere.
         */
        private List<Double> coordinates;

        /**
         * Returns the list itself, not a copy, so changes the caller makes show up in this object.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<Double> coordinates) {
            this.coordinates = coordinates;
        }
    }
}
