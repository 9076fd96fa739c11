package com.zenverex.peaschat.event;

/**
 * The furniture slot the user tapped.
 */
public class GearCheckEvent {
    private String furniture_id;

    /**
     * The furniture id is a string, so compare it with equals.
     */
    public GearCheckEvent(String furniture_id) {
        this.furniture_id = furniture_id;
    }

    public String getFurniture_id() {
        return furniture_id;
    }
}
