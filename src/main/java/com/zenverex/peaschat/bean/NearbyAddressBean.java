/*
 * Stores one nearby place: its name, address, coordinates and region text, all as strings.
 */
package com.zenverex.peaschat.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One place of getNearbyAddress.
 */
public class NearbyAddressBean {

    private String name;
    private String address;
    /**
     * Coordinates stay strings, so turning them into numbers is up to the caller.
     */
    private String lat;
    /**
     * The JSON key is long, a Java keyword that can't name a field, so Gson maps it onto longX
     * through this annotation; renaming longX keeps the mapping, but dropping the annotation
     * breaks it.
     */
    @SerializedName("long")
    private String longX;
    private String pname;
    private String cityname;
    private String citycode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLongX() {
        return longX;
    }

    public void setLongX(String longX) {
        this.longX = longX;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
}
