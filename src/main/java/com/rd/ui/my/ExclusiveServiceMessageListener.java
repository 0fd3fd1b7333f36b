package com.rd.ui.my;

import android.view.View;

import io.rong.imkit.RongIM;

/**
 * 给顾问发消息。
 */
class ExclusiveServiceMessageListener implements View.OnClickListener {

    final ExclusiveServiceActivity activity;

    ExclusiveServiceMessageListener(ExclusiveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // staff must be non-null here. Without an IM instance the click does nothing.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startPrivateChat(activity.context, activity.staff.getUuid(), activity.staff.getName());
        }
    }
}
