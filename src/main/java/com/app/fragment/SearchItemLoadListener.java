/*
 * Fills SearchServiceGoodFragment's itemList with service-item search results and refreshes the
 * adapter, the pull-to-refresh state and the empty view.
 */
package com.app.fragment;

import com.rd.netdata.result.StoreInfoByItemNameListResult;
import com.rd.request.StoreByItemNameRequest;

class SearchItemLoadListener implements StoreByItemNameRequest.Callback {
    final SearchServiceGoodFragment fragment;

    SearchItemLoadListener(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the list is kept and the empty view reflects its current size.
        fragment.emptyResultHelper.setHasData(fragment.itemList.size() > 0);
        fragment.refreshHelper.refreshComplete();
    }

    @Override
    public void onSuccess(StoreInfoByItemNameListResult result) {
        // Every reply replaces the list whatever pageIndex is, and hasMore is never changed here,
        // unlike the goods and store searches.
        fragment.itemList.clear();
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.itemList.addAll(result.getData());
            fragment.sortItems(fragment.itemList);
        }

        fragment.itemAdapter.notifyDataSetChanged();
        fragment.refreshHelper.refreshComplete();
        fragment.emptyResultHelper.setHasData(fragment.itemList.size() > 0);
    }
}
