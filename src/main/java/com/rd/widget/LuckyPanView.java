package com.rd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 大转盘: a wheel of sectors, each with its colour and label. Sector k starts k sector widths
 * (360 / count, in whole degrees) clockwise from three o'clock. Once it has a size, the wheel is also painted into a bitmap
 * and handed to the ResultCallback, so a still picture can stand in for the view.
 */
public class LuckyPanView extends View {

	private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mRange = new RectF();
	private final Path mTextPath = new Path();
	private String[] mLabels = new String[0];
	private int[] mColors = new int[0];
	private ResultCallback mCallback;
	private boolean mResultPending;

	public interface ResultCallback {
		public void onResult(Bitmap bmp);
	}

	public LuckyPanView(Context context) {
		this(context, null);
	}

	public LuckyPanView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTextPaint.setColor(Color.parseColor("#B23A1E"));
		mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
	}

	/**
	 * Labels and colours go by sector index; both arrays must be of the same length.
	 */
	public void initData(Context context, String[] labels, int[] colors, ResultCallback callback) {
		mLabels = labels;
		mColors = colors;
		mCallback = callback;
		mResultPending = true;
		invalidate();
		if (getWidth() > 0 && getHeight() > 0) {
			post(new Runnable() {
				@Override
				public void run() {
					deliverResult();
				}
			});
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (mResultPending && w > 0 && h > 0) {
			post(new Runnable() {
				@Override
				public void run() {
					deliverResult();
				}
			});
		}
	}

	private void deliverResult() {
		if (!mResultPending || mCallback == null || getWidth() <= 0 || getHeight() <= 0) {
			return;
		}
		mResultPending = false;
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		drawWheel(new Canvas(bitmap));
		mCallback.onResult(bitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawWheel(canvas);
	}

	private void drawWheel(Canvas canvas) {
		int count = mLabels.length;
		if (count == 0) {
			return;
		}
		float diameter = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
				getHeight() - getPaddingTop() - getPaddingBottom());
		float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - diameter) / 2;
		float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - diameter) / 2;
		mRange.set(left, top, left + diameter, top + diameter);
		// Whole degrees, as the pointer's stops are counted; the last sector closes the circle.
		int width = 360 / count;
		for (int i = 0; i < count; i++) {
			float start = i * width;
			float sweep = i == count - 1 ? 360 - start : width;
			mArcPaint.setColor(mColors[i]);
			canvas.drawArc(mRange, start, sweep, true, mArcPaint);
			// The label runs along the rim, centred in its sector, a text height inside the edge.
			mTextPath.reset();
			mTextPath.addArc(mRange, start, sweep);
			float textWidth = mTextPaint.measureText(mLabels[i]);
			float arcLength = (float) (Math.PI * diameter * sweep / 360);
			canvas.drawTextOnPath(mLabels[i], mTextPath, (arcLength - textWidth) / 2,
					mTextPaint.getTextSize() * 1.5f, mTextPaint);
		}
	}
}
