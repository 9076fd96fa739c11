package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.cs.CustomServiceManager;

/**
 * Stand-in for RongCloud IMLib's RongIMClient (not served here). There is no IM server: connect
 * accepts any non-empty token (the token itself stands for the user id) and refuses an empty one;
 * the connection status goes to the registered listener.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener connectionStatusListener;

    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the real client, which connects to the server and calls back later, this sets the
     * status and runs the callback on the caller's thread before connect returns.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            callback.onTokenIncorrect();
            return;
        }
        INSTANCE.currentUserId = token;
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(token);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * Nobody types here, so the listener is never called.
     */
    public static void setTypingStatusListener(TypingStatusListener listener) {
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /**
     * There is no customer service here: the evaluation goes nowhere.
     */
    public void evaluateCustomService(String kfId, int score, CustomServiceConfig.CSEvaSolveStatus solveStatus,
                                      String suggest, String tag, String cId, ResultCallback<Boolean> callback) {
    }

    public void setCustomServiceHumanEvaluateListener(CustomServiceManager.OnHumanEvaluateListener listener) {
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    /**
     * No call fails here, so there are no codes.
     */
    public enum ErrorCode {
        ;

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {

        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        /**
         * The real client has more states than these four, such as CONNECTING. Here the status
         * jumps straight between them.
         */
        enum ConnectionStatus {
            CONNECTED("Connected."),
            DISCONNECTED("Disconnected."),
            KICKED_OFFLINE_BY_OTHER_CLIENT("Logged in on another device."),
            TOKEN_INCORRECT("Token incorrect.");

            private final String message;

            ConnectionStatus(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public interface TypingStatusListener {
    }
}
