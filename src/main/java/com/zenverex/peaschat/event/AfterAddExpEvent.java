package com.zenverex.peaschat.event;

/**
 * The experience shown after the reward video has doubled it.
 */
public class AfterAddExpEvent {
    private String afterExp;

    /**
     * The value is kept as text, so parse it before any arithmetic.
     */
    public AfterAddExpEvent(String afterExp) {
        this.afterExp = afterExp;
    }

    public String getAfterExp() {
        return afterExp;
    }
}
