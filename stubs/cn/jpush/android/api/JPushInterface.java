/*
 * Stand-in for the JPush SDK (cn.jpush.android.api): there is no push server here. It logs what
 * it is told, and deliverMessage hands a custom message to the app as the SDK does when one
 * arrives.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPushInterface {

    /** The SDK's broadcast of a custom message, sent to the app's own receiver. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static int lastMessageId;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push server here");
        }
    }

    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        if (debugMode) {
            Log.d(TAG, "silence " + startHour + ":" + startMinute + " - " + endHour + ":" + endMinute);
        }
    }

    /**
     * Hands a custom message to the app as the SDK does: the MESSAGE_RECEIVED broadcast to the
     * app's package (its category), with the message, its extras (a JSON object as text) and a
     * message id. Called by a test or a developer in place of the push server.
     */
    public static void deliverMessage(Context context, String message, String extras) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extras)
                .putExtra(EXTRA_MSG_ID, String.valueOf(++lastMessageId));
        context.sendBroadcast(intent);
    }
}
