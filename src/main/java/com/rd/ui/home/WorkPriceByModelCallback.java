/*
 * Prices the store's temporary auto-work items in StoreDetailActivity2 from a map of work-hour
 * levels keyed by item ID. Each map entry is attached to the item whose ID, as a string, equals
 * the key. Then each item adds to bigMaintainPrice either its level's yuan-per-hour rate, when the
 * price type is "2" and a level is attached, or its own price. The total is shown in two price
 * views. Failure does nothing.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.netdata.result.WorkPriceByModelResult;
import com.rd.request.WorkPriceQuery.WorkPriceCallback;

import java.util.Map;

class WorkPriceByModelCallback implements WorkPriceCallback {
    final StoreDetailActivity2 activity;

    WorkPriceByModelCallback(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(WorkPriceByModelResult result) {
        Map<String, WorkHoursLeveData> workMap = result.getData();

        if (workMap != null && activity.store != null && activity.store.getTempautoWorkList() != null && activity.store.getTempautoWorkList().size() > 0) {
            for (String key : workMap.keySet()) {
                for (int i = 0; i < activity.store.getTempautoWorkList().size(); i++) {
                    // Keys are matched against item IDs converted to strings, so the key "15"
                    // updates the item with ID 15. Keys with no matching item are ignored.
                    if (key.equals(activity.store.getTempautoWorkList().get(i).getID() + "")) {
                        activity.store.getTempautoWorkList().get(i).setWork(workMap.get(key));
                    }
                }
            }
        }

        // The sum is added onto the existing bigMaintainPrice rather than starting from zero. For
        // example, items priced 100 and 50 on a starting value of 0 give 150, and a second reply
        // would add them again.
        if (activity.store != null && activity.store.getTempautoWorkList() != null && activity.store.getTempautoWorkList().size() > 0) {
            for (StoreInfoByItemData itemData : activity.store.getTempautoWorkList()) {
                if ("2".equals(itemData.getPrice_type()) && itemData.getWork() != null) {
                    activity.bigMaintainPrice += itemData.getWork().getYuanPerHour();
                } else {
                    activity.bigMaintainPrice += itemData.getPrice();
                }
            }
        }

        // Both views show the same total prefixed with ￥, even when no item contributed anything.
        activity.mTvSmartPrice.setText("￥" + activity.bigMaintainPrice);
        activity.mTvBigPrice.setText("￥" + activity.bigMaintainPrice);
    }
}
