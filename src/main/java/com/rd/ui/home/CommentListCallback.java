package com.rd.ui.home;

import com.rd.config.AppConfig;
import com.rd.netdata.result.CommentListResult;
import com.rd.request.RemarkQueryRequest;

class CommentListCallback implements RemarkQueryRequest.RemarkQueryListener {
    final CommentActivity activity;

    CommentListCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // Ends the refresh on failure too, so the pull indicator doesn't stay spinning. The offset
        // steps back so the page that failed is requested again.
        if (activity.pageIndex > 0) {
            activity.pageIndex -= AppConfig.pageSize;
        }
        activity.ptrHelper.refreshComplete();
    }

    @Override
    public void onSuccess(CommentListResult commentResult) {
        // Offset 0 means a fresh load, so older items are dropped first.
        if (activity.pageIndex == 0) {
            activity.comments.clear();
        }
        if (commentResult.getData() != null && commentResult.getData().size() > 0) {
            activity.comments.addAll(commentResult.getData());
            activity.ptrHelper.refreshHasMore(true);
        } else {
            activity.ptrHelper.refreshHasMore(false);
        }
        // The empty view is decided from the merged list, not from this page alone.
        activity.emptyView.setHasData(activity.comments.size() > 0);
        activity.ptrHelper.refreshComplete();
        activity.commentAdapter.notifyDataSetChanged();
    }
}
