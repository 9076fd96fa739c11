package com.zenverex.peaschat.event;

/**
 * The text of a label the user typed in.
 */
public class AddLabEvent {
    private String label;

    /**
     * The label is stored as typed. No trimming or check happens here.
     */
    public AddLabEvent(String label) {
        this.label = label;
    }
}
