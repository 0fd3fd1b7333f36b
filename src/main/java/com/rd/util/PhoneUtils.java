/*
 * Checks and masks 11-digit phone numbers.
 */
package com.rd.util;

import com.rd.logging.Logger;

import java.util.regex.Pattern;

public class PhoneUtils {

	private static final Logger logger =Logger.getLogger(PhoneUtils.class);

	public static boolean isPhoneNumber(String phone) {

		// matches() must cover the whole input, so only exactly 11 digits starting with 1 pass.
		return matchesPattern("^[1][\\d]{10}", phone);
	}

	public static boolean matchesPattern(String pattern, String input) {
		return Pattern.compile(pattern).matcher(input).matches();
	}

	public static String maskPhone(String phone) {

		if (phone == null) {
			phone = "";
		} else {


			// Other lengths pass through unchanged; "abcdefghijk" gives "abc****hijk".
			if (phone.length()==11) {

				phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
			}
		}

		return phone;
	}
}
