/*
 * Shows the cards of a CardAdapter as a stack, each child one item space below the one before it,
 * so the last child added draws on top and is the front card. fillCards rebuilds every child from
 * mFirstPosition, and runs on a new adapter, a new visible count or a data change. A vertical
 * swipe past the touch slop is taken from the cards, and on release it moves mFirstPosition by one
 * place and rebuilds.
 */
package com.rd.widget.cardview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A stack of cards, one item space apart from top to bottom: the back cards show only their top
 * strip and the lowest card is shown whole. A tap on the whole card goes to the card listener, a
 * tap on a back card to the back-item listener. A vertical swipe turns the stack by one card.
 */
public class CardView extends ViewGroup {

	private CardAdapter<?> mAdapter;
	private int mItemSpace;
	private int mMaxVisibleCount = 3;
	/**
	 * Adapter position of the back card (child 0); the cards in front of it follow it, wrapping
	 * past the last position.
	 */
	private int mFirstPosition = 0;
	private OnCardItemClickListener mCardClickListener;
	private OnCardSelectListener mBackItemListener;
	private final int mTouchSlop;
	private float mDownY;
	private boolean mSwiping;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillCards();
		}

		@Override
		public void onInvalidated() {
			fillCards();
		}
	};

	public interface OnCardItemClickListener {
		public void onItemClick(View view, int position);
	}

	public interface OnCardSelectListener {
		public void onPageSelected(int index);
	}

	public CardView(Context context) {
		this(context, null);
	}

	public CardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setAdapter(CardAdapter<?> adapter) {
		if (mAdapter != null) {
			// Detached first so the old adapter no longer rebuilds this view.
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		mFirstPosition = 0;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		fillCards();
	}

	/**
	 * The distance in pixels from one card's top to the next card's top.
	 */
	public void setItemSpace(int itemSpace) {
		mItemSpace = itemSpace;
		requestLayout();
	}

	public void setMaxVisibleCount(int count) {
		mMaxVisibleCount = count;
		// Rebuilds, since the number of children depends on this count.
		fillCards();
	}

	public void setOnCardClickListener(OnCardItemClickListener listener) {
		mCardClickListener = listener;
	}

	public void setBackItemClickListener(OnCardSelectListener listener) {
		mBackItemListener = listener;
	}

	private void fillCards() {
		removeAllViews();
		if (mAdapter == null) {
			return;
		}
		int count = mAdapter.getCount();
		// With an empty adapter visible is 0 and no card is added, so the modulo below is never
		// reached with a zero count.
		int visible = Math.min(mMaxVisibleCount, count);
		for (int i = 0; i < visible; i++) {
			// Example: 5 items, mFirstPosition 3 and 3 visible give positions 3, 4, 0 from back to
			// front.
			final int position = (mFirstPosition + i) % count;
			final boolean front = i == visible - 1;
			View card = mAdapter.getView(position, null, this);
			// front and position are fixed when the card is built; the next rebuild makes new
			// cards with new listeners.
			card.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (front && mCardClickListener != null) {
						mCardClickListener.onItemClick(v, position);
					} else if (!front && mBackItemListener != null) {
						mBackItemListener.onPageSelected(position);
					}
				}
			});
			addView(card);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
		int height = getPaddingTop() + getPaddingBottom();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			if (i == getChildCount() - 1) {
				// Only the front card counts in full, as the others show just their top strip: 3
				// cards, space 40 and a front card 300 high with no padding give 2 * 40 + 300 =
				// 380.
				height += i * mItemSpace + child.getMeasuredHeight();
			}
		}
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int top = getPaddingTop() + i * mItemSpace;
			child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mSwiping = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
				mSwiping = true;
			}
			break;
		default:
			break;
		}
		// False until the move passes the slop, so taps still reach the card under the finger.
		return mSwiping;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			return true;
		case MotionEvent.ACTION_UP:
			float dy = ev.getY() - mDownY;
			// The move must pass half an item space (integer half: 41 gives 20), and at least two
			// items are needed to turn.
			if (Math.abs(dy) > mItemSpace / 2 && mAdapter != null && mAdapter.getCount() > 1) {
				// Down brings the front card to the back; up brings the back card to the front.
				int count = mAdapter.getCount();
				// Adding count - 1 steps back one place modulo count: with 5 items and first 0, a
				// swipe down gives 4 and a swipe up gives 1. The long sum keeps a count near the
				// int limit from overflowing.
				mFirstPosition = (int) (((long) mFirstPosition + (dy > 0 ? count - 1 : 1)) % count);
				fillCards();
			}
			mSwiping = false;
			return true;
		default:
			return true;
		}
	}
}
