/*
 * Receives the category list for StoreItemFragment2, replaces categoryData with it, records in
 * categoriesLoaded whether it arrived, and then calls buildCategoryLists in the same way as
 * ItemByCategoryCallback.
 */
package com.app.fragment;

import com.rd.netdata.bean.ItemCategoryData;
import com.rd.netdata.result.ItemCategoryListResult;
import com.rd.request.ItemCategoryRequest;

import java.util.List;

class ItemCategoryCallback2 implements ItemCategoryRequest.ItemCategoryListener {
    final StoreItemFragment2 fragment;

    ItemCategoryCallback2(StoreItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        fragment.categoriesLoaded = false;
        fragment.buildCategoryLists();
        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ItemCategoryListResult result) {
        // Cleared first, so a repeat request replaces the list; a null or empty result leaves it
        // empty.
        fragment.categoryData.clear();
        List<ItemCategoryData> data = result.getData();
        if (data != null && data.size() > 0)
            fragment.categoryData.addAll(data);
        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();

        // categoriesLoaded is set to true only after categoryData holds the new data.
        fragment.categoriesLoaded = true;
        fragment.buildCategoryLists();
    }
}
