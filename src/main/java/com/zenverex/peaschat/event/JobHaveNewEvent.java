package com.zenverex.peaschat.event;

/**
 * Whether any work entry can be acted on.
 */
public class JobHaveNewEvent {
    private boolean haveNew;

    /**
     * The flag is fixed at construction; there is no setter.
     */
    public JobHaveNewEvent(boolean haveNew) {
        this.haveNew = haveNew;
    }

    public boolean isHaveNew() {
        return haveNew;
    }
}
