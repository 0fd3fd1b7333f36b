/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves: a push service
 * with no server behind it. It only logs what it is told; no push message ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push service in this build");
        }
    }

    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        if (debugMode) {
            Log.d(TAG, "silence " + startHour + ":" + startMinute + " - " + endHour + ":" + endMinute);
        }
    }
}
