package com.cmic.sso.sdk.utils;

import com.cmic.sso.sdk.auth.TokenListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for China Mobile's quick login inner class "k" (not served here): the listeners of the
 * requests not answered yet, by trace id.
 */
public class k {

    private static final Map<String, TokenListener> listeners = new ConcurrentHashMap<>();

    /**
     * Keeps the listener of a new request.
     */
    public static void a(String traceId, TokenListener listener) {
        listeners.put(traceId, listener);
    }

    /**
     * The listener of a request not answered yet, or null.
     */
    public static TokenListener e(String traceId) {
        return traceId == null ? null : listeners.get(traceId);
    }

    /**
     * Whether the request has been answered already.
     */
    public static boolean b(String traceId) {
        return e(traceId) == null;
    }

    /**
     * Takes out the listener of a request being answered.
     */
    public static TokenListener c(String traceId) {
        return traceId == null ? null : listeners.remove(traceId);
    }
}
