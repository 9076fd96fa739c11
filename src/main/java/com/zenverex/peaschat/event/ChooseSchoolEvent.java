package com.zenverex.peaschat.event;

/**
 * The school the user picked: its name and code.
 */
public class ChooseSchoolEvent {
    private String name;
    private String id;

    /**
     * The name comes before the id. Both are strings, so a swap still compiles.
     */
    public ChooseSchoolEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
