package com.zenverex.peaschat.event;

/**
 * The meeting place that was chosen or changed.
 */
public class MeetRefreshEvent {
    private String id;

    /**
     * id is stored as given; null or empty is not rejected.
     */
    public MeetRefreshEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
