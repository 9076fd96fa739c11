package com.zenverex.peaschat.bean;

/**
 * 能否私聊；status 为 2 时不能聊天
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
