/*
 * Holds a server reply of status, message and data as plain fields; nothing here turns status into
 * success or failure.
 */
package com.xg.xroot.http.bean;

/**
 * 服务器返回的基本结构：status、message、data，业务状态也在HTTP状态码里
 */
public class BasePeasEntity<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
