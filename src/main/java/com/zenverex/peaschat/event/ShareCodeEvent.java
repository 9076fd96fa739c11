package com.zenverex.peaschat.event;

/**
 * The invite code and invited value from an opened link.
 */
public class ShareCodeEvent {
    private String code;
    private String invited;

    /**
     * Neither value is checked; null or empty codes pass through unchanged.
     */
    public ShareCodeEvent(String code, String invited) {
        this.code = code;
        this.invited = invited;
    }

    public String getCode() {
        return code;
    }
}
