package io.rong.imlib.model;

import io.rong.imlib.RongIMClient;

/**
 * Stand-in for RongCloud IMLib's Message (not served here): a message body with its
 * conversation, sender and direction.
 */
public class Message {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private MessageDirection messageDirection;

    /**
     * A message made here is one the current user sends.
     */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        message.senderUserId = RongIMClient.getInstance().getCurrentUserId();
        message.messageDirection = MessageDirection.SEND;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    @Override
    public String toString() {
        return "Message{targetId=" + targetId + ", conversationType=" + conversationType
                + ", senderUserId=" + senderUserId + ", direction=" + messageDirection
                + ", content=" + content + "}";
    }
}
