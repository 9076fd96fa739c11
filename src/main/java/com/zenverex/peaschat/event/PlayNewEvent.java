package com.zenverex.peaschat.event;

/**
 * Whether any play entry can be acted on.
 */
public class PlayNewEvent {
    private boolean haveNew;

    /**
     * The flag is fixed at construction; there is no setter.
     */
    public PlayNewEvent(boolean haveNew) {
        this.haveNew = haveNew;
    }

    public boolean isHaveNew() {
        return haveNew;
    }
}
