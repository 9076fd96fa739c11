package com.unicom.xiaowo.login;

/**
 * Stand-in for China Unicom's login SDK TraceLogger (not served here): where the SDK logs.
 */
public interface TraceLogger {

    void verbose(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message, Throwable throwable);

    void error(String tag, String message, Throwable throwable);
}
