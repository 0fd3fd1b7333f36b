/*
 * Turns a work-price query answer into the booking total. First it attaches each returned
 * WorkHoursLeveData to the store item whose ID matches the map key. It then recomputes bookedHours
 * over all store items and shows it in mTvPrice with a ￥ prefix. Items with price_type "2" and
 * attached work add their work's getYuanPerHour value and record it along with the work ID; every
 * other item adds its own price.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.netdata.result.WorkPriceByModelResult;
import com.rd.request.WorkPriceQuery;

import java.util.Map;
import java.util.Set;

class MaintainBookWorkPriceCallback implements WorkPriceQuery.WorkPriceCallback {
    final MaintainBookActivity activity;

    MaintainBookWorkPriceCallback(MaintainBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WorkPriceByModelResult result) {
        Map<String, WorkHoursLeveData> workMap = result.getData();
        if (workMap != null) {
            // 如果店铺已经加载了，则把这些工时价格保存到对应的店铺里的工时项目对象中
            if (activity.store != null
                    && activity.store.getTempautoWorkList() != null
                    && activity.store.getTempautoWorkList().size() > 0) {
                Set<String> keys = workMap.keySet();
                for (String key : keys) {
                    for (int i = 0; i < activity.store
                            .getTempautoWorkList().size(); i++) {
                        // The ID is turned into a string for the match, so key "15" fits an item
                        // with ID 15. Keys that match no item are ignored.
                        if (key.equals(activity.store.getTempautoWorkList().get(i).getID() + "")) {
                            activity.store.getTempautoWorkList().get(i)
                                    .setWork(workMap.get(key));
                        }
                    }
                }
            }
        }

        // Runs even when the map is null; items then fall back to their own price. Each answer
        // sums the prices from zero.
        activity.bookedHours = 0;
        if (activity.store != null
                && activity.store.getTempautoWorkList() != null
                && activity.store.getTempautoWorkList().size() > 0) {
            for (StoreInfoByItemData item : activity.store
                    .getTempautoWorkList()) {
                // For example, a type "2" item whose work gives 120 plus another item priced 80
                // makes bookedHours 200.
                if ("2".equals(item.getPrice_type()) && item.getWork() != null) {
                    activity.bookedHours += item.getWork().getYuanPerHour();
                    item.setPriceHours(item.getWork().getYuanPerHour());
                    item.setWorkID(item.getWork().getID());
                } else {
                    activity.bookedHours += item.getPrice();
                    item.setItemprice(item.getPrice());
                }
            }
        }
        activity.mTvPrice.setText("￥" + activity.bookedHours);


    }

    @Override
    public void onFailure() {
    }
}
