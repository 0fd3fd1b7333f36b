package com.rd.ui.my;

import in.srain.cube.views.ptr.j;

class NoticeRefreshListener implements j.a_2 {
    final NoticeActivity activity;

    NoticeRefreshListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Nothing is cleared here; the load callback replaces the list only when data arrives.
        activity.loadNotices();
    }
}
