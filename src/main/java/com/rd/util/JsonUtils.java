/*
 * JSON conversion with fastjson. The DebugInfo-bounded parser substitutes a fresh default instance
 * for empty or invalid input, while parseOrNull returns null instead.
 */
package com.rd.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.rd.debug.DebugInfo;
import com.rd.logging.Logger;

public class JsonUtils {

    private static Logger logger = Logger.getLogger(JsonUtils.class);

    /**
     * Uses the public no-argument constructor; if instantiation or access fails, the stack trace
     * is printed and null is returned.
     */
    public static <T extends DebugInfo> T createInstance(Class<T > classInfo) {

        try {
            return classInfo.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T extends DebugInfo> T fromJson(String json, Class<T> classInfo) {
        T t = null;

        // Null or empty JSON yields a new default object rather than null.
        if (TextUtils.isEmpty(json)) {
            return createInstance(classInfo);
        } else {
            try {
                t = JSON.parseObject(json, classInfo);
            } catch (JSONException e) {
                logger.error("parse class:"+classInfo.getName()+"**json",e);
                t = createInstance(classInfo);
            }
        }
        return t;

    }


    /**
     * Only JSONException is caught. It is logged at debug level, which AndroidLogger never writes,
     * so a parse failure is silent and the result is null.
     */
    public static <T> T parseOrNull(String json, Class<T> t) {

        T instance = null;

        try {
            instance = JSON.parseObject(json, t);
        } catch (JSONException e) {
           logger.debug("parseT",e);
        }

        return instance;
    }


	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}
}
