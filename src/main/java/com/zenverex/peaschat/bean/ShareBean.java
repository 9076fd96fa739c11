/*
 * Holds three strings: the page url, the QR code and the share image url. Nothing here loads or
 * checks them, and each reads null until set.
 */
package com.zenverex.peaschat.bean;

/**
 * Reply of getShareInfo: the invitation page and its pictures.
 */
public class ShareBean {

    private String url;
    private String qr_code;
    private String share_img_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getShare_img_url() {
        return share_img_url;
    }

    public void setShare_img_url(String share_img_url) {
        this.share_img_url = share_img_url;
    }
}
