package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Stand-in for RongCloud IMLib's MessageContent (not served here): the base of every message
 * body; a body encodes itself to bytes and travels as a Parcelable.
 */
public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public abstract byte[] encode();
}
