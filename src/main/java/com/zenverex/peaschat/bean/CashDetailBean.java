/*
 * One withdrawal record: type label, amount, remark, status label and last update time, all kept
 * as strings.
 */
package com.zenverex.peaschat.bean;

/**
 * 提现明细
 */
public class CashDetailBean {

    private String type_dic;
    /**
     * Amount as text; parse it before any arithmetic.
     */
    private String money;
    /**
     * Free remark text; it stays null if never set, since nothing here gives a default.
     */
    private String comment;
    private String status_dic;
    /**
     * Time of the last change, kept as raw text without parsing.
     */
    private String update_time;

    public String getType_dic() {
        return type_dic;
    }

    public void setType_dic(String type_dic) {
        this.type_dic = type_dic;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus_dic() {
        return status_dic;
    }

    public void setStatus_dic(String status_dic) {
        this.status_dic = status_dic;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
