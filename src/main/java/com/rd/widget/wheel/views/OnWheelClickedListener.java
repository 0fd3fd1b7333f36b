/*
 * Callback given the wheel and a clicked item's index.
 */
package com.rd.widget.wheel.views;

public interface OnWheelClickedListener {
	
	void onItemClicked(WheelView wheel, int itemIndex);
}
