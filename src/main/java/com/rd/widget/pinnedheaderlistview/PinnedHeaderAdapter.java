package com.rd.widget.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list of groups, each a header row followed by its child rows, flattened for a ListView.
 * Subclasses give the groups and children; the flat positions are worked out here.
 */
public abstract class PinnedHeaderAdapter extends BaseAdapter {

	public abstract int getGroupCount();

	public abstract int getChildrenCount(int groupPosition);

	public abstract Object getChild(int groupPosition, int childPosition);

	public abstract long getChildId(int groupPosition, int childPosition);

	public abstract View getGroupView(int groupPosition, View convertView, ViewGroup parent);

	public abstract View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);

	/**
	 * Child rows of different layouts return different types, from 0 to getChildTypeCount() - 1.
	 */
	public int getChildType(int groupPosition, int childPosition) {
		return 0;
	}

	public int getChildTypeCount() {
		return 1;
	}

	@Override
	public int getCount() {
		int count = 0;
		for (int group = 0; group < getGroupCount(); group++) {
			count += getChildrenCount(group) + 1;
		}
		return count;
	}

	/**
	 * The group that the flat position falls in.
	 */
	public int getGroupForPosition(int position) {
		int start = 0;
		for (int group = 0; group < getGroupCount(); group++) {
			int end = start + getChildrenCount(group) + 1;
			if (position < end) {
				return group;
			}
			start = end;
		}
		return -1;
	}

	/**
	 * The child index within its group, or -1 for the group's header row.
	 */
	public int getChildForPosition(int position) {
		int start = 0;
		for (int group = 0; group < getGroupCount(); group++) {
			int end = start + getChildrenCount(group) + 1;
			if (position < end) {
				return position - start - 1;
			}
			start = end;
		}
		return -1;
	}

	/**
	 * The flat position of the group's header row.
	 */
	public int getPositionForGroup(int groupPosition) {
		int position = 0;
		for (int group = 0; group < groupPosition; group++) {
			position += getChildrenCount(group) + 1;
		}
		return position;
	}

	public boolean isGroupHeader(int position) {
		return getChildForPosition(position) == -1;
	}

	@Override
	public Object getItem(int position) {
		int child = getChildForPosition(position);
		return child == -1 ? null : getChild(getGroupForPosition(position), child);
	}

	@Override
	public long getItemId(int position) {
		int child = getChildForPosition(position);
		return child == -1 ? -1 : getChildId(getGroupForPosition(position), child);
	}

	@Override
	public int getViewTypeCount() {
		return getChildTypeCount() + 1;
	}

	/**
	 * Header rows take the type after the child types.
	 */
	@Override
	public int getItemViewType(int position) {
		int child = getChildForPosition(position);
		return child == -1 ? getChildTypeCount() : getChildType(getGroupForPosition(position), child);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int group = getGroupForPosition(position);
		int child = getChildForPosition(position);
		return child == -1 ? getGroupView(group, convertView, parent) : getChildView(group, child, convertView, parent);
	}
}
