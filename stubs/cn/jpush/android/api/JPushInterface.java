package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JPush's JPushInterface (not served here): there is no push service here; the alias
 * set under a sequence number is kept until it is deleted.
 */
public class JPushInterface {

    private static final Map<Integer, String> aliases = new HashMap<>();

    public static void setAlias(Context context, int sequence, String alias) {
        // No alias result reaches a receiver here, unlike JPush.
        aliases.put(sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        aliases.remove(sequence);
    }
}
