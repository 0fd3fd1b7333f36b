/*
 * Receives the parsed weather from the fetch thread, stores it on the fragment and redraws the
 * weather view.
 */
package com.app.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rd.netdata.bean.WeatherData;

/**
 * Shows the weather that WeatherFetchThread loaded, on the main thread.
 */
class WeatherHandler extends Handler {
    static final int WEATHER_LOADED = 1;
    final HomePageFragment fragment;

    WeatherHandler(HomePageFragment fragment) {
        // Bound to the main looper whatever thread builds it, so refreshWeather touches views only
        // from the UI thread.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored; for this code msg.obj must be a WeatherData.
        if (msg.what == WEATHER_LOADED) {
            fragment.weather = (WeatherData) msg.obj;
            fragment.refreshWeather();
        }
    }
}
