/*
 * Declares an empty utility class with no fields or methods.
 */
package com.rd.common.util;

public class SharedPrefUtils {
}
