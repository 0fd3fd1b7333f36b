/*
 * Callbacks for when a wheel's scrolling starts and finishes.
 */
package com.rd.widget.wheel.views;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
