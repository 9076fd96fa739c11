/*
 * Carries two strings, biz_id and app_url, stored and returned unchanged with no validation; each
 * stays null until its setter runs.
 */
package com.zenverex.peaschat.bean;

public class MessageClickBean {
    private String biz_id;
    private String app_url;

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }
}
