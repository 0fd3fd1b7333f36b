package com.rd.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp/sp 与像素的换算
 */
public class DensityUtil {

	/**
	 * Turns dp into pixels with the display density and truncates the result, so 40 dp at density
	 * 1.5 gives 60 px.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * Turns sp into pixels with the font scale of the display, truncated like dpToPx.
	 */
	public static int spToPx(Context context, float sp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				context.getResources().getDisplayMetrics());
	}
}
