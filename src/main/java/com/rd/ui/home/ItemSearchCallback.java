/*
 * Applies a service search response to MainSearchActivity. It replaces itemResults with the
 * returned stores, sorts them, and updates the adapter, the pull-to-refresh state, the empty view
 * and the loading dialog.
 */
package com.rd.ui.home;

import com.rd.netdata.result.StoreInfoByItemNameListResult;
import com.rd.request.StoreByItemNameRequest;

/**
 * 服务搜索回调
 */
class ItemSearchCallback implements StoreByItemNameRequest.Callback {
    
    final MainSearchActivity activity;

    ItemSearchCallback(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StoreInfoByItemNameListResult result) {
        // The list is cleared on every response whatever the offset, so each response replaces the
        // rows shown before.
        activity.itemResults.clear();
        if (result.getData() != null && result.getData().size() > 0) {
            activity.itemResults.addAll(result.getData());
            activity.sortItems(activity.itemResults);
            // Whether more pages remain is set from whether this response returned any rows.
            activity.pullRefresher.refreshHasMore(true);
        } else {
            activity.pullRefresher.refreshHasMore(false);
        }
        activity.itemAdapter.notifyDataSetChanged();
        activity.pullRefresher.refreshComplete();
        activity.noResultView.setHasData(activity.itemResults.size() > 0);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure() {
        // On failure the current rows stay; only the empty view, the refresh indicator and the
        // dialog are updated.
        activity.noResultView.setHasData(activity.itemResults.size() > 0);
        activity.pullRefresher.refreshComplete();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
