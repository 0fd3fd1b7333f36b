/*
 * Handles a StoreByAutoWorkRequest answer with the same steps as the item-name callback. It writes
 * into the same shared itemResults list and itemAdapter, so both request kinds fill one list.
 * Offset 0 replaces the list, later pages append, and the merged list is re-sorted.
 */
package com.rd.ui.home;

import com.rd.netdata.result.StoreInfoByItemNameListResult;
import com.rd.request.StoreByAutoWorkRequest;

class MainSearchItemNameListCallback implements StoreByAutoWorkRequest.StoreByAutoWorkListener {
    final MainSearchActivity activity;

    MainSearchItemNameListCallback(MainSearchActivity activity){this.activity=activity;}


    @Override
    public void onFailure() {
        // Failure keeps the earlier rows; the empty view shows only when itemResults is already
        // empty.
        activity.stepBackAfterFailure();
        activity.noResultView.setHasData(activity.itemResults.size()>0);
        activity.pullRefresher.refreshComplete();

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(StoreInfoByItemNameListResult result) {
        if (activity.offset == 0) {
            activity.itemResults.clear();
        }
        if (result.getData() != null && result.getData().size() > 0) {
            activity.itemResults.addAll(result.getData());

            activity.sortItems(activity.itemResults);

            // 可以继续加载
            activity.pullRefresher.refreshHasMore(true);
        } else {
            // 不可以继续加载
            activity.pullRefresher.refreshHasMore(false);
        }

        activity.itemAdapter.notifyDataSetChanged();
        activity.pullRefresher.refreshComplete();
        activity.noResultView.setHasData(activity.itemResults.size()>0);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
