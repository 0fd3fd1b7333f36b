/*
 * Shows custom-layout toast messages through one static Toast shared by every method. Each call
 * inflates a new view from my_taost_layout and sets its tv_content text. It then either builds a
 * new Toast through makeText or reuses the one held. The show methods reuse any existing toast,
 * while showShort and showLong reuse it only when its duration already matches and replace it
 * otherwise. hideToast cancels the held toast but keeps the reference, so later calls still reuse
 * it.
 */
package com.rd.common.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rd.R;

/**
 * @desc Toast帮助类
 * 
 */
public class ToastUtils {

	/**
	 * Holds the last toast built; null until the first call that shows one.
	 */
	private static Toast toast;

	/**
	 * 显示短信息
	 * 
	 * @param context
	 * @param message
	 */
	public static void showShort(Context context, CharSequence message) {
		if (toast == null) {
			toast = makeText(context, message, Toast.LENGTH_SHORT);
		} else if (toast.getDuration() == Toast.LENGTH_SHORT) {
			toast.setView(getView(context, message));
			toast.setDuration(Toast.LENGTH_SHORT);
		} else {

			toast = makeText(context, message, Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	/**
	 * 显示短信息
	 * 
	 * @param context
	 * @param resId
	 */
	public static void showShort(Context context, int resId) {
		if (toast == null) {
			toast = makeText(context, resId, Toast.LENGTH_SHORT);
		} else if (toast.getDuration() == Toast.LENGTH_SHORT) {
			toast.setView(getView(context, resId));
			toast.setDuration(Toast.LENGTH_SHORT);
		} else {

			toast = makeText(context, resId, Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	/**
	 * 显示长信息
	 * 
	 * @param context
	 * @param message
	 */
	public static void showLong(Context context, CharSequence message) {
		if (toast == null) {
			toast = makeText(context, message, Toast.LENGTH_LONG);
		} else if (toast.getDuration() == Toast.LENGTH_LONG) {
			toast.setView(getView(context, message));
			toast.setDuration(Toast.LENGTH_LONG);
		} else {
			toast = makeText(context, message, Toast.LENGTH_LONG);
		}
		toast.show();
	}

	/**
	 * 显示长信息
	 * 
	 * @param context
	 * @param resId
	 */
	public static void showLong(Context context, int resId) {
		if (toast == null) {
			toast = makeText(context, resId, Toast.LENGTH_LONG);
		} else if (toast.getDuration() == Toast.LENGTH_LONG) {
			toast.setView(getView(context, resId));
			toast.setDuration(Toast.LENGTH_LONG);
		} else {
			toast = makeText(context, resId, Toast.LENGTH_LONG);
		}
		toast.show();
	}

	/**
	 * 显示指定时间的信息
	 * 
	 * @param context
	 * @param message
	 * @param duration
	 */
	public static void show(Context context, CharSequence message, int duration) {
		if (toast == null) {
			toast = makeText(context, message, duration);
		} else {
			// Reuses the held toast whatever its current duration, replacing only its view and
			// duration.
			toast.setView(getView(context, message));
			toast.setDuration(duration);
		}
		toast.show();
	}

	/**
	 * 显示指定时间的信息
	 * 
	 * @param context
	 * @param resId
	 * @param duration
	 */
	public static void show(Context context, int resId, int duration) {
		if (toast == null) {
			toast = makeText(context, resId, duration);
		} else {
			toast.setView(getView(context, resId));
			toast.setDuration(duration);
		}
		toast.show();
	}

	/**
	 * 隐藏信息提示框
	 */
	public static void hideToast() {
		// Does nothing before any toast exists; the cancelled toast stays in the field.
		if (toast != null) {
			toast.cancel();
		}
	}

	/**
	 * 获取Toast
	 * 
	 * @param context
	 * @param text
	 * @param duration
	 * @return
	 */
	private static Toast makeText(Context context, CharSequence text, int duration) {

		Toast result = new Toast(context);
		result.setView(getView(context, text));
		result.setDuration(duration);

		return result;
	}

	/**
	 * 获取Toast
	 * 
	 * @param context
	 * @param text
	 * @param duration
	 * @return
	 */
	private static Toast makeText(Context context, int text, int duration) {

		Toast result = new Toast(context);
		// Resolves the resource id to text first, so both overloads build the view from a
		// CharSequence.
		result.setView(getView(context, context.getString(text)));
		result.setDuration(duration);

		return result;
	}

	/**
	 * 获取自定的view
	 * 
	 * @param text
	 * @return
	 */
	private static View getView(Context context, CharSequence text) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so each call yields a detached view that the Toast takes as its
		// content.
		View layout = inflater.inflate(R.layout.my_taost_layout, null);
		TextView tv = (TextView) layout.findViewById(R.id.tv_content);
		tv.setText(text);
		return layout;
	}

	/**
	 * 获取自定的view
	 * 
	 * @param text
	 * @return
	 */
	private static View getView(Context context, int text) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.my_taost_layout, null);
		TextView tv = (TextView) layout.findViewById(R.id.tv_content);
		tv.setText(context.getString(text));
		return layout;
	}
}
