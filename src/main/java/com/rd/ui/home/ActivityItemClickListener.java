/*
 * Turns a tap on one of a store's activities into an activity query. It builds a fresh
 * StoreNearData from the tapped ActivityData plus the store's name, address, coordinates, phone,
 * distance, star rating and image paths. It then passes that object to the owning screen's
 * queryActivityStores.
 */
package com.rd.ui.home;

import com.rd.adapter.ActivityAdapter;
import com.rd.netdata.bean.ActivityData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.RdApplication;

import java.util.List;

/**
 * Handles a tap on one activity in a store row. A login is required; otherwise navigateToLogin runs.
 */
class ActivityItemClickListener implements ActivityAdapter.ItemClickCallback {
    final QuickSearchActivity.StoreAdapter2 holder;
    /**
     * Raw list whose elements are cast to ActivityData on click, so the adapter's index must be a
     * valid position in it and each element must be an ActivityData.
     */
    final List activities;
    final StoreNearData store;

    ActivityItemClickListener(QuickSearchActivity.StoreAdapter2 holder, List activities, StoreNearData store) {
        this.holder = holder;
        this.activities = activities;
        this.store = store;
    }

    @Override
    public void onItemClick(int i) {
        if (RdApplication.getInstance().isLoggedIn()) {
            ActivityData activity = (ActivityData) activities.get(i);
            // A new object is built, so attaching the activity never alters the store held by the
            // row.
            StoreNearData tempStore = new StoreNearData();
            tempStore.setActivity(activity);
            tempStore.setStoreName(store.getName());
            tempStore.setAddr(store.getAddr());
            tempStore.setLatitude(store.getLatitude());
            tempStore.setLongitude(store.getLongitude());
            tempStore.setTel(store.getTel());
            tempStore.setDistance(store.getDistance());
            tempStore.setStar(store.getStar());
            tempStore.setStoreResourcePathList(store.getStoreResourcePathList());
            holder.activity.queryActivityStores(tempStore);
        } else {
            holder.activity.navigateToLogin();
        }
    }
}
