/*
 * Holds a forecast as a list of Daily entries, one a day, each with the day's text, its code and
 * the high and low temperatures.
 */
package com.rd.netdata.bean;

import java.util.List;

/**
 * A weather forecast, one entry per day.
 */
public class WeatherData {
    private List<Daily> daily;

    public List<Daily> getDaily() {
        return daily;
    }

    public void setDaily(List<Daily> daily) {
        this.daily = daily;
    }

    /**
     * Static nested class, so a Daily can be built without a WeatherData.
     */
    public static class Daily {
        private String text_day;
        private String code_day;
        /**
         * high and low are strings, so a caller that needs numbers must parse them.
         */
        private String high;
        private String low;

        public String getText_day() {
            return text_day;
        }

        public void setText_day(String text_day) {
            this.text_day = text_day;
        }

        public String getCode_day() {
            return code_day;
        }

        public void setCode_day(String code_day) {
            this.code_day = code_day;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }
    }
}
