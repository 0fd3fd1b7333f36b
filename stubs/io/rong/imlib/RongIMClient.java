/*
 * Stand-in for the Rong IM SDK (io.rong.*), which no registry serves: the messaging client.
 * There is no message server behind it. connect() takes a token that the app got from its own
 * server: an empty token is refused (onTokenIncorrect), any other is accepted. The token is
 * opaque to the stand-in, so the connected user id it reports is the token itself. Setting a
 * conversation's notification status needs a connection; with no server it is only acknowledged.
 * Callbacks come on the main thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;

public class RongIMClient {

    public enum ErrorCode {
        NOT_CONNECTED
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private volatile String connectedUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    INSTANCE.connectedUserId = null;
                    callback.onTokenIncorrect();
                } else {
                    INSTANCE.connectedUserId = token;
                    callback.onSuccess(token);
                }
            }
        });
        return INSTANCE;
    }

    public void setConversationNotificationStatus(final Conversation.ConversationType type, final String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (connectedUserId == null) {
                    callback.onError(ErrorCode.NOT_CONNECTED);
                } else {
                    callback.onSuccess(status);
                }
            }
        });
    }
}
