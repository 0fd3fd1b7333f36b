/*
 * Toggles CommentActivity's filter panel: isFilterOpen decides whether to hide or show it, and the
 * title bar's expanded state is set to match.
 */
package com.rd.ui.home;

import android.view.View;

class CommentToggleClickListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentToggleClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFilterOpen) {
            activity.titleBar.setExpanded(false);
            activity.hideFilter();
        } else {
            activity.titleBar.setExpanded(true);
            activity.showFilter();
        }
    }

}
