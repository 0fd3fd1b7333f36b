/*
 * Null-tolerant string checks; isBlank differs from isEmpty in treating whitespace-only text, such
 * as " ", as blank.
 */
package com.rd.util;

import com.rd.logging.Logger;

public class StringUtils {

	private static Logger logger = Logger.getLogger("StringUtils");

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

}
