package com.zenverex.peaschat.event;

/**
 * The cash-out page type whose proof image was submitted.
 */
public class UpdateImageEvent {
    private int type;

    /**
     * type is fixed at construction; no setter can change it later.
     */
    public UpdateImageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
