/*
 * Callback given the wheel and its old and new values.
 */
package com.rd.widget.wheel.views;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
