/*
 * A city with its display name and code, both strings, as read from the picker data.
 */
package com.zenverex.peaschat.bean;

/**
 * 省市选择器里的一个城市（来自本地 json 资源）
 */
public class CityTotalBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
