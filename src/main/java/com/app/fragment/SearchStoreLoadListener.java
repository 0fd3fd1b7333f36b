/*
 * Puts a page of store-name search results into SearchServiceGoodFragment's storeList, keeps it
 * sorted by the fragment, and updates paging and the empty view. Page 0 replaces the list and
 * later pages append to it.
 */
package com.app.fragment;

import com.rd.netdata.result.StoreInfoByStoreNameListResult;
import com.rd.request.StoreByStoreNameRequest;

class SearchStoreLoadListener implements StoreByStoreNameRequest.Callback {
    final SearchServiceGoodFragment fragment;

    SearchStoreLoadListener(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the list is kept and the empty view reflects its current size.
        fragment.emptyResultHelper.setHasData(fragment.storeList.size() > 0);
        fragment.refreshHelper.refreshComplete();
    }

    @Override
    public void onSuccess(StoreInfoByStoreNameListResult result) {
        if (fragment.pageIndex == 0) {
            // 清空之前的数据
            fragment.storeList.clear();
        }

        // A non-empty page is appended and the whole list re-sorted; an empty page turns off
        // further loading.
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.storeList.addAll(result.getData());
            fragment.sortStores(fragment.storeList);
            fragment.refreshHelper.refreshHasMore(true);
        } else {
            fragment.refreshHelper.refreshHasMore(false);
        }

        fragment.storeAdapter.notifyDataSetChanged();
        // Here the empty view is updated before the refresh ends, the reverse of the goods search.
        fragment.emptyResultHelper.setHasData(fragment.storeList.size() > 0);
        fragment.refreshHelper.refreshComplete();
    }
}
