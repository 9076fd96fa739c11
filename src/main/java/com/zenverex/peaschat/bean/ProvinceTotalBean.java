package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * One province of the local province json, with its cities and their codes.
 */
public class ProvinceTotalBean {

    private String name;
    /**
     * cityList stays null until set, not an empty list.
     */
    private List<CityTotalBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityTotalBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityTotalBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * This returns the same value as getName, for use as the item's picker text.
     */
    public String getPickerViewText() {
        return name;
    }
}
