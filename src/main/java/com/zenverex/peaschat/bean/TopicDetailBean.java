/*
 * Holds the display data of one topic: a name, a description, two image texts and a content count,
 * with no logic.
 */
package com.zenverex.peaschat.bean;

/**
 * Reply of getTopicDetail.
 */
public class TopicDetailBean {

    private String name;
    private String desc;
    private String img;
    private String banner;
    /**
     * content_num is an int, so an unset count reads as 0 rather than null, and a real 0 cannot be
     * told apart from a missing value.
     */
    private int content_num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getContent_num() {
        return content_num;
    }

    public void setContent_num(int content_num) {
        this.content_num = content_num;
    }
}
