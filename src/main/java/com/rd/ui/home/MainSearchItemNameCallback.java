/*
 * Applies a store-by-item answer to MainSearchActivity's shared itemResults, itemAdapter,
 * pullRefresher, noResultView and loadingDialog. Offset 0 replaces the list, later pages append,
 * and the merged list is re-sorted; no entries are filtered out here. With offset 0 and an empty
 * page, the list ends up empty and the empty view shows.
 */
package com.rd.ui.home;

import com.rd.netdata.result.StoreInfoByItemNameListResult;
import com.rd.request.StoreByItemRequest;

class MainSearchItemNameCallback implements StoreByItemRequest.StoreByItemListener {
    final MainSearchActivity activity;

    MainSearchItemNameCallback(MainSearchActivity activity){this.activity=activity;}

    @Override
    public void onFailure() {
        // On failure the rows already loaded stay, so the empty view shows only if none were
        // loaded before.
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
