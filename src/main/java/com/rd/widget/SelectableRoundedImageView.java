package com.rd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose four corners each take their own radius, with an optional border drawn
 * along the rounded outline. With no radii and no border it draws like a plain ImageView.
 */
public class SelectableRoundedImageView extends ImageView {

	private final float[] mRadii = new float[8];
	private final Path mPath = new Path();
	private final RectF mRect = new RectF();
	private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float mBorderWidth = 0;

	public SelectableRoundedImageView(Context context) {
		super(context);
		init();
	}

	public SelectableRoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		mBorderPaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * Radii in dp, clockwise from the top left: 4, 4, 4, 4 rounds every corner by 4 dp.
	 */
	public void setCornerRadiiDP(float leftTop, float rightTop, float rightBottom, float leftBottom) {
		float density = getResources().getDisplayMetrics().density;
		float[] corners = { leftTop, rightTop, rightBottom, leftBottom };
		for (int i = 0; i < corners.length; i++) {
			mRadii[i * 2] = corners[i] * density;
			mRadii[i * 2 + 1] = corners[i] * density;
		}
		invalidate();
	}

	public void setBorderWidthDP(float width) {
		mBorderWidth = width * getResources().getDisplayMetrics().density;
		mBorderPaint.setStrokeWidth(mBorderWidth);
		invalidate();
	}

	public void setBorderColor(int color) {
		mBorderPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The outline sits half a border inside the view, so the whole stroke stays visible.
		float inset = mBorderWidth / 2;
		mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
		mPath.reset();
		mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(mPath);
		super.onDraw(canvas);
		canvas.restore();
		if (mBorderWidth > 0) {
			canvas.drawPath(mPath, mBorderPaint);
		}
	}
}
