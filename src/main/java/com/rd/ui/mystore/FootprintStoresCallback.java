/*
 * Takes the visited-stores reply, replaces the list, refreshes the adapter and toggles the empty
 * view. Failure only closes the loading dialog and keeps the old list.
 */
package com.rd.ui.mystore;

import com.rd.netdata.result.SchStoreNearResult;
import com.rd.request.StoreHistoryRequest;

/**
 * Fills the visited stores; the empty view shows when there are none.
 */
class FootprintStoresCallback implements StoreHistoryRequest.StoreHistoryListener {
    final FootprintActivity activity;

    FootprintStoresCallback(FootprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(SchStoreNearResult result) {
        // Clearing first makes a reload replace the rows instead of adding to them.
        activity.stores.clear();
        // Null data leaves the list empty, so the empty view shows.
        if (result.getData() != null) {
            activity.stores.addAll(result.getData());
        }
        activity.adapter.notifyDataSetChanged();
        activity.emptyView.setHasData(activity.stores.size() > 0);
        activity.loadingDialog.dismiss();
    }
}
