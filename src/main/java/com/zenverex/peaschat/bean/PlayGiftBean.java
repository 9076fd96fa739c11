/*
 * Holds one gift record as two message strings, two image strings, a time string, a bean count and
 * an int type. The class does no formatting: the time stays a string, and bean_num and type read 0
 * when never set.
 */
package com.zenverex.peaschat.bean;

/**
 * One gift record of getHomeGifts.
 */
public class PlayGiftBean {

    private String msg1;
    private String msg2;
    private String thumbnail;
    private String img;
    private String time;
    private int bean_num;
    /**
     * No constants for type are defined in this class, so readers compare the raw int.
     */
    private int type;

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getBean_num() {
        return bean_num;
    }

    public void setBean_num(int bean_num) {
        this.bean_num = bean_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
