/*
 * Returns the new topic's id and name as strings, exposed through plain accessors with no checks.
 */
package com.zenverex.peaschat.bean;

/**
 * 新建话题的结果
 */
public class AddTopicBean {

    private String topic_id;
    private String name;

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
}
