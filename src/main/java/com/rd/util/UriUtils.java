package com.rd.util;

import android.os.Environment;

import java.io.File;

public class UriUtils {

    private static final File hikDir = new File( Environment.getExternalStorageDirectory() + "/hik/");
    private static String rootPath = Environment.getExternalStorageDirectory() + "/";
    private static int bufferSize = 4096;

    public static String normalizePath(String url) {
        if (StringUtils.isBlank(url))
            return "";

        // Backslashes become slashes, so "img\x.png" becomes "img/x.png"; blank input already
        // returned "" above.
        url = url.replace("\\", "/");
        if (url.indexOf("http://") == 0) {
        }

        return url;

    }
    public static String getDrawableName(String fileUri) {
        String name="";

        if(StringUtils.isBlank(fileUri)){
            return name;
        }

        if(fileUri.indexOf("drawable://")==0){
            name=stripDrawablePrefix(fileUri);
        }

        return name;
    }

    private static String stripDrawablePrefix(String fileUri) {
        String name;
        name=fileUri.substring("drawable://".length());
        return name;
    }
}
