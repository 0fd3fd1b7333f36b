/*
 * Refreshes BookActivity's work-hour levels from a query, then has the activity recompute its
 * price. Failure only dismisses the loading dialog.
 */
package com.rd.ui.home;

import com.rd.netdata.result.WorkHoursLeveListResult;
import com.rd.request.WorkHourLevelQuery;

class WorkHoursCallback implements WorkHourLevelQuery.WorkHourLevelCallback{
    final BookActivity activity;
    WorkHoursCallback(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure() {
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(WorkHoursLeveListResult result) {
        // Levels are cleared before refilling, so an empty or null result leaves none, and
        // updatePrice still runs with the empty list.
        activity.workHoursLevels.clear();
        if (result.getData() != null
                && result.getData().size() > 0) {
            activity.workHoursLevels.addAll(result.getData());
        }
        activity.updatePrice();
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
    }
}
