package com.rd.widget.verticalviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager whose pages follow each other from top to bottom. Touches reach the pager with x
 * and y exchanged, and each page is moved so it stands below the one before instead of beside it.
 */
public class VerticalViewPager extends ViewPager {

	public VerticalViewPager(Context context) {
		this(context, null);
	}

	public VerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOverScrollMode(OVER_SCROLL_NEVER);
		setPageTransformer(true, new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				page.setTranslationX(page.getWidth() * -position);
				page.setTranslationY(page.getHeight() * position);
			}
		});
	}

	/**
	 * Maps the event onto the pager's turned axes; doing it twice restores it.
	 */
	private MotionEvent swapXY(MotionEvent ev) {
		float width = getWidth();
		float height = getHeight();
		if (width > 0 && height > 0) {
			ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
		}
		return ev;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
		swapXY(ev);
		return intercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(swapXY(ev));
	}

	/**
	 * The pager asks whether the content under the finger can still scroll along the paging
	 * axis; here that axis is vertical, and the point comes in exchanged axes.
	 */
	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		float width = getWidth();
		float height = getHeight();
		if (v != this || width <= 0 || height <= 0) {
			return super.canScroll(v, checkV, dx, x, y);
		}
		int realX = (int) (y / height * width);
		int realY = (int) (x / width * height);
		View page = findShownPage();
		// The shown page is drawn at the pager's origin, so the point needs no further shift.
		return page != null && canScrollVertically(page, -dx, realX, realY);
	}

	/**
	 * The page nearest to the pager's scroll position, the one on screen.
	 */
	private View findShownPage() {
		View shown = null;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (shown == null || Math.abs(child.getLeft() - getScrollX()) < Math.abs(shown.getLeft() - getScrollX())) {
				shown = child;
			}
		}
		return shown;
	}

	private static boolean canScrollVertically(View v, int direction, int x, int y) {
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = group.getChildAt(i);
				int childX = x + v.getScrollX() - child.getLeft();
				int childY = y + v.getScrollY() - child.getTop();
				if (childX >= 0 && childX < child.getWidth() && childY >= 0 && childY < child.getHeight()
						&& canScrollVertically(child, direction, childX, childY)) {
					return true;
				}
			}
		}
		return v.canScrollVertically(direction);
	}
}
