/*
 * Draws a vertical picker wheel of adapter rows and turns touch gestures into changes of the
 * current item. mCurrentItem and the pixel offset mOffset together fix where the rows sit.
 * scrollBy adds to the offset and converts each whole row height into a step of the current item.
 * Drags call scrollBy directly, while flings run a Scroller that mScrollStep advances each
 * animation frame. justify ends both by snapping to the nearest row and telling the scroll
 * listeners. onDraw rebuilds a layout of cached adapter rows around the current item and draws it
 * shifted by the offset.
 */
package com.rd.widget.wheel.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.rd.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of rows from a WheelViewAdapter. The middle row is the current item; dragging
 * or flinging turns the wheel row by row, and on release it settles on the nearest row.
 */
public class WheelView extends View {

	private static final int DEFAULT_ITEM_HEIGHT_DP = 36;

	private WheelViewAdapter mAdapter;
	private int mVisibleItems = 5;
	private boolean mCyclic = false;
	private int mCurrentItem = 0;
	/** How far the rows are moved from where the current item sits centred, in pixels. */
	private int mOffset = 0;
	/**
	 * This stays 0 until getItemHeight measures a row, and dataChanged resets it.
	 */
	private int mItemHeight = 0;
	/**
	 * It is set by the first drag or fling and cleared by justify, so scroll listeners hear one
	 * start and one finish per gesture.
	 */
	private boolean mScrolling = false;
	/**
	 * This layout is never added to the view tree; onDraw fills, measures, lays out and draws it
	 * by hand.
	 */
	private final LinearLayout mItemsLayout;
	/** Row views by item index, made once per adapter content. */
	private final SparseArray<View> mItemCache = new SparseArray<View>();
	private final GestureDetector mGestureDetector;
	private final Scroller mScroller;
	/**
	 * The Scroller's y at the previous step, so scrollBy receives only the change.
	 */
	private int mLastScrollY;
	private final Paint mLinePaint = new Paint();
	private final Paint mShadePaint = new Paint();
	private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<OnWheelScrollListener>();

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged();
		}

		@Override
		public void onInvalidated() {
			dataChanged();
		}
	};

	private final Runnable mScrollStep = new Runnable() {
		@Override
		public void run() {
			if (mScroller.computeScrollOffset()) {
				int y = mScroller.getCurrY();
				scrollBy(y - mLastScrollY);
				mLastScrollY = y;
				if (mScroller.isFinished()) {
					// A finished fling snaps to the nearest row and ends the scroll.
					justify();
				} else {
					postOnAnimation(this);
				}
			} else {
				justify();
			}
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mItemsLayout = new LinearLayout(context);
		mItemsLayout.setOrientation(LinearLayout.VERTICAL);
		mScroller = new Scroller(context);
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A new touch stops a running fling so the finger takes over.
				mScroller.forceFinished(true);
				removeCallbacks(mScrollStep);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				startScrolling();
				// distanceY is the old y minus the new y, so its negation is the finger's downward
				// movement.
				scrollBy((int) -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startScrolling();
				mLastScrollY = 0;
				// The Scroller's limits are practically unbounded; scrollBy enforces the wheel's
				// ends instead.
				mScroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
				postOnAnimation(mScrollStep);
				return true;
			}
		});
		mLinePaint.setColor(Color.parseColor("#D5D5D5"));
		mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		dataChanged();
	}

	public WheelViewAdapter getViewAdapter() {
		return mAdapter;
	}

	public void setVisibleItems(int count) {
		mVisibleItems = count;
		requestLayout();
	}

	public void setCyclic(boolean cyclic) {
		mCyclic = cyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	/**
	 * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise.
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!mCyclic) {
				return;
			}
			// This wraps into range: -1 with 5 items gives ((-1 % 5) + 5) % 5 = 4.
			index = ((index % count) + count) % count;
		}
		mOffset = 0;
		if (index != mCurrentItem) {
			int old = mCurrentItem;
			mCurrentItem = index;
			for (OnWheelChangedListener listener : mChangingListeners) {
				listener.onChanged(this, old, mCurrentItem);
			}
		}
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		mChangingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		mScrollingListeners.add(listener);
	}

	private int getItemsCount() {
		return mAdapter == null ? 0 : mAdapter.getItemsCount();
	}

	private void dataChanged() {
		int count = getItemsCount();
		mOffset = 0;
		mItemCache.clear();
		// A current index past the new end moves to the last row.
		if (count > 0 && mCurrentItem >= count) {
			setCurrentItem(count - 1);
		}
		mItemHeight = 0;
		requestLayout();
		invalidate();
	}

	private void startScrolling() {
		if (!mScrolling) {
			mScrolling = true;
			for (OnWheelScrollListener listener : mScrollingListeners) {
				listener.onScrollingStarted(this);
			}
		}
	}

	/**
	 * Moves the rows by dy pixels; each whole row passed steps the current item, stopping at the
	 * ends of a wheel that is not cyclic.
	 */
	private void scrollBy(int dy) {
		int count = getItemsCount();
		int itemHeight = getItemHeight();
		if (count == 0) {
			return;
		}
		mOffset += dy;
		// Integer division truncates toward zero, so only whole rows count; with 40-pixel rows, an
		// offset of 95 gives 2 steps and leaves 15.
		int steps = mOffset / itemHeight;
		// A positive offset moves the rows down and brings earlier items to the centre, so the
		// index falls.
		int target = mCurrentItem - steps;
		if (mCyclic) {
			target = ((target % count) + count) % count;
		} else if (target < 0) {
			// At the top only the steps down to index 0 are taken, and the leftover offset is
			// capped at half a row.
			steps = mCurrentItem;
			target = 0;
			mOffset = Math.min(mOffset, itemHeight / 2 + steps * itemHeight);
		} else if (target >= count) {
			// Here steps is negative; from index 7 of 10 it is -2, reaching 9, and the leftover
			// offset is kept at least minus half a row.
			steps = mCurrentItem - count + 1;
			target = count - 1;
			mOffset = Math.max(mOffset, -itemHeight / 2 + steps * itemHeight);
		}
		int offset = mOffset - steps * itemHeight;
		if (target != mCurrentItem) {
			setCurrentItem(target);
		}
		// This is set after setCurrentItem, which zeroes mOffset, so the remainder survives.
		mOffset = offset;
		invalidate();
	}

	private void justify() {
		int itemHeight = getItemHeight();
		if (Math.abs(mOffset) > itemHeight / 2) {
			// Past half a row, the wheel scrolls the rest of the way; with 40-pixel rows, an
			// offset of 25 scrolls 15 more and steps one item. Otherwise the current row stays and
			// the offset is dropped.
			scrollBy(mOffset > 0 ? itemHeight - mOffset : -itemHeight - mOffset);
		}
		mOffset = 0;
		invalidate();
		if (mScrolling) {
			mScrolling = false;
			for (OnWheelScrollListener listener : mScrollingListeners) {
				listener.onScrollingFinished(this);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The touch is consumed but does not move the wheel.
		if (!isEnabled() || getItemsCount() == 0) {
			return true;
		}
		// A release that ends a plain drag snaps here; after a fling the Scroller is still
		// running, and mScrollStep snaps when it finishes.
		if (!mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP
				&& mScroller.isFinished()) {
			justify();
		}
		return true;
	}

	private int getItemHeight() {
		if (mItemHeight == 0) {
			// The height comes from the current item's view measured without limits; if that gives
			// 0 or there is no view, 36 dp is used.
			View item = getItemView(mCurrentItem);
			if (item != null) {
				item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				mItemHeight = item.getMeasuredHeight();
			}
			if (mItemHeight == 0) {
				mItemHeight = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
			}
		}
		return mItemHeight;
	}

	private View getItemView(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return null;
		}
		if (mCyclic) {
			index = ((index % count) + count) % count;
		} else if (index < 0 || index >= count) {
			// Indexes past the ends of a non-cyclic wheel use the adapter's empty item, and onDraw
			// puts a blank view in its place when that is null.
			return mAdapter.getEmptyItem(null, mItemsLayout);
		}
		View item = mItemCache.get(index);
		// A short cyclic wheel can show one item twice; the second copy is made apart.
		if (item != null && item.getParent() != null) {
			return mAdapter.getItem(index, null, mItemsLayout);
		}
		if (item == null) {
			item = mAdapter.getItem(index, null, mItemsLayout);
			mItemCache.put(index, item);
		}
		return item;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height fits exactly the visible row count unless the parent's spec limits it, and
		// the width is whatever the parent gives.
		int height = getItemHeight() * mVisibleItems;
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int itemHeight = getItemHeight();
		int width = getWidth();
		int center = getHeight() / 2;
		if (getItemsCount() > 0) {
			// Rows from half the visible count above the current item to half below, plus one at
			// each end for the part that scrolls in.
			int half = mVisibleItems / 2 + 1;
			mItemsLayout.removeAllViews();
			// With 5 visible rows, half is 3 and 7 rows are laid out, the current one fourth from
			// the top.
			for (int i = mCurrentItem - half; i <= mCurrentItem + half; i++) {
				View item = getItemView(i);
				if (item == null) {
					item = new View(getContext());
				}
				mItemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
			}
			mItemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			mItemsLayout.layout(0, 0, width, mItemsLayout.getMeasuredHeight());
			canvas.save();
			// This centres the current row, then shifts it by the offset; for a height of 180,
			// rows of 36 and half of 3, it is 90 - 18 - 108 = -36.
			canvas.translate(0, center - itemHeight / 2 - half * itemHeight + mOffset);
			mItemsLayout.draw(canvas);
			canvas.restore();
		}
		// The two lines mark the current row; the rows fade towards the top and the bottom.
		canvas.drawLine(0, center - itemHeight / 2, width, center - itemHeight / 2, mLinePaint);
		canvas.drawLine(0, center + itemHeight / 2, width, center + itemHeight / 2, mLinePaint);
		int shade = center - itemHeight / 2;
		// The white shade runs from alpha 0xDD at the outer edge to 0x33 at the line, and a new
		// shader is built on every draw.
		mShadePaint.setShader(new LinearGradient(0, 0, 0, shade, 0xDDFFFFFF, 0x33FFFFFF, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, width, shade, mShadePaint);
		mShadePaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - shade, 0xDDFFFFFF, 0x33FFFFFF, Shader.TileMode.CLAMP));
		canvas.drawRect(0, getHeight() - shade, width, getHeight(), mShadePaint);
	}
}
