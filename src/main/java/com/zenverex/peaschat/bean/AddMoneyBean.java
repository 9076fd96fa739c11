/*
 * Both values stay as raw text; the end time is not parsed into a date here, so any comparison
 * must parse it first.
 */
package com.zenverex.peaschat.bean;

/**
 * 购买加成的结果：提示语和加成结束时间
 */
public class AddMoneyBean {

    private String msg;
    private String mark_up_etime;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMark_up_etime() {
        return mark_up_etime;
    }

    public void setMark_up_etime(String mark_up_etime) {
        this.mark_up_etime = mark_up_etime;
    }
}
