/*
 * Stores loaded system notices on MyselfNewFragment for MyselfNewNoticeClickListener to show. A
 * non-empty response replaces the list with a fresh one. An empty response or a failure leaves the
 * previous notices in place.
 */
package com.app.fragment;

import com.rd.netdata.result.NoticeResult;
import com.rd.request.NoticeRequest;

import java.util.ArrayList;

class MyselfNewNoticeCallback implements NoticeRequest.NoticeListener {
    final MyselfNewFragment fragment;

    MyselfNewNoticeCallback(MyselfNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(NoticeResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.notices = new ArrayList<>();
            fragment.notices.clear();
            fragment.notices.addAll(result.getData());
        }
    }
}
