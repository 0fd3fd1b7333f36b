/*
 * Loads the goods categories for StoreGoodFragment2 and then asks the fragment to split them. On
 * success the categories are replaced with the reply's data; on failure splitCategories runs on
 * whatever categories are already held. Either way the loading dialog is closed if it exists.
 */
package com.app.fragment;

import com.rd.netdata.bean.GoodCategoryData;
import com.rd.netdata.result.GoodCategoryListResult;
import com.rd.request.GoodCategoryRequest;

import java.util.List;

class GoodCategoryLoadListener implements GoodCategoryRequest.GoodCategoryListener {
    final StoreGoodFragment2 fragment;

    GoodCategoryLoadListener(StoreGoodFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        fragment.splitCategories();
        if (fragment.mActivity.loadingDialog != null) {
            fragment.mActivity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(GoodCategoryListResult result) {
        // The old categories and level-two lists are cleared first, so a null or empty reply
        // leaves splitCategories with no categories at all.
        fragment.categories.clear();
        fragment.lv2Lists.clear();
        List<GoodCategoryData> data = result.getData();
        if (data != null && data.size() > 0) {
            fragment.categories.addAll(data);
        }
        fragment.splitCategories();

        if (fragment.mActivity.loadingDialog != null) {
            fragment.mActivity.loadingDialog.dismiss();
        }
    }
}
