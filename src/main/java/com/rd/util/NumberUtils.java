/*
 * Number parsing with fallbacks, plus DecimalFormat output; each formatter returns a fixed literal
 * for zero before formatting.
 */
package com.rd.util;

import java.text.DecimalFormat;

public class NumberUtils {


    /**
     * Blank text gives 0 and unparsable text gives -1, but "-1" itself also parses to -1, so the
     * two cases cannot be told apart.
     */
    public static double parseDouble(String text) {

        double d = 0;
        if (StringUtils.isBlank(text)) {
            d = 0;
        } else {
            try {
                d = Double.valueOf(text);
            } catch (Exception e) {
                d = -1;
            }
        }
        return d;
    }

    public static String formatOneDecimal(double v1) {

        // -0.0 also equals 0, so it prints "0.0" as well. Other values use DecimalFormat's
        // half-even rounding: 1.25 gives "1.2".
        if(v1==0){
            return "0.0";
        }

        DecimalFormat df = new DecimalFormat("0.0");

        return df.format(v1);
    }
    /**
     * Integer.valueOf does not trim, so " 5", "2.5" and values beyond int range all give 0.
     */
    public static int parseInt(String text) {
        int d = 0;
        if (StringUtils.isBlank(text)) {
            d = 0;
        } else {
            try {
                d = Integer.valueOf(text);
            } catch (Exception e) {
                d = 0;
            }
        }
        return d;
    }

    public static String formatThousands(double v1) {

        if(v1==0){
            return "0.00";
        }

        // Groups thousands with the default locale's separator: 1234567.891 gives "1,234,567.89".
        DecimalFormat df = new DecimalFormat("###,##0.00");

        return df.format(v1);
    }



    public  static  String formatInteger(double precent){

        if(precent==0){
            return "0";
        }

        // Rounds half to even: 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat df = new DecimalFormat("#0");

        return df.format(precent);

    }
    public   static String formatTwoDecimals(double v1){

        if(v1==0){
            return "0.00";
        }

        // No grouping: 1234.5 gives "1234.50".
        DecimalFormat df = new DecimalFormat("#0.00");

        return df.format(v1);

    }


    public  static  String formatOneDigitDecimal(double precent){

        if(precent==0){
            return "0.0";
        }

        DecimalFormat df = new DecimalFormat("#0.0");

        return df.format(precent);

    }

    public static String formatSmart(double avg) {


        // Whole values print without decimals through the long cast, so 3.0 gives "3"; other
        // values get two decimals, so 3.14159 gives "3.14".
        if( Math.round(avg)-avg==0){

            return String.valueOf((long)avg);

        }else {

            return  formatTwoDecimals(avg);
        }

     }
}
