package com.zenverex.peaschat.event;

import java.util.List;

/**
 * The labels the user picked; null when the label editor has saved them itself.
 */
public class ChooseLabEvent {
    private List<String> labels;

    /**
     * Subscribers must check for null before reading the list.
     */
    public ChooseLabEvent(List<String> labels) {
        this.labels = labels;
    }
}
