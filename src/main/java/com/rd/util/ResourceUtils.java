/*
 * Looks up a drawable resource id by name in the app's own package; the result is 0 when no such
 * drawable exists.
 */
package com.rd.util;

import android.content.Context;

public class ResourceUtils {

    public static int getDrawableId(Context context,String drawableName){

        String pkgName = context.getPackageName();
        int resId = context.getResources().getIdentifier(drawableName, "drawable",pkgName);
        return resId;
    }
}
