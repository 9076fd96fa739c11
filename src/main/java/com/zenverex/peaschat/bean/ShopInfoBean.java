/*
 * Holds a shop's icon, address, phone, business hours, a list of banner strings and a list of
 * CategoriesBean. The single values are strings with no parsing, so the hours text is kept exactly
 * as given.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * The shop of a business meeting place.
 */
public class ShopInfoBean {

    private String icon;
    private String address;
    /**
     * Spelled telphone in the field and in both accessors, so callers must use getTelphone and
     * setTelphone.
     */
    private String telphone;
    private String business_hours;
    private List<String> banners;
    /**
     * Null until set. Code that builds lists from it should handle null as well as an empty list.
     */
    private List<CategoriesBean> categories;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }
}
