/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: its start-up.
 * It keeps the application context, from which BitmapDescriptorFactory loads resources.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
