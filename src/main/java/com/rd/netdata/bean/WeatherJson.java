package com.rd.netdata.bean;

import com.rd.bean.Bean;
import com.rd.debug.DebugInfo;

/**
 * Wrapper under which a forecast is kept in the preferences.
 */
public class WeatherJson extends DebugInfo implements Bean {
    private WeatherData data;

    public WeatherData getData() {
        return data;
    }

    public void setData(WeatherData data) {
        this.data = data;
    }
}
