/*
 * Draws an on/off switch whose knob position and track colour follow a spring value between 0
 * (off) and 1 (on). setToggle records the state and sets the spring's end value. Every spring step
 * invalidates the view, and onDraw then reads the spring's current value to place the knob and
 * blend the track colour. Taps flip the state and report it to the listener, while toggleOn and
 * toggleOff never call the listener.
 */
package com.rd.widget.toggle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rd.widget.toggle.rebound.Spring;
import com.rd.widget.toggle.rebound.SpringListener;
import com.rd.widget.toggle.rebound.SpringSystem;

/**
 * A switch drawn as a rounded track with a round knob; the knob slides on a spring. A tap flips it
 * and tells the listener; toggleOn and toggleOff only set the state.
 */
public class ToggleButton extends View {

	private static final int ON_COLOR = Color.parseColor("#4EBB7F");
	private static final int OFF_COLOR = Color.parseColor("#E5E5E5");

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mRect = new RectF();
	private Spring mSpring;
	private boolean mToggleOn = false;
	private OnToggleChangedListener mListener;

	public interface OnToggleChangedListener {
		public void onToggleChanged(boolean on);
	}

	public ToggleButton(Context context) {
		this(context, null);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Each button owns its own spring system. The spring's value starts at 0, which matches
		// the initial off state.
		mSpring = SpringSystem.create().createSpring();
		mSpring.addListener(new SpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				invalidate();
			}

			@Override
			public void onSpringAtRest(Spring spring) {
			}

			@Override
			public void onSpringActivate(Spring spring) {
			}

			@Override
			public void onSpringEndStateChange(Spring spring) {
			}
		});
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The state is flipped before the listener runs, so the listener receives the new
				// value.
				setToggle(!mToggleOn);
				if (mListener != null) {
					mListener.onToggleChanged(mToggleOn);
				}
			}
		});
	}

	public void setOnToggleChanged(OnToggleChangedListener listener) {
		mListener = listener;
	}

	public void toggleOn() {
		setToggle(true);
	}

	public void toggleOff() {
		setToggle(false);
	}

	private void setToggle(boolean on) {
		mToggleOn = on;
		// The spring moves on from its current value and velocity, so a tap during a slide turns
		// the knob back from where it is.
		mSpring.setEndValue(on ? 1 : 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// The default is 50 by 30 dp, unless the parent's measure spec decides otherwise.
		setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float value = (float) mSpring.getCurrentValue();
		float width = getWidth();
		float height = getHeight();
		float radius = height / 2;
		// The track shades from the off colour to the on colour as the knob moves.
		mPaint.setColor(blend(OFF_COLOR, ON_COLOR, Math.max(0, Math.min(1, value))));
		mRect.set(0, 0, width, height);
		canvas.drawRoundRect(mRect, radius, radius, mPaint);
		// The gap between the knob and the track edge is one fifteenth of the height, at least 1
		// pixel; a 30-pixel height gives 2.
		float border = Math.max(1, height / 15);
		// The knob centre runs from radius at value 0 to width minus radius at value 1; for 100 by
		// 60 that is 30 to 70. A bouncing spring can take the value past 0 or 1, so the knob may
		// pass the ends briefly, while the colour stays clamped.
		float knobX = radius + (width - height) * value;
		mPaint.setColor(Color.WHITE);
		canvas.drawCircle(knobX, radius, radius - border, mPaint);
	}

	private static int blend(int from, int to, float ratio) {
		// Each channel is interpolated on its own. Alpha is not blended, and Color.rgb returns an
		// opaque colour.
		int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio);
		int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio);
		int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio);
		return Color.rgb(r, g, b);
	}
}
