package com.app.fragment;

import com.alibaba.fastjson.JSON;
import com.rd.netdata.bean.WeatherData;
import com.rd.ui.RdApplication;
import com.rd.widget.changecity.PinyinUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches today's weather for the stored city off the main thread, caches it under the
 * fragment's locationKey and hands it to the fragment's WeatherHandler. Nothing is handed on when
 * the fetch or the parse fails.
 */
class WeatherFetchThread extends Thread {
    final HomePageFragment fragment;

    WeatherFetchThread(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String city = PinyinUtil.toPinyin(RdApplication.getInstance().prefs.getString("CITY", ""));
        fragment.weatherResult = HomePageFragment.fetchSuggestion(city);
        WeatherData weather = null;
        try {
            // The reply holds one entry per requested location under "results".
            weather = JSON.parseObject(fragment.weatherResult).getJSONArray("results").getObject(0, WeatherData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (weather == null) {
            return;
        }
        Map<String, WeatherData> weathers = new HashMap<String, WeatherData>();
        weathers.put(fragment.locationKey, weather);
        RdApplication.getInstance().saveWeathers(weathers);
        fragment.handler.sendMessage(fragment.handler.obtainMessage(WeatherHandler.WEATHER_LOADED, weather));
    }
}
