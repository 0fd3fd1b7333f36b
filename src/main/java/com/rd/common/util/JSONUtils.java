package com.rd.common.util;

import com.rd.util.JsonUtils;

/**
 * The task layer's reader of answers: fastjson, as JsonUtils; malformed JSON gives null.
 */
public class JSONUtils {
    public static <T> T parse(String json, Class<T> classInfo) {
        return JsonUtils.parseOrNull(json, classInfo);
    }
}
