package com.zenverex.peaschat.event;

/**
 * The dog invite that was answered: type 2 after it was accepted, 1 after an answer failed
 * with code 243.
 */
public class RefreshMainEvent {
    private String dogId;
    private int type;

    /**
     * type must be 1 or 2 to match the class rule above.
     */
    public RefreshMainEvent(String dogId, int type) {
        this.dogId = dogId;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
