/*
 * Draws a floating copy of the current group's header over the top of a ListView whose adapter is
 * a PinnedHeaderAdapter, either directly or wrapped in a HeaderViewListAdapter, and splits row
 * clicks into group and child clicks. After the rows are drawn, dispatchDraw finds the group of
 * the first visible row and has getGroupView fill the one reused header view. It then measures
 * that view to the list's inner width and paints it at the top, pushed up when the next group's
 * header row reaches it. findAdapter lets drawing and clicking both see through list header views.
 */
package com.rd.widget.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView over a PinnedHeaderAdapter that keeps the header of the group at the top in view;
 * the next group's header pushes it up as it arrives.
 */
public class PinnedHeaderListView extends ListView {

	/**
	 * The one header view passed back to getGroupView on each draw for reuse. It is dropped in
	 * setAdapter so a view built by the old adapter is not refilled by the new one.
	 */
	private View mPinnedHeader;

	public PinnedHeaderListView(Context context) {
		super(context);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Turns a row click into a click on a group header or on a child of a group.
	 */
	public static abstract class ItemClickListener implements OnItemClickListener {

		public abstract void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id);

		public abstract void onSectionClick(AdapterView<?> parent, View view, int groupPosition, long id);

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			PinnedHeaderAdapter adapter = findAdapter(parent.getAdapter());
			if (adapter == null) {
				return;
			}
			if (parent instanceof ListView) {
				// List positions count the list's own header views. With two of them, click
				// position 5 becomes adapter row 3.
				position -= ((ListView) parent).getHeaderViewsCount();
			}
			// Clicks on list header or footer views land outside the adapter's range and are
			// ignored.
			if (position < 0 || position >= adapter.getCount()) {
				return;
			}
			int group = adapter.getGroupForPosition(position);
			int child = adapter.getChildForPosition(position);
			if (child == -1) {
				onSectionClick(parent, view, group, id);
			} else {
				onItemClick(parent, view, group, child, id);
			}
		}
	}

	private static PinnedHeaderAdapter findAdapter(Object adapter) {
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		return adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mPinnedHeader = null;
		super.setAdapter(adapter);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		PinnedHeaderAdapter adapter = findAdapter(getAdapter());
		// This goes negative while list header views are on screen, and then nothing is pinned.
		int position = getFirstVisiblePosition() - getHeaderViewsCount();
		if (adapter == null || adapter.getCount() == 0 || position < 0 || position >= adapter.getCount()) {
			return;
		}
		int group = adapter.getGroupForPosition(position);
		// A header row at the very top is already in its place.
		if (adapter.isGroupHeader(position) && getChildAt(0) != null && getChildAt(0).getTop() >= 0) {
			return;
		}
		mPinnedHeader = adapter.getGroupView(group, mPinnedHeader, this);
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		// An exact width and an unbounded height let the header choose its own height, which sets
		// how far the next header must push it.
		mPinnedHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int height = mPinnedHeader.getMeasuredHeight();
		mPinnedHeader.layout(0, 0, width, height);
		int offset = 0;
		int next = adapter.getPositionForGroup(group + 1) + getHeaderViewsCount();
		if (group + 1 < adapter.getGroupCount() && next <= getLastVisiblePosition()) {
			View nextHeader = getChildAt(next - getFirstVisiblePosition());
			if (nextHeader != null && nextHeader.getTop() < height) {
				// With a 40-pixel header and the next header's top at 25, the offset is -15, so
				// the pinned header's bottom meets the arriving one.
				offset = nextHeader.getTop() - height;
			}
		}
		canvas.save();
		canvas.translate(getPaddingLeft(), offset);
		mPinnedHeader.draw(canvas);
		canvas.restore();
	}
}
