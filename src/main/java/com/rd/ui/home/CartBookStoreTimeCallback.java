/*
 * Sets the bookable hour range of CartBookActivity from the first entry of a store time result. It
 * then redraws the time display and closes the loading dialog.
 */
package com.rd.ui.home;

import com.rd.netdata.result.FootPrintListResult;
import com.rd.request.FootPrintRequest;

class CartBookStoreTimeCallback implements FootPrintRequest.Callback {

    final CartBookActivity activity;

    CartBookStoreTimeCallback(CartBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (null != activity.loadingDialog) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(FootPrintListResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            String startTime = result.getData().get(0).getStart_timeCn();
            String endTime = result.getData().get(0).getEnd_timeCn();
            // Round the opening time up to the next full hour
            if (startTime.split(":").length >= 2) {
                // For example "8:30" gives selectedHour 9 and "8:00" gives 8. A part that is not a
                // number throws NumberFormatException.
                if (Integer.valueOf(startTime.split(":")[1]) > 0) {
                    activity.selectedHour = Integer.valueOf(startTime.split(":")[0]) + 1;
                } else {
                    activity.selectedHour = Integer.valueOf(startTime.split(":")[0]);
                }
            }
            if (endTime.split(":").length >= 2) {
                // Only the hour of the closing time is kept, so "19:45" gives closeHour 19.
                activity.closeHour = Integer.valueOf(endTime.split(":")[0]);
            }
        }

        // If either hour is not positive at this point, both are reset together to 8 and 19, so a
        // valid value for one is never kept on its own.
        if (activity.selectedHour <= 0 || activity.closeHour <= 0) {
            activity.selectedHour = 8;
            activity.closeHour = 19;
        }

        activity.updateTimeDisplay();
        if (null != activity.loadingDialog) {
            activity.loadingDialog.dismiss();
        }
    }
}
