/*
 * Null-checking helpers for reading and writing TextView text.
 */
package com.rd.util;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class ViewUtils {

    private  static String flagOn="1";
    private  static String flagOff="0";
    private static String emptyText = "";



    /**
     * A null view yields "" instead of throwing.
     */
    public static final String getText(TextView tv) {

        if (!isViewValid(tv)) {
            return emptyText;
        }
        else{
            return  tv.getText().toString();
        }
    }

    public static void setTextIfValid(TextView v,String text) {
        if (!isViewValid(v)) {
            // A null view is only logged; nothing is thrown.
            Log.d("ViewUtils", "EditText/TextView组件是空值");

        } else{
            // Null or empty text is skipped, so this cannot clear a view and its existing text
            // stays.
            if(StringUtils.isNotEmpty(text)){
                v.setText(text);
            }
        }
    }

    public static boolean isViewValid(View v) {

        return v != null;

    }
}
