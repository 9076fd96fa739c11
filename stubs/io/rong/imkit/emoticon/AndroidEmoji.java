package io.rong.imkit.emoticon;

/**
 * Stand-in for RongCloud IMKit's AndroidEmoji (not served here): there are no emoji images here,
 * so the text stays as it is.
 */
public class AndroidEmoji {

    public static CharSequence ensure(String input) {
        return input;
    }
}
