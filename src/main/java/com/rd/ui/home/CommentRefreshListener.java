/*
 * pageIndex is an item offset, not a page number: pull-down resets it to 0 and pull-up advances it
 * by AppConfig.pageSize, e.g. 0, then pageSize, then twice pageSize.
 */
package com.rd.ui.home;

import com.rd.config.AppConfig;

class CommentRefreshListener implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler2 {
    final CommentActivity activity;

    CommentRefreshListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
        activity.pageIndex = 0;
        activity.loadComments();
    }

    @Override
    public void onPullUp() {
        activity.pageIndex += AppConfig.pageSize;
        activity.loadComments();
    }

}
