/*
 * Puts a page of goods search results into SearchServiceGoodFragment's goodList, keeps the list
 * sorted by the fragment, and updates paging and the empty view. Page 0 replaces the list and
 * later pages append to it.
 */
package com.app.fragment;

import com.rd.netdata.result.StoreInfoByGoodNameListResult;
import com.rd.request.StoreByGoodNameRequest;

/**
 * Only fragment state is touched, so pageIndex must already be set when this callback runs.
 */
class SearchGoodLoadListener implements StoreByGoodNameRequest.Callback {
    final SearchServiceGoodFragment fragment;

    SearchGoodLoadListener(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the list is kept, and the empty view reflects its current size.
        fragment.emptyResultHelper.setHasData(fragment.goodList.size() > 0);
        fragment.refreshHelper.refreshComplete();
    }

    @Override
    public void onSuccess(StoreInfoByGoodNameListResult result) {
        if (fragment.pageIndex == 0) {
            // 清空之前的数据
            fragment.goodList.clear();
        }

        // A non-empty page is appended and the whole list re-sorted, so results from different
        // pages mix by sort order. An empty page turns off further loading.
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.goodList.addAll(result.getData());
            fragment.sortGoods(fragment.goodList);
            fragment.refreshHelper.refreshHasMore(true);
        } else {
            fragment.refreshHelper.refreshHasMore(false);
        }

        fragment.goodAdapter.notifyDataSetChanged();
        fragment.refreshHelper.refreshComplete();
        fragment.emptyResultHelper.setHasData(fragment.goodList.size() > 0);
    }
}
