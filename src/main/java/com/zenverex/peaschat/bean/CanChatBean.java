/*
 * Wraps one int status; an unset value reads 0.
 */
package com.zenverex.peaschat.bean;

/**
 * 私聊状态；status 为 2 时聊天页顶部显示提示条
 */
public class CanChatBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
