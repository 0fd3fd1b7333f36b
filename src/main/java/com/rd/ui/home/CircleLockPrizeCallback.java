/*
 * Receives the reply of an ActivityExchangeRequest sent from CircleActivity and, for the
 * doLockPrize action, shows which prize was won. showError makes either outcome mark the prize as
 * claimed; action decides whether a result dialog appears at all.
 */
package com.rd.ui.home;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.ActivityExchangeRequest;
import com.rd.views.ActivityDialog;

class CircleLockPrizeCallback implements ActivityExchangeRequest.ActivityExchangeCallback {
    final CircleActivity activity;
    final boolean showError;
    final String action;
    /** The slot drawn when the request was sent; the spin's end listener resets the activity's. */
    final int selectedIndex;

    CircleLockPrizeCallback(CircleActivity activity, boolean showError, String action) {
        this.activity = activity;
        this.showError = showError;
        this.action = action;
        // Copied at construction so the dialog uses the slot drawn for this request even if the
        // activity's value changes before the reply arrives.
        this.selectedIndex = activity.selectedIndex;
    }

    @Override
    public void onFailure() {
        if (showError) {
            activity.prizeClaimed = true;
        }
    }

    @Override
    public void onSuccess(ErrorResult result) {
        if (showError) {
            activity.prizeClaimed = true;
        }
        if (action.equals("doLockPrize")) {
            String content;
            // Even slots win and odd slots lose: slot 2 shows the label prizeLabels[2], slot 3
            // shows the no-luck message.
            if (selectedIndex % 2 == 0) {
                content = "恭喜成功获得【" + activity.prizeLabels[selectedIndex] + "】";
            } else {
                content = "手气稍微差了点, 下次再来吧";
            }
            if (!activity.isFinishing()) {
                new ActivityDialog(activity.context, true, content).show();
            }
        }
    }
}
