/*
 * Holds a message text and a flag, both as last set, with no logic; has_new_msg reads false until
 * set.
 */
package com.zenverex.peaschat.bean;

/**
 * Reply of agreeApply and refuseApply.
 */
public class TogetherBackBean {

    private String msg;
    private boolean has_new_msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isHas_new_msg() {
        return has_new_msg;
    }

    public void setHas_new_msg(boolean has_new_msg) {
        this.has_new_msg = has_new_msg;
    }
}
