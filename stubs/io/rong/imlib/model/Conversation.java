package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib's Conversation (not served here): a conversation is its type and
 * target id.
 */
public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP, DISCUSSION, ENCRYPTED
    }

    public enum PublicServiceType {
    }

    private final ConversationType conversationType;
    private final String targetId;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }
}
