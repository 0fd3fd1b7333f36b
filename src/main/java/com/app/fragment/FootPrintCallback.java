package com.app.fragment;

import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.result.FootPrintListResult;
import com.rd.request.StoreSuggestSearch;

import java.util.List;

/**
 * Fills the home banner with the suggested nearby stores: one image per store, in the same order
 * as nearStores, so a banner index is also a store index.
 */
class FootPrintCallback implements StoreSuggestSearch.StoreSuggestCallback {
    final HomePageFragment fragment;

    FootPrintCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(FootPrintListResult result) {
        fragment.nearStores.clear();
        fragment.imageUrls.clear();
        if (result.getData() != null) {
            fragment.nearStores.addAll(result.getData());
        }
        // A store without pictures still gets an entry, so the indexes stay aligned.
        for (StoreNearData store : fragment.nearStores) {
            List<String> paths = store.getStoreResourcePathList();
            fragment.imageUrls.add(paths != null && paths.size() > 0 ? paths.get(0) : "");
        }
        fragment.showBanners(fragment.imageUrls);
        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();
    }
}
