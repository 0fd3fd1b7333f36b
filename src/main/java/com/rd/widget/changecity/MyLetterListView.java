/*
 * Draws 29 index labels in equal rows over the view's height. On each touch or move it highlights
 * the row under the finger and reports that row's label once, and it clears the highlight when the
 * gesture ends.
 */
package com.rd.widget.changecity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The index bar beside the city list: 定位, 最近, A to Z and #. Touching or sliding along it reports
 * each letter the finger comes to.
 */
public class MyLetterListView extends View {

	private static final String[] LETTERS = { "定位", "最近", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private LetterSelectListener mListener;
	private int mChoose = -1;

	public interface LetterSelectListener {
		public void onLetterChanged(String letter);
	}

	public MyLetterListView(Context context) {
		this(context, null);
	}

	public MyLetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(LetterSelectListener listener) {
		mListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float rowHeight = (float) getHeight() / LETTERS.length;
		// Text is 70% of a row but at most 12dp: a height of 580 gives rows of 20 and text of 14,
		// capped at 12dp.
		mPaint.setTextSize(Math.min(rowHeight * 0.7f, 12 * getResources().getDisplayMetrics().density));
		for (int i = 0; i < LETTERS.length; i++) {
			mPaint.setColor(i == mChoose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
			canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * i + rowHeight * 0.75f, mPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The row is the finger's share of the height: y 300 in a height of 580 gives 15.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			setBackgroundColor(Color.parseColor("#22000000"));
			// Reports a row only when it differs from the last one, and ignores a finger above or
			// below the bar.
			if (index != mChoose && index >= 0 && index < LETTERS.length) {
				mChoose = index;
				if (mListener != null) {
					mListener.onLetterChanged(LETTERS[index]);
				}
				invalidate();
			}
			break;
		default:
			// Up, cancel and any other action clear the highlight.
			setBackgroundColor(Color.TRANSPARENT);
			mChoose = -1;
			invalidate();
			break;
		}
		return true;
	}
}
