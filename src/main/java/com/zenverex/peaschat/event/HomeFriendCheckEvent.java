package com.zenverex.peaschat.event;

/**
 * The user tapped in a home friend list, with that list's type; an empty id means no user.
 */
public class HomeFriendCheckEvent {
    private String userId;
    private int type;

    /**
     * Both values are fixed here; userId is stored as given, null included.
     */
    public HomeFriendCheckEvent(String userId, int type) {
        this.userId = userId;
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }
}
