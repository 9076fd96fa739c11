package com.zenverex.peaschat.event;

/**
 * The topic the user picked or added: its name and id.
 */
public class ChooseTopicEvent {
    private String name;
    private String topic_id;

    /**
     * The name comes before the topic id. Both are strings, so a swap compiles.
     */
    public ChooseTopicEvent(String name, String topic_id) {
        this.name = name;
        this.topic_id = topic_id;
    }

    public String getName() {
        return name;
    }

    public String getTopic_id() {
        return topic_id;
    }
}
