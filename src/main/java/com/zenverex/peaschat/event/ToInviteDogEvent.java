package com.zenverex.peaschat.event;

/**
 * The dog page tab to show, and the user to show there (may be null).
 */
public class ToInviteDogEvent {
    private int showPage;
    private String userId;

    /**
     * userId may be null under the class rule; readers must check before use.
     */
    public ToInviteDogEvent(int showPage, String userId) {
        this.showPage = showPage;
        this.userId = userId;
    }

    public int getShowPage() {
        return showPage;
    }

    public String getUserId() {
        return userId;
    }
}
