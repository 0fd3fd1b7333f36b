/*
 * Holds static device helpers: the Android id read through the application object, and whether a
 * network is connected.
 */
package com.rd.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.rd.ui.RdApplication;

public class DeviceUtils {

    /**
     * The device's Android id, read through the application object.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(RdApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * True when a network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // If there is no connectivity service or no active network, the result is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is still connecting returns false.
        return info != null && info.isConnected();
    }
}
