/*
 * Loads a store's opening hours into BookActivity's startHour and endHour, then has the activity
 * build its time items. Only the first record in the result is read, and its times are
 * "hour:minute" strings. Failure only dismisses the loading dialog and never calls bindItemData.
 */
package com.rd.ui.home;

import com.rd.netdata.result.FootPrintListResult;
import com.rd.request.FootPrintRequest;

class FootPrintCallback implements FootPrintRequest.Callback{
    final BookActivity activity;
    FootPrintCallback(BookActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(FootPrintListResult result) {
        if (result.getData() != null
                && result.getData().size() > 0) {
            String start_timeCn = result.getData().get(0)
                    .getStart_timeCn();
            String end_timeCn = result.getData().get(0)
                    .getEnd_timeCn();
            // Worked example: a start of "08:30" splits into "08" and "30"; since 30 > 0 the start
            // hour becomes 9, while "09:00" gives 9 directly.
            if (start_timeCn.split(":").length >= 2) {
                // A start time with minutes is rounded up to the next full hour
                if (Integer.valueOf(start_timeCn.split(":")[1]) > 0) {
                    activity.startHour = Integer
                            .valueOf(start_timeCn.split(":")[0]) + 1;
                } else {
                    activity.startHour = Integer
                            .valueOf(start_timeCn.split(":")[0]);
                }

            }
            if (end_timeCn.split(":").length >= 2) {
                // The end hour drops the minutes, so "18:45" yields 18.
                activity.endHour = Integer.valueOf(end_timeCn
                        .split(":")[0]);
            }

        }
        // Fall back to 8:00 - 19:00 when the opening hours are unknown
        if (activity.startHour<=0||activity.endHour<=0){
            activity.startHour = 8; activity.endHour = 19;
        }
        // This runs after the fallback, so bindItemData always sees positive hours.
        activity.bindItemData();
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
    }
}
