/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. It is a
 * device with no satellite or network positioning behind it: once started it reports, on the main
 * thread, the position given by the Java system properties baidu.location.latitude,
 * baidu.location.longitude and baidu.location.city (defaults: 39.915, 116.404, 北京市), again every
 * scan span while started. The coordinates are taken as given, in the bd09ll system the app asks
 * for.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String DEFAULT_LATITUDE = "39.915";
    private static final String DEFAULT_LONGITUDE = "116.404";
    private static final String DEFAULT_CITY = "北京市";
    private static final float RADIUS_METRES = 30f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation currentLocation() {
        double latitude = Double.parseDouble(System.getProperty("baidu.location.latitude", DEFAULT_LATITUDE));
        double longitude = Double.parseDouble(System.getProperty("baidu.location.longitude", DEFAULT_LONGITUDE));
        String city = option.needAddress ? System.getProperty("baidu.location.city", DEFAULT_CITY) : null;
        return new BDLocation(latitude, longitude, RADIUS_METRES, city);
    }
}
