/*
 * Merges a page of keyword search results into the quick search list the same way
 * NearStoreCallback does, but sorts the whole list with sortStores after appending. Page 0 clears
 * the list first. Failure keeps the existing stores and only ends the refresh and the dialog.
 */
package com.rd.ui.home;

import com.rd.netdata.result.SchStoreNearResult;
import com.rd.request.StoreSearchRequest;

class StoreSearchCallback implements StoreSearchRequest.StoreSearchListener {
    final QuickSearchActivity activity;

    StoreSearchCallback(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.emptyView.setHasData(activity.stores.size() > 0);
        activity.ptrHandler.refreshComplete();
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(SchStoreNearResult result) {
        if (activity.page == 0) {
            activity.stores.clear();
        }
        if (result.getData() != null && result.getData().size() > 0) {
            activity.stores.addAll(result.getData());
            // Sorting covers earlier pages too, so new rows can land between rows already shown.
            activity.sortStores(activity.stores);
            activity.ptrHandler.refreshHasMore(true);
        } else {
            activity.ptrHandler.refreshHasMore(false);
        }
        activity.adapter.notifyDataSetChanged();
        activity.ptrHandler.refreshComplete();
        activity.emptyView.setHasData(activity.stores.size() > 0);
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
    }
}
