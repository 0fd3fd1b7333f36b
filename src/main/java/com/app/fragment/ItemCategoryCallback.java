/*
 * Rebuilds the list fragment's category filter from a category list reply. It clears categories
 * and typeItems and keeps only categories whose ID ends in the digit 1. It copies each kept
 * category into a HomeItem, then points typeIndex at the item whose ID matches cityName. Both
 * success and failure close the loading dialog when one exists.
 */
package com.app.fragment;

import com.rd.netdata.bean.HomeItem;
import com.rd.netdata.bean.ItemCategoryData;
import com.rd.netdata.result.ItemCategoryListResult;
import com.rd.request.ItemCategoryRequest;

class ItemCategoryCallback implements ItemCategoryRequest.ItemCategoryListener {
    final MapListFragment fragment;

    ItemCategoryCallback(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        if (fragment.loadingDialog != null)
            fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ItemCategoryListResult result) {
        fragment.categories.clear();
        fragment.typeItems.clear();
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            if (result.getData() != null && result.getData().size() > 0) {
                for (ItemCategoryData category : result.getData()) {
                    // The test uses the decimal text of the ID, so 11 and 201 pass while 10 does
                    // not.
                    if (("" + category.getID()).endsWith("1")) {
                        fragment.categories.add(category);
                    }
                }
            }
            for (ItemCategoryData category : fragment.categories) {
                HomeItem item = new HomeItem();
                item.setID(category.getID());
                item.setName(category.getName());
                fragment.typeItems.add(item);
            }
        }
        // This loop also runs on an empty reply, and then typeIndex keeps its old value. With
        // duplicate IDs the last match wins.
        for (int i = 0; i < fragment.typeItems.size(); i++) {
            if (fragment.cityName.equals("" + ((HomeItem) fragment.typeItems.get(i)).getID())) {
                fragment.typeIndex = i;
            }
        }
        if (fragment.loadingDialog != null)
            fragment.loadingDialog.dismiss();
    }
}
