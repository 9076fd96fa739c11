/*
 * Holds two image strings, a background and a share image, with plain getters and setters and no
 * parcelling or checks. Both stay null until set.
 */
package com.zenverex.peaschat.bean;

public class SubjectUpdateBean {
    private String bg_img;
    private String share_img;

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }
}
