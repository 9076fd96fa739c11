/*
 * Holds one life-service entry: a name, an image address, a target url and an int url_type.
 */
package com.zenverex.peaschat.bean;

/**
 * 生活服务入口；url_type 为跳转方式
 */
public class LiftBean {

    private String name;
    private String img;
    private String url;
    /**
     * url_type defaults to 0, and this class defines no named constants for it. The values a
     * caller switches on are defined outside this class.
     */
    private int url_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUrl_type() {
        return url_type;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }
}
