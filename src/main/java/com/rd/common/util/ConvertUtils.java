/*
 * Base64 helpers: encoding emits no line breaks, while decoding uses DEFAULT flags and so also
 * accepts wrapped input.
 */
package com.rd.common.util;

import android.util.Base64;

/**
 * @description 编码转换工具类
 */
public class ConvertUtils {

	public static String toBase64Enc(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] toBase64Dec(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
