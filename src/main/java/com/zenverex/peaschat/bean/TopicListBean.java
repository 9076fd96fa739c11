/*
 * Holds one entry of a topic list with the same name, desc, img and count fields as
 * TopicDetailBean. It adds its own topic_id and has no banner.
 */
package com.zenverex.peaschat.bean;

/**
 * One topic of getTopics.
 */
public class TopicListBean {

    private String topic_id;
    private String name;
    private String desc;
    private String img;
    /**
     * As in TopicDetailBean, an unset count reads as 0, not null.
     */
    private int content_num;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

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

    public int getContent_num() {
        return content_num;
    }

    public void setContent_num(int content_num) {
        this.content_num = content_num;
    }
}
