/*
 * A scratch card view. The text is drawn on white, then a grey bitmap the size of the view is laid
 * over it. Each touch adds to a path that is stroked onto that bitmap with a clearing paint, so
 * the text shows through. The bitmap exists only once onSizeChanged has given a positive size;
 * before that, touches wipe nothing and getArear returns 0.
 */
package com.rd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刮刮卡: the prize text lies under a grey coating that the finger wipes away. getArear tells how
 * much of the coating is gone.
 */
public class GuaGuaKa extends View {

	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * CLEAR mode sets the pixels under the stroke to alpha 0, which is what getArear counts as
	 * wiped.
	 */
	private final Paint mErasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path mPath = new Path();
	private Bitmap mCoating;
	private Canvas mCoatingCanvas;
	private String mText = "";
	private float mLastX, mLastY;

	public GuaGuaKa(Context context) {
		this(context, null);
	}

	public GuaGuaKa(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		mTextPaint.setColor(Color.parseColor("#E8453C"));
		mTextPaint.setTextSize(22 * density);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mErasePaint.setStyle(Paint.Style.STROKE);
		mErasePaint.setStrokeCap(Paint.Cap.ROUND);
		mErasePaint.setStrokeJoin(Paint.Join.ROUND);
		mErasePaint.setStrokeWidth(24 * density);
		mErasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	/**
	 * Sets the text under the coating. Every prize type shows its text the same way.
	 */
	public void setValue(int type, String text) {
		mText = text == null ? "" : text;
		invalidate();
	}

	/**
	 * The part of the coating wiped away, in percent (0 to 100), counted on a grid of sample
	 * points.
	 */
	public int getArear() {
		if (mCoating == null) {
			return 0;
		}
		int width = mCoating.getWidth();
		int height = mCoating.getHeight();
		// About 40 samples along the shorter side: 400 x 200 gives step 5, so 80 x 40 = 3200
		// samples. Views under 40 px use step 1.
		int step = Math.max(1, Math.min(width, height) / 40);
		int total = 0, wiped = 0;
		for (int y = 0; y < height; y += step) {
			for (int x = 0; x < width; x += step) {
				total++;
				if (Color.alpha(mCoating.getPixel(x, y)) == 0) {
					wiped++;
				}
			}
		}
		// Integer division truncates: 1599 wiped of 3200 gives 49.
		return total == 0 ? 0 : wiped * 100 / total;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w <= 0 || h <= 0) {
			return;
		}
		// Each size change makes a fresh, fully grey coating, so earlier wiping is lost.
		mCoating = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		mCoatingCanvas = new Canvas(mCoating);
		mCoatingCanvas.drawColor(Color.parseColor("#C0C0C0"));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mPath.reset();
			mPath.moveTo(x, y);
			// A single tap wipes a dot.
			mPath.lineTo(x + 0.1f, y);
			break;
		case MotionEvent.ACTION_MOVE:
			// The last point is the control and the midpoint is the end, which smooths the stroke.
			mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
			break;
		default:
			break;
		}
		mLastX = x;
		mLastY = y;
		// The whole path since ACTION_DOWN is drawn again on each event; clearing a pixel twice
		// changes nothing.
		if (mCoatingCanvas != null) {
			mCoatingCanvas.drawPath(mPath, mErasePaint);
		}
		invalidate();
		super.onTouchEvent(event);
		// Returning true keeps the MOVE events coming after DOWN.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
		// Subtracting half of ascent plus descent centres the text vertically.
		float baseline = getHeight() / 2 - (metrics.ascent + metrics.descent) / 2;
		canvas.drawText(mText, getWidth() / 2, baseline, mTextPaint);
		if (mCoating != null) {
			canvas.drawBitmap(mCoating, 0, 0, null);
		}
	}
}
