package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for RongCloud IMKit's UIConversation (not served here): a conversation as one row of
 * the conversation list, with its latest message body.
 */
public class UIConversation {

    private final MessageContent messageContent;

    public UIConversation(MessageContent messageContent) {
        this.messageContent = messageContent;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }
}
