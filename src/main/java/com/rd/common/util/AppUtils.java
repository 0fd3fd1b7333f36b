/*
 * Reads this app's own version from PackageManager. A failed lookup becomes "" or 0 instead of an
 * exception, so callers need no try block.
 */
package com.rd.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * @desc 应用信息帮助类
 */
public class AppUtils {

	/**
	 * 当前应用的版本名，取不到时为 ""
	 */
	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info != null && info.versionName != null ? info.versionName : "";
	}

	/**
	 * 当前应用的版本号，取不到时为 0
	 */
	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info != null ? info.versionCode : 0;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			// Flag 0 asks only for basic package info. NameNotFoundException is the one checked
			// exception caught.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
