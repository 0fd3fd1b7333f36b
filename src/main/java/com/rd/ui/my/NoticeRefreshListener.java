package com.rd.ui.my;

import in.srain.cube.views.ptr.Refresh;

class NoticeRefreshListener implements Refresh.SetRefreshHandler1 {
    final NoticeActivity activity;

    NoticeRefreshListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
        // Nothing is cleared here; the load callback replaces the list only when data arrives.
        activity.loadNotices();
    }
}
