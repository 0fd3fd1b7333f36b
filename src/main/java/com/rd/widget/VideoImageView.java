package com.rd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The wide header picture behind the member's details; UserInfoPopup paints it.
 */
public class VideoImageView extends ImageView {

	public VideoImageView(Context context) {
		super(context);
	}

	public VideoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
