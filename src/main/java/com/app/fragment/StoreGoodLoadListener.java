/*
 * Loads a store's goods into StoreGoodFragment's list, then refreshes the empty view and adapter
 * and closes the loading dialog.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreGoodData;
import com.rd.netdata.result.StoreGoodListResult;
import com.rd.request.StoreGoodsSearch;

import java.util.List;

class StoreGoodLoadListener implements StoreGoodsSearch.StoreGoodsCallback {
    final StoreGoodFragment fragment;

    StoreGoodLoadListener(StoreGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the list is kept and the empty view reflects its current size.
        fragment.emptyView.setHasData(fragment.goods.size() > 0);
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(StoreGoodListResult result) {
        // The list is cleared only when the fragment's store ID is 0; for any other ID the new
        // goods are appended to those already held.
        if (fragment.storeNear.getID() == 0) {
            fragment.goods.clear();
        }
        List<StoreGoodData> data = result.getData();
        if (data != null && data.size() > 0) {
            fragment.goods.addAll(data);
        }

        fragment.emptyView.setHasData(fragment.goods.size() > 0);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadingDialog.dismiss();
    }
}
