/*
 * Holds a server reply of code, msg and data; isSuccess compares code with 200, so a reply whose
 * code was never set (0) counts as a failure.
 */
package com.xg.xroot.http.bean;

/**
 * 服务器返回的基本结构：code、msg、data
 */
public class BaseEntity<T> {
    private static final int SUCCESS_CODE = 200;
    private int code;
    private String msg;
    private T data;

    /**
     * Only exactly 200 is success.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
