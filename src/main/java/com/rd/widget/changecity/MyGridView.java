package com.rd.widget.changecity;

import android.content.Context;
import android.util.AttributeSet;

import com.rd.widget.UnscrollableGridView;

/**
 * The non-scrolling grid under the name the city and service screens use.
 */
public class MyGridView extends UnscrollableGridView {

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
