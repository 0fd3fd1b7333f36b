package com.rd.ui.my;

import com.rd.netdata.result.NoticeResult;
import com.rd.request.NoticeRequest;

class NoticeLoadCallback implements NoticeRequest.NoticeListener {
    final NoticeActivity activity;

    NoticeLoadCallback(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.pullToRefresh.refreshComplete();
    }

    @Override
    public void onSuccess(NoticeResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            // The list is cleared only when data arrived, so a refresh that returns nothing does
            // not blank the screen.
            activity.notices.clear();
            activity.notices.addAll(result.getData());
            activity.noticeAdapter.notifyDataSetChanged();
        }
        activity.pullToRefresh.refreshComplete();
    }
}
