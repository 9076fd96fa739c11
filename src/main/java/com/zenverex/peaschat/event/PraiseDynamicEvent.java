package com.zenverex.peaschat.event;

/**
 * A change made on a dynamic's detail page, tagged with the jumpInType of the screen that
 * opened it. Type 1 is a praise (with the new count), 2 a comment change, 3 a deletion, 4 a help
 * vote.
 */
public class PraiseDynamicEvent {
    private int jumpInType;
    private int type;
    private String num;

    /**
     * num is text, not an int; type selects which of the four changes this is.
     */
    public PraiseDynamicEvent(int jumpInType, int type, String num) {
        this.jumpInType = jumpInType;
        this.type = type;
        this.num = num;
    }

    public int getJumpInType() {
        return jumpInType;
    }
}
