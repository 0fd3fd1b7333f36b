/*
 * Puts a page of store activities into StoreActiFragment's list, then refreshes the empty view and
 * adapter and closes the loading dialog. Page 0 replaces the list and later pages append to it.
 */
package com.app.fragment;

import com.rd.netdata.result.StoreActivityListResult;
import com.rd.request.StoreActivityRequest;

class StoreActivityLoadListener implements StoreActivityRequest.StoreActivityCallback {
    final StoreActiFragment fragment;

    StoreActivityLoadListener(StoreActiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the list is kept and the empty view reflects its current size.
        fragment.emptyView.setHasData(fragment.activities.size() > 0);
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(StoreActivityListResult res) {
        // 刷新再次请求清空列表
        if (fragment.pageIndex == 0) {
            fragment.activities.clear();
        }

        // A null or empty page adds nothing, so on page 0 the list ends up empty.
        if (res.getData() != null && res.getData().size() > 0) {
            fragment.activities.addAll(res.getData());
        }
        fragment.emptyView.setHasData(fragment.activities.size() > 0);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadingDialog.dismiss();
    }
}
