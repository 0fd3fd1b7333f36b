/*
 * Reloads StoreDetailActivity2's work-hour levels and recomputes its price. On success the list is
 * cleared and refilled from the reply, staying empty when the data is null or empty.
 * updatePrefPrice runs afterwards, so it sees the new levels. Both outcomes dismiss the loading
 * dialog.
 */
package com.rd.ui.home;

import com.rd.netdata.result.WorkHoursLeveListResult;
import com.rd.request.WorkHourLevelQuery.WorkHourLevelCallback;

class WorkHourLevelListCallback implements WorkHourLevelCallback {
    final StoreDetailActivity2 activity;

    WorkHourLevelListCallback(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(WorkHoursLeveListResult data) {
        activity.workHourLevels.clear();
        if (data.getData() != null && data.getData().size() > 0) {
            activity.workHourLevels.addAll(data.getData());
        }
        activity.updatePrefPrice();

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

}
