/*
 * Applies the filter chosen in CommentActivity's dropdown: the title and commentType take the
 * tapped position, that row is highlighted, the filter is closed, and the list reloads from the
 * start.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.AdapterView;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final CommentActivity activity;

    CommentItemClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.titleBar.setExpanded(false);
        activity.titleBar.setTitle(activity.tabTitles.get(position));
        activity.commentType = position;
        activity.isFilterOpen = false;
        activity.filterAdapter.setSelectedPosition(position);
        activity.filterAdapter.notifyDataSetChanged();
        activity.hideFilter();
        // The offset is reset to 0 before refreshing so the refresh fetches the first page for the
        // new type.
        activity.pageIndex = 0;
        activity.ptrHelper.refreshing();
    }

}
