package com.zenverex.peaschat.event;

/**
 * The user whose dog page is to be shown; "-1" means the signed-in user.
 */
public class CheckUserDogEvent {
    private String user_id;

    /**
     * Test for "-1" with equals, not ==, because the id is a string.
     */
    public CheckUserDogEvent(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }
}
