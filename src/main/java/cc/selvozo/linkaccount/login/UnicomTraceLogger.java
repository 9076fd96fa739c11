/*
 * Adapts UniAuthHelper's TraceLogger interface to the SDK's Logger. All five levels go to
 * Logger.log with tag and message, so the level itself is not passed on, and only warn and error
 * forward a Throwable.
 */
package cc.selvozo.linkaccount.login;

import cc.selvozo.linkaccount.util.Logger;

import com.unicom.xiaowo.login.TraceLogger;

/**
 * @ClassName UnicomTraceLogger
 * @PackageName cc.selvozo.linkaccount.login
 * @Description 接入的自定义Logger
 */
public class UnicomTraceLogger implements TraceLogger {

    /**
     * Verbose, debug and info pass a null Throwable.
     */
    @Override
    public void verbose(String tag, String message) {
        Logger.log(tag, message, null);
    }

    @Override
    public void debug(String tag, String message) {
        Logger.log(tag, message, null);
    }

    @Override
    public void info(String tag, String message) {
        Logger.log(tag, message, null);
    }

    @Override
    public void warn(String tag, String message, Throwable throwable) {
        Logger.log(tag, message, throwable);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Logger.log(tag, message, throwable);
    }
}
