/*
 * Pull-to-refresh handler for SearchServiceGoodFragment. Pulling down reruns the current keyword
 * search for the active tab. Pulling up does nothing, so no further pages load through this
 * handler.
 */
package com.app.fragment;

import android.text.TextUtils;

class SearchServiceRefreshListener implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler2 {
    final SearchServiceGoodFragment fragment;

    SearchServiceRefreshListener(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    // Pull to refresh: repeat the search for the current tab
    @Override
    public void onPullDown() {
        // With no keyword, nothing is cleared or searched. searchType 0, 1 and 2 select goods,
        // items and stores, and any other value does nothing.
        if (!TextUtils.isEmpty(fragment.keyword)) {
            if (fragment.searchType == 0) {
                fragment.goodList.clear();
                fragment.searchGoods(fragment.keyword);
            } else if (fragment.searchType == 1) {
                fragment.itemList.clear();
                fragment.searchItems(fragment.keyword);
            } else if (fragment.searchType == 2) {
                fragment.storeList.clear();
                fragment.searchStores(fragment.keyword);
            }
        }
    }

    @Override
    public void onPullUp() {
    }
}
