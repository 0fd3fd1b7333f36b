/*
 * Applies a store-name search answer to the shared storeResults, storeAdapter, pullRefresher,
 * noResultView and loadingDialog. Offset 0 replaces the list and later pages append before a
 * re-sort, so a first page of three stores leaves exactly those three, sorted. No entries are
 * filtered. Failure steps back and keeps the earlier rows.
 */
package com.rd.ui.home;

import com.rd.netdata.result.StoreInfoByStoreNameListResult;
import com.rd.request.StoreByStoreNameRequest;

class MainSearchStoreNameCallback implements StoreByStoreNameRequest.Callback {
    final MainSearchActivity activity;

    MainSearchStoreNameCallback(MainSearchActivity activity){this.activity = activity;}

    @Override
    public void onFailure() {
        // The loaded rows stay, so noResultView reflects what was there before the failed page.
        activity.stepBackAfterFailure();
        activity.noResultView.setHasData(activity.storeResults.size()>0);
        activity.pullRefresher.refreshComplete();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
    @Override
    public void onSuccess(StoreInfoByStoreNameListResult result) {
        if (activity.offset == 0) {
            activity.storeResults.clear();
        }
        if (result.getData() != null && result.getData().size() > 0) {
            activity.storeResults.addAll(result.getData());

            activity.sortStores(activity.storeResults);

            // 可以继续加载
            activity.pullRefresher.refreshHasMore(true);

        } else {
            // 不可以继续加载
            activity.pullRefresher.refreshHasMore(false);
        }

        activity.storeAdapter.notifyDataSetChanged();
        activity.noResultView.setHasData(activity.storeResults.size()>0);
        activity.pullRefresher.refreshComplete();

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
