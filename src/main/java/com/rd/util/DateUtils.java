/*
 * Date helpers that format dates with SimpleDateFormat patterns, cut fixed-length prefixes from
 * date strings, and build Chinese weekday labels.
 */
package com.rd.util;

import com.rd.logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static final Logger logger =Logger.getLogger(DateUtils.class);

    public static String today() {

        return formatDate(new Date(), "yyyy-MM-dd");

    }

    /**
     * Keeps the first 10 characters, the "yyyy-MM-dd" part of a "yyyy-MM-dd HH:mm:ss" string;
     * non-empty input shorter than 10 throws StringIndexOutOfBoundsException.
     */
    public static String toDatePart(String dateString) {

        if(StringUtils.isNotEmpty(dateString)){

            return dateString.substring(0,10);
        }else {
            return "";
        }



    }
    public  static  String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }
    /**
     * Builds a new formatter on each call, using the default locale and time zone, so no formatter
     * instance is shared between callers.
     */
    public static String formatDate(Date date, String pattern) {

        SimpleDateFormat sdf= new SimpleDateFormat(pattern);

        return sdf.format(date);
    }

    public static Date parseDate(String strDate,String pattern){
        Date date = null;
        SimpleDateFormat format=new SimpleDateFormat(pattern);//小写的mm表示的是分钟

        try {
            // Any failure, including an unparsable string, is logged and replaced by the current
            // time, so callers never receive null.
            date = format.parse(strDate);
        } catch (Exception e) {
            logger.error("日期转换",e);
            date=new Date();

        }

        return date;

    }

    public static String nowDateTime() {


        return DateUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Keeps the first 7 characters ("yyyy-MM"); shorter non-empty input throws.
     */
    public static String toYearMonth(String dateString) {
        if(StringUtils.isNotEmpty(dateString)){

            return dateString.substring(0,7);
        }else {
            return "";
        }
    }

    public static String formatHour(Date date) {

        return formatDate(date,"HH");
    }

    /**
     * Keeps the first 19 characters, a full "yyyy-MM-dd HH:mm:ss" value; shorter non-empty input
     * throws.
     */
    public static String toDateTime(String dateString) {
        if(StringUtils.isNotEmpty(dateString)){

            return dateString.substring(0,19);
        }else {
            return "";
        }
    }

    /**
     * Labels a date by comparing only its weekday with today's weekday; which week the date falls
     * in is not compared.
     */
    public static String weekdayName(Date date) {
        String weekday = "";
        String displayDay = "";

        Calendar calInput = Calendar.getInstance();
        calInput.setTime(date);

        int newday ;
        int dateInputday=calInput.get(Calendar.DAY_OF_WEEK);
        int today=Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // Calendar counts Sunday as 1; this remaps so Monday is 1 and Sunday is 7, and the same is
        // done for today below.
        if(dateInputday == 1){
            dateInputday = 7;
        }else{
            dateInputday = calInput.get(Calendar.DAY_OF_WEEK) - 1;
        }

        if(today == 1){
            today = 7;
        }else{
            today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        }

        newday = dateInputday;

        if("1".equals(newday + "")){
            weekday = "一";
        }else if("2".equals(newday + "")){
            weekday = "二";
        }else if("3".equals(newday + "")){
            weekday = "三";
        }else if("4".equals(newday + "")){
            weekday = "四";
        }else if("5".equals(newday + "")){
            weekday = "五";
        }else if("6".equals(newday + "")){
            weekday = "六";
        }else if("7".equals(newday + "")){
            weekday = "日";
        }
        // Example: if today is Wednesday (3), a Monday input (1) gives "下周一" and a Friday input
        // (5) gives "周五"; the same weekday as today gives "周" without "下".
        if(today > newday){
            displayDay = "下周" + weekday;
        }else{
            displayDay = "周" + weekday;
        }

        return  displayDay;
    }



    public static String appendWeekday(String normalDate){
        // The weekday comes from the current clock, not from normalDate, which is only used as the
        // prefix and is never parsed; Calendar's Sunday=1 order maps to "日".
        String week = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        String wk = "";
        if("1".equals(week)){
            wk = "日";
        }else if("2".equals(week)){
            wk = "一";
        }else if("3".equals(week)){
            wk = "二";
        }else if("4".equals(week)){
            wk = "三";
        }else if("5".equals(week)){
            wk = "四";
        }else if("6".equals(week)){
            wk = "五";
        }else if("7".equals(week)){
            wk = "六";
        }
        wk = normalDate + wk;
        return wk;
    }
}
