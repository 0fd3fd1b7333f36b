/*
 * Puts a page of a store's service items into StoreItemFragment's list, then refreshes the empty
 * view and adapter and closes the loading dialog. Page 0 replaces the list and later pages append
 * to it.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreItemData;
import com.rd.netdata.result.StoreItemListResult;
import com.rd.request.StoreItemSearch;

import java.util.List;

class StoreItemLoadListener implements StoreItemSearch.StoreItemsCallback {
    final StoreItemFragment fragment;

    StoreItemLoadListener(StoreItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the list is kept and the empty view reflects its current size.
        fragment.emptyView.setHasData(fragment.items.size() > 0);
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(StoreItemListResult result) {
        // 刷新再次请求清空列表
        if (fragment.pageIndex == 0) {
            fragment.items.clear();
        }

        List<StoreItemData> data = result.getData();
        // A null or empty page adds nothing, so on page 0 the list ends up empty.
        if (data != null && data.size() > 0) {
            fragment.items.addAll(data);
        }

        fragment.emptyView.setHasData(fragment.items.size() > 0);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadingDialog.dismiss();
    }
}
