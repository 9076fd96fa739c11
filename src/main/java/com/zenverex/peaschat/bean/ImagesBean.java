/*
 * Holds one post image's address and its width and height as ints.
 */
package com.zenverex.peaschat.bean;

/**
 * 动态图片
 */
public class ImagesBean {

    private String url;
    /**
     * width and height are 0 when unset. Code that computes an aspect ratio from them must guard
     * against dividing by zero.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
