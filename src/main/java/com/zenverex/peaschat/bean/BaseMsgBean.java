/*
 * Wraps the single message string from a reply that carries nothing else.
 */
package com.zenverex.peaschat.bean;

/**
 * 只带一条提示语的接口结果
 */
public class BaseMsgBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
