/*
 * Turns a FootPrintRequest answer into the booking screen's hour range. The first entry's
 * colon-separated start and end times set startHour and endHour, and refreshDisplay then redraws
 * with them. When the answer has no data, the hours keep whatever the activity already held.
 */
package com.rd.ui.home;

import com.rd.netdata.result.FootPrintListResult;
import com.rd.request.FootPrintRequest;

class MaintainBookBusinessHoursCallback implements FootPrintRequest.Callback {
    final MaintainBookActivity activity;

    MaintainBookBusinessHoursCallback(MaintainBookActivity activity){
        this.activity = activity;
    }


    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(FootPrintListResult result) {
        if (result.getData() != null
                && result.getData().size() > 0) {
            String start = result.getData().get(0).getStart_timeCn();
            String end = result.getData().get(0).getEnd_timeCn();
            String[] startSplit = start.split(":");
            if (startSplit.length >= 2) {
                // 开始时间不是整点时从下一个整点开始
                if (Integer.valueOf(start.split(":")[1]) > 0) {
                    activity.startHour = Integer.valueOf(start
                            .split(":")[0]) + 1;
                } else {
                    activity.startHour = Integer
                            .valueOf(start.split(":")[0]);
                }
            }
            String[] endSplit = end.split(":");
            if (endSplit.length >= 2) {
                // End minutes are ignored, so "18:45" yields endHour 18.
                activity.endHour = Integer.valueOf(end.split(":")[0]);
            }
        }


        // 没有有效营业时间时使用默认的 8 点到 19 点
        if (activity.startHour <= 0 || activity.endHour <= 0) {
            // The check reads the activity's current values, so a failed parse or empty answer
            // falls back only if an hour is still zero or less.
            activity.startHour = 8;
            activity.endHour = 19;
        }

        // This runs on every success, including the fallback case. The failure path does not
        // redraw.
        activity.refreshDisplay();

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
