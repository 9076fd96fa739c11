package com.zenverex.peaschat.event;

/**
 * Edited profile text: type 1 is the nickname, any other type the signature.
 */
public class EditInfoEvent {
    private int type;
    private String content;

    public EditInfoEvent(int type, String content) {
        // Only 1 selects the nickname. Zero or any other value means the signature.
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
