/*
 * Holds the url, title, description and image string shown for one shared task dynamic. Each of
 * the four strings reads null until set, and nothing here checks or builds them.
 */
package com.zenverex.peaschat.bean;

/**
 * What a shared task dynamic shows.
 */
public class ShareInfoBean {

    private String url;
    private String title;
    private String desc;
    private String img;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
