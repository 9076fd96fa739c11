package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * One province of the local province json, with its city names.
 */
public class ProvinceBean {

    private String province;
    /**
     * cities holds names only and stays null until set.
     */
    private List<String> cities;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    /**
     * This returns the same value as getProvince, for use as the item's picker text.
     */
    public String getPickerViewText() {
        return province;
    }
}
