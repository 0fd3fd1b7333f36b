/*
 * Builds one child per TagAdapter item and wraps them into rows. onMeasure and onLayout both start
 * a new row when the next tag plus a gap would pass the inner width. A click on a tag reports its
 * adapter position, and any adapter change rebuilds all tags.
 */
package com.rd.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the tags of its TagAdapter out in rows, left to right, starting a new row when the next
 * tag does not fit.
 */
public class FlowLayout extends ViewGroup {

	private TagAdapter<?> mAdapter;
	private OnTagClickListener mListener;
	/**
	 * 10dp, used both between tags in a row and between rows.
	 */
	private final int mSpacing;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillTags();
		}

		@Override
		public void onInvalidated() {
			fillTags();
		}
	};

	public interface OnTagClickListener {
		public void onTagClick(FlowLayout parent, View view, int position);
	}

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mSpacing = (int) (10 * getResources().getDisplayMetrics().density);
	}

	public void setAdapter(TagAdapter<?> adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		fillTags();
	}

	public TagAdapter<?> getAdapter() {
		return mAdapter;
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		mListener = listener;
	}

	private void fillTags() {
		removeAllViews();
		if (mAdapter == null) {
			return;
		}
		for (int i = 0; i < mAdapter.getCount(); i++) {
			final int position = i;
			View tag = mAdapter.getView(i, null, this);
			tag.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener != null) {
						mListener.onTagClick(FlowLayout.this, v, position);
					}
				}
			});
			addView(tag);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// With no width limit, no tag wraps and everything stays on one row.
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int lineWidth = 0, lineHeight = 0, height = 0, width = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int childWidth = child.getMeasuredWidth();
			// The first tag of a row is placed even if wider than the row, so no row is ever
			// empty. Example: width 300, gap 20, tags 120, 120, 100 give 120, then 260, then 380 >
			// 300, so the third tag starts a new row.
			if (lineWidth > 0 && bounded && lineWidth + mSpacing + childWidth > maxWidth) {
				height += lineHeight + mSpacing;
				lineWidth = 0;
				lineHeight = 0;
			}
			lineWidth += (lineWidth > 0 ? mSpacing : 0) + childWidth;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
			width = Math.max(width, lineWidth);
		}
		// The last row is added here because only rows that wrapped were added in the loop.
		height += lineHeight + getPaddingTop() + getPaddingBottom();
		width += getPaddingLeft() + getPaddingRight();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxRight = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childWidth = child.getMeasuredWidth();
			// x already holds the gap after the previous tag, so this matches onMeasure's test of
			// lineWidth + gap + childWidth against the inner width.
			if (x > getPaddingLeft() && x + childWidth > maxRight) {
				x = getPaddingLeft();
				y += lineHeight + mSpacing;
				lineHeight = 0;
			}
			child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
			x += childWidth + mSpacing;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
	}
}
